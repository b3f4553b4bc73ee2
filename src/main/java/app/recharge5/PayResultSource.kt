/*
 * Exposes a nullable observable of PayResult2 through one proxy built by LiveDataProxyFactory.
 * Every accessor in the companion returns that same proxy, so all callers observe one shared
 * source.
 */
package app.recharge5

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

interface PayResultSource : DataSource2 {
    val resultFlow: ObservableLiveDataApi<PayResult2?>?

    companion object {
        private val service: PayResultSource = LiveDataProxyFactory.createProxy(
            PayResultSource::class.java
        )

        val settings: PayResultSource
            get() = service

        /* Other forms callers reach the same source by. */
        fun get(): PayResultSource = service
        fun getInstance(): PayResultSource = service
        fun common(): PayResultSource = service
        fun provider(): PayResultSource = service
        // Without the rename, this getter would compile to getInstance() and clash on the JVM with
        // the getInstance function above.
        @get:JvmName("instanceValue")
        val instance: PayResultSource get() = service
    }
}
