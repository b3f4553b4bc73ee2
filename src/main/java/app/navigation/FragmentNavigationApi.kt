package app.navigation

import androidx.fragment.app.Fragment
import app.contract2.ContractMarker
import app.service.ServiceManager

/**
 * Navigation contract for the primary and secondary page Fragments.
 *
 * The implementation is obtained via [ServiceManager].
 */
interface FragmentNavigationApi : ContractMarker {

    companion object FragmentApiHolder {

        /**
         * Resolved once on first use; the cast throws if the service is missing or of
         * another type.
         */
        private val API: FragmentNavigationApi by lazy {
            ServiceManager.getService(FragmentNavigationApi::class.java) as FragmentNavigationApi
        }

        fun getApi(): FragmentNavigationApi {
            return API
        }

        /** The registered implementation, or null when none is registered. */
        fun get(): FragmentNavigationApi? =
            ServiceManager.getService(FragmentNavigationApi::class.java) as? FragmentNavigationApi
    }

    /**
     * Primary page Fragment.
     */
    fun getPrimaryFragment(): Fragment

    /**
     * Secondary page Fragment.
     */
    fun getSecondaryFragment(): Fragment
}
