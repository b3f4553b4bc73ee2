/*
 * Exposes a keyFlow observable through one process-wide ConfigService built by
 * LiveDataProxyFactory. instance, shared and get() all return that same object.
 */
package app.res4

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi

interface ConfigService : DataSource2{
    val keyFlow: ObservableLiveDataApi<String?>

    companion object {
        val instance: ConfigService
            get() = lazyInstance.value

        val shared: ConfigService
            get() = instance

        fun get(): ConfigService = instance

        // Kotlin's default lazy is synchronized, so the proxy is built once, on first access.
        private val lazyInstance: Lazy<ConfigService> = lazy { createInstance() }

        private fun createInstance(): ConfigService {
            return LiveDataProxyFactory.of(ConfigService::class.java) as ConfigService
        }
    }
}
