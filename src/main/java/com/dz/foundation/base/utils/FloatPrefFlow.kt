/*
 * Exposes one Float preference as a cold Flow. Each collect subscribes to upstream through a new
 * FloatPrefCollector, so every Preferences emission becomes exactly one Float.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatPrefFlow(private val upstream: Flow<Preferences>, private val name: String, private val defaultValue: Float): Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(FloatPrefCollector(collector, name, defaultValue))
    }
}
