package kv

/** A named group of stored values (app.kv.KvStore) under the name the stores import. */
typealias KvStore = app.kv.KvStore
