package reader

/** The reader's shared live state under the name other modules import. */
typealias ReaderViewModelHolder = app.reader.holder.ReaderViewModelHolder
