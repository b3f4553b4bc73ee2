/*
 * Contract exposing a visibility flag, looked up through ServiceManager. getInstance and get share
 * one cached lookup that casts, while getOrNull and current ask anew on each call and may give
 * null.
 */
package user.account

import app.contract2.ContractMarker
import app.service.ServiceManager

interface FlagProvider : ContractMarker {
    val isVisible: Boolean

    companion object Instance {
        /**
         * Runs on first access and throws if nothing is registered.
         */
        private val lazyInstance: Lazy<FlagProvider> = lazy {
            ServiceManager.getService(FlagProvider::class.java) as FlagProvider
        }
        fun getInstance():FlagProvider {
            return lazyInstance.value
        }
        fun get(): FlagProvider {
            return getInstance()
        }

        /**
         * Asks ServiceManager on each call; null when no implementation is registered.
         */
        fun getOrNull(): FlagProvider? = ServiceManager.getService(FlagProvider::class.java)

        fun current(): FlagProvider? = getOrNull()
    }
}
