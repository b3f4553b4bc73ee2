/*
 * Navigation contract whose implementation is looked up through ServiceManager once, when Holder
 * is first used.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.contract2.ContractMarker
import app.service.ServiceManager

interface FragmentRouter : ContractMarker {

    companion object Holder {
        /**
         * This is evaluated only once. If nothing is registered for FragmentRouter by then,
         * getRouter returns null for the rest of the process.
         */
        private val router: FragmentRouter? =
            ServiceManager.getService(FragmentRouter::class.java)

        fun getRouter(): FragmentRouter? = router
    }

    fun navigateTo(fragment: Fragment?, tag: String)

    fun getCurrentFragment(): Fragment?
}
