/*
 * Puts a Float into DataStore MutablePreferences under a float key built from the given name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun MutablePreferences.saveFloatData(key: String, value: Float) {
    val datStoreKey = floatPreferencesKey(key)
    this[datStoreKey] = value
}
