/*
 * Puts a Double into DataStore MutablePreferences under a double key built from the given name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

fun MutablePreferences.saveDoubleData(key: String, value: Double) {
    val datStoreKey = doublePreferencesKey(key)
    this[datStoreKey] = value
}
