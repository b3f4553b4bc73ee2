/*
 * Puts a Boolean into DataStore MutablePreferences under a boolean key built from the given name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun MutablePreferences.saveBooleanData(key: String, value: Boolean) {
    val datStoreKey = booleanPreferencesKey(key)
    this[datStoreKey] = value
}
