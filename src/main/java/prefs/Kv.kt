/*
 * Wraps one private SharedPreferences file of the app, opened lazily from AppModule's application
 * on first access. Typed getters return a default when a key is absent, and each put overload
 * writes one key with apply(). The protected factories return property delegates, so a subclass
 * can declare a property tied to a key. Such a property reads the file on every get and writes on
 * every set.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.dz.foundation.base.module.AppModule
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A SharedPreferences file of the app, read and written by key. */
open class Kv(private val fileName: String) {
    /**
     * Lazy, so creating a subclass instance does not touch AppModule; the file is opened on the
     * first get or put.
     */
    private val sp: SharedPreferences by lazy {
        AppModule.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    /**
     * The elvis turns a null from the platform call into def, so this never returns null.
     */
    fun getString(key: String, def: String = ""): String = sp.getString(key, def) ?: def
    /**
     * Unlike getString, returns null when the key is absent.
     */
    fun getStringOrNull(key: String): String? = sp.getString(key, null)
    fun getInt(key: String, def: Int = 0): Int = sp.getInt(key, def)
    fun getLong(key: String, def: Long = 0L): Long = sp.getLong(key, def)
    fun getBoolean(key: String, def: Boolean = false): Boolean = sp.getBoolean(key, def)

    /**
     * Each put opens its own editor, so two puts are two separate writes. apply() updates the
     * in-memory map at once, so an immediate get sees the value. A null String removes the key,
     * after which getString returns its default.
     */
    fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()
    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun put(key: String, value: Long) = sp.edit().putLong(key, value).apply()
    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * The delegate caches nothing: with var name by string("name"), every read returns the stored
     * value, or "" until set, and every assignment writes through put.
     */
    protected fun string(key: String, def: String = "") = object : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = getString(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = put(key, value)
    }

    protected fun int(key: String, def: Int = 0) = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = getInt(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = put(key, value)
    }

    protected fun long(key: String, def: Long = 0L) = object : ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = getLong(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) = put(key, value)
    }

    protected fun boolean(key: String, def: Boolean = false) = object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = getBoolean(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = put(key, value)
    }
}
