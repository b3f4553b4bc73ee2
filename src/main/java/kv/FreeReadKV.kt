package kv

import app.kv.KvStore

/**
 * Whether the free-reading (watch an ad for reading time) offer is turned on; off by default.
 */
object FreeReadKV : KvStore {
    override fun getStoreName(): String = "com.dz.business.elvotec.data.FreeReadKV"

    private var enabled: Boolean by createKv("freeReadEnabled", false)

    fun getFreeReadEnabled(): Boolean = enabled

    fun setFreeReadEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
