package user.account

import app.contract2.ContractMarker
import app.service.ServiceManager

interface FlagProvider : ContractMarker {
    val isVisible: Boolean

    /**
     * The service is resolved on the first getInstance call and then cached. get() is an alias for
     * it.
     */
    companion object Holder {
        private val lazyInstance: Lazy<FlagProvider> = lazy {
            ServiceManager.getService(FlagProvider::class.java) as FlagProvider
        }
        fun getInstance():FlagProvider {
            return lazyInstance.value
        }
        fun get(): FlagProvider {
            return getInstance()
        }
    }
}
