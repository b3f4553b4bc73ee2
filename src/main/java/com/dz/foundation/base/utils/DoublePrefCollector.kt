/*
 * Maps each upstream Preferences snapshot to one Double for the downstream collector. It reads the
 * key built from name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class DoublePrefCollector<T>(private val downstream: FlowCollector<Double>, private val name: String, private val defaultValue: Double): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast fails with ClassCastException unless T is Preferences at runtime. An absent key
        // emits defaultValue, e.g. 0.0 if that is the default.
        val data = (value as Preferences)[doublePreferencesKey(name)]
        downstream.emit(data ?: defaultValue)
    }
}
