/*
 * Maps each upstream Preferences snapshot to one Float for the downstream collector. It reads the
 * key built from name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FloatPrefCollector<T>(private val downstream: FlowCollector<Float>, private val name: String, private val defaultValue: Float): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast fails with ClassCastException unless T is Preferences at runtime. An absent key
        // emits defaultValue instead of null.
        val data = (value as Preferences)[floatPreferencesKey(name)]
        downstream.emit(data ?: defaultValue)
    }
}
