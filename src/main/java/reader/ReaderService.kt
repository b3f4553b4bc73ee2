package reader

/** The reader module's service under the name other modules import. */
typealias ReaderService = readerservice.ReaderMS
