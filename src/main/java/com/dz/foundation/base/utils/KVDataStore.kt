package com.dz.foundation.base.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dz.foundation.base.module.AppModule
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class KVDataStore {

    companion object {
        // Triggers an early read of the DataStore in the background
        fun preload() {
            DzPreferenceDataStore.preload()
        }

        // clear all data in both Memory and DataStore
        fun clearAll() {
            // The memory cache is emptied at once, while the DataStore clear runs later, in order
            // with the other disk work.
            cache.clear()
            DzPreferenceDataStore.clearAll()
        }

        fun <T> getValue(key: String, default: T): T {
            // First, try to get value from memory cache
            if (cache.containsKey(key)) {
                // A cache hit is cast unchecked to T, so the caller's default type must match the
                // type that was stored under this key.
                return cache[key] as T
            }
            val result = DzPreferenceDataStore.getData(key, default).let { flow ->
                var tempResult: T? = default
                // Blocks the calling thread until queued disk work finishes and DataStore emits its
                // first snapshot. The first read loads the file, which preload() can start early.
                runBlocking(diskDispatcher) {
                    diskMutex.withLock {
                        flow.firstOrNull()?.let {
                            tempResult = it
                        }
                    }
                }
                tempResult
            }
            // tempResult starts as default, so an empty flow still yields the default.
            return result ?: default
        }

        // DataStore saves asynchronously; non-null values are also kept in the memory cache
        fun setValue(key: String, value: Any?) {
            // The cache is written synchronously, so a following getValue sees the new value
            // before the disk write finishes. A null value leaves any earlier cached entry
            // untouched, and it or a type outside the six is not written to disk.
            if (value != null) cache[key] = value
            GlobalScope.launch(diskDispatcher) {
                diskMutex.withLock {
                    try {
                        DzPreferenceDataStore.saveData(key, value)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
        }

        private val cache = mutableMapOf<String, Any>()

        // Disk work starts one task at a time in queue order, and each holds the lock until done.
        private val diskDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        private val diskMutex = Mutex()
    }

    object DzPreferenceDataStore {

        /**
         * One DataStore per file in the process; this object keeps a single instance. produceFile
         * runs on first access, so AppModule.application must be set by then.
         */
        private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
            produceFile = { File(AppModule.application.filesDir, "dz.datastore.preferences_pb") }
        )

        /**
         * read data
         */
        fun readStringFlow(key: String, default: String): Flow<String> {
            return dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map {
                    it[stringPreferencesKey(key)] ?: default
                }
        }

        fun readIntFlow(key: String, default: Int): Flow<Int> {
            return dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map {
                    it[intPreferencesKey(key)] ?: default
                }
        }

        fun readLongFlow(key: String, default: Long): Flow<Long> {
            return dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map {
                    it[longPreferencesKey(key)] ?: default
                }
        }

        fun readBooleanFlow(key: String, default: Boolean): Flow<Boolean> {
            return dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map {
                    it[booleanPreferencesKey(key)] ?: default
                }
        }

        fun readFloatFlow(key: String, default: Float): Flow<Float> {
            return dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map {
                    it[floatPreferencesKey(key)] ?: default
                }
        }

        fun readDoubleFlow(key: String, default: Double): Flow<Double> {
            return dataStore.data
                .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
                .map {
                    it[doublePreferencesKey(key)] ?: default
                }
        }

        fun <U> getData(key: String, default: U): Flow<U> {
            // The runtime type of default picks the key type. A null default or any type outside
            // these six throws IllegalArgumentException.
            return when (default) {
                is String -> readStringFlow(key, default)
                is Int -> readIntFlow(key, default)
                is Long -> readLongFlow(key, default)
                is Boolean -> readBooleanFlow(key, default)
                is Float -> readFloatFlow(key, default)
                is Double -> readDoubleFlow(key, default)
                else -> throw IllegalArgumentException("This type can be saved into DataStore")
            } as Flow<U>
        }

        /**
         * save data
         */
        suspend fun saveStringData(key: String, value: String) {
            dataStore.edit { it[stringPreferencesKey(key)] = value }
        }

        suspend fun saveIntData(key: String, value: Int) {
            dataStore.edit { it[intPreferencesKey(key)] = value }
        }

        suspend fun saveLongData(key: String, value: Long) {
            dataStore.edit { it[longPreferencesKey(key)] = value }
        }

        suspend fun saveBooleanData(key: String, value: Boolean) {
            dataStore.edit { it[booleanPreferencesKey(key)] = value }
        }

        suspend fun saveFloatData(key: String, value: Float) {
            dataStore.edit { it[floatPreferencesKey(key)] = value }
        }

        suspend fun saveDoubleData(key: String, value: Double) {
            dataStore.edit { it[doublePreferencesKey(key)] = value }
        }

        suspend fun <U> saveData(key: String, value: U) {
            // The runtime type of value picks the key type, so reads must pass a default of the
            // same type to find it.
            when (value) {
                is String -> saveStringData(key, value)
                is Int -> saveIntData(key, value)
                is Long -> saveLongData(key, value)
                is Boolean -> saveBooleanData(key, value)
                is Float -> saveFloatData(key, value)
                is Double -> saveDoubleData(key, value)
                else -> throw IllegalArgumentException("This type can be saved into DataStore")
            }
        }

        fun clearAll() {
            GlobalScope.launch(diskDispatcher) {
                diskMutex.withLock { dataStore.edit { it.clear() } }
            }
        }

        fun preload() {
            GlobalScope.launch(Dispatchers.IO) {
                // The value is discarded; this only forces the file to load early.
                dataStore.data.firstOrNull()
            }
        }
    }
}
