/*
 * Puts a Long into DataStore MutablePreferences under a long key built from the given name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun MutablePreferences.saveLongData(key: String, value: Long) {
    val datStoreKey = longPreferencesKey(key)
    this[datStoreKey] = value
}
