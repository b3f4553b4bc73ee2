/*
 * Interface exposing a name. Its companion looks up one implementation from ServiceManager when
 * the companion is initialised and returns that result, which may be null.
 */
package app.service2

import app.service.ServiceManager

interface Provider {

    fun getName(): String

    companion object ProviderHolder {
        private val service: Provider? = ServiceManager.instance.getService(Provider::class.java)

        fun getInstance(): Provider? {
            return service
        }
    }
}
