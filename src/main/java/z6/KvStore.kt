package z6

/** A named group of stored values (see app.kv.KvStore), named by getKvName(). */
interface KvStore : app.kv.KvStore {
    fun getKvName(): String

    override fun getStoreName(): String = getKvName()
}
