package commonkv

import kv.KvStore

/** App-wide stored values the reader writes for other pages: the last book read (JSON). */
object CommonKV : KvStore {
    override fun getStoreName(): String = "com.dz.business.base.data.CommonKV"

    /** JSON of the last book read, for the store's "continue reading" column. */
    var lastReadBookInfo: String by createKv("lastReadBookInfo", "")
}
