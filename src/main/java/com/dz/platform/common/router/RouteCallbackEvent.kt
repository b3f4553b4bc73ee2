/*
 * Gives one shared event channel carrying RouteCallbackData. ModuleEventBus.of creates it on the
 * first get() or getInstance() call, and both then return the same object.
 */
package com.dz.platform.common.router

import event.EventObservable
import event.ModuleEvent
import event.ModuleEventBus

interface RouteCallbackEvent : ModuleEvent {
    fun getEvents(): EventObservable<RouteCallbackData>

    companion object {
        private val lazyInstance = lazy {
            ModuleEventBus.of(
                RouteCallbackEvent::class.java
            )
        }

        fun get(): RouteCallbackEvent {
            return getInstance()
        }

        fun getInstance(): RouteCallbackEvent {
            return lazyInstance.value
        }
    }
}
