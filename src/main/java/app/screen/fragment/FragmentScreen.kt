/*
 * Exposes the FragmentScreen service through its companion, which hands back one shared instance.
 */
package app.screen.fragment

import androidx.fragment.app.Fragment
import app.contract2.ContractMarker
import app.service.ServiceManager

interface FragmentScreen : ContractMarker {

    fun getFragment(): Fragment

    /**
     * 持有者，用于对外访问 API
     */
    companion object Holder {
        /**
         * Looked up once, when the companion is first initialized, so every get() returns this
         * same object.
         */
        private val SHARED = ServiceManager.instance.getService(FragmentScreen::class.java)

        fun get(): FragmentScreen {
            return SHARED
        }
    }
}
