/*
 * A contract for supplying a Fragment; its companion looks up one implementation through
 * ServiceManager, and that lookup may yield null.
 */
package app.res2

import androidx.fragment.app.Fragment
import app.contract2.ContractMarker
import app.service.ServiceManager

interface PersonalModule : ContractMarker {
    companion object ServiceHolder {
        val service: PersonalModule? = ServiceManager.instance.getService(PersonalModule::class.java)
    }

    fun getFragment(): Fragment
}
