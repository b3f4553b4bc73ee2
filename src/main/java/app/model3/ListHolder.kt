package app.model3

import app.contract2.ContractMarker
import app.service.ServiceManager
import state2.Settings
import state2.StatusInfo

interface ListHolder : ContractMarker {

    val items: List<Settings>
    val controller: StatusInfo

    companion object Holder {
        /**
         * Resolved once, when the companion is first touched, then shared by every caller.
         */
        val api: ListHolder = ServiceManager.instance.obtainService(ListHolder::class.java)
    }
}
