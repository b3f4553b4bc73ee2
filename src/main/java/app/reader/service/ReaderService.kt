package app.reader.service

/** The service name ReaderModule registers ReaderBridge under. */
typealias ReaderService = app.bridge.BridgeContract
