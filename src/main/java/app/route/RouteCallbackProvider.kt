/*
 * Holds one lazily created instance, built by LiveDataProxyFactory from this interface, whose
 * event channel carries every CallbackResult from proxies to registered handlers.
 */
package app.route

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

interface RouteCallbackProvider : DataSource2 {
    companion object {
        private val instance: RouteCallbackProvider by lazy {
            LiveDataProxyFactory.of(RouteCallbackProvider::class.java)
        }

        fun getProvider(): RouteCallbackProvider = instance
    }

    fun eventChannel(): ObservableLiveDataApi<CallbackResult>
}
