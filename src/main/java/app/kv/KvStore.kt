package app.kv

import com.dz.foundation.base.utils.KVDataStore
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A named group of stored values. Each value is a property delegate made by createKv; it is kept
 * in KVDataStore under "<store name>.<key>" and reads its default until it is set.
 */
interface KvStore {

    fun getStoreName(): String

    fun <T> createKv(key: String, default: T): ReadWriteProperty<Any?, T> {
        val fullKey = getStoreName() + "." + key
        return object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                KVDataStore.getValue(fullKey, default)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                KVDataStore.setValue(fullKey, value)
            }
        }
    }
}
