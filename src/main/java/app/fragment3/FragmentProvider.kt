/*
 * Service contract that supplies a Fragment, resolved once through ServiceManager and null when no
 * provider is found.
 */
package app.fragment3

import androidx.fragment.app.Fragment
import app.contract2.ContractMarker
import app.service.ServiceManager

interface FragmentProvider : ContractMarker {
    fun getFragment(): Fragment

    companion object {
        val instance: FragmentProvider? =
            ServiceManager.instance.getService(FragmentProvider::class.java)
    }
}
