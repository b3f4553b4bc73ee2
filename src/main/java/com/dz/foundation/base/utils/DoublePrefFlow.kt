/*
 * Exposes one Double preference as a cold Flow. Each collect subscribes to upstream through a new
 * DoublePrefCollector, so every Preferences emission becomes exactly one Double.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoublePrefFlow(private val upstream: Flow<Preferences>, private val name: String, private val defaultValue: Double): Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(DoublePrefCollector(collector, name, defaultValue))
    }
}
