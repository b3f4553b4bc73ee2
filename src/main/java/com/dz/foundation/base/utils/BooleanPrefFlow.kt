/*
 * Exposes one Boolean preference as a cold Flow. Each collect subscribes to upstream through a new
 * BooleanPrefCollector, so every Preferences emission becomes exactly one Boolean.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefFlow(private val upstream: Flow<Preferences>, private val name: String, private val defaultValue: Boolean): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanPrefCollector(collector, name, defaultValue))
    }
}
