/*
 * Maps each upstream Preferences snapshot to one Boolean for the downstream collector. It reads
 * the key built from name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefCollector<T>(private val downstream: FlowCollector<Boolean>, private val name: String, private val defaultValue: Boolean): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast fails with ClassCastException unless T is Preferences at runtime. An absent
        // key, e.g. after an empty snapshot, emits defaultValue.
        val data = (value as Preferences)[booleanPreferencesKey(name)]
        downstream.emit(data ?: defaultValue)
    }
}
