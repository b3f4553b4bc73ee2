/*
 * Puts a String into DataStore MutablePreferences under a string key built from the given name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun MutablePreferences.saveStringData(key: String, value: String) {
    val datStoreKey = stringPreferencesKey(key)
    this[datStoreKey] = value
}
