/*
 * Puts an Int into DataStore MutablePreferences under an int key built from the given name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun MutablePreferences.saveIntData(key: String, value: Int) {
    val datStoreKey = intPreferencesKey(key)
    this[datStoreKey] = value
}
