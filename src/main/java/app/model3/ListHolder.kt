/*
 * Service contract exposing Settings2 items and an optional StatusInfo; api looks up the
 * implementation from ServiceManager once and may be null.
 */
package app.model3

import app.contract2.ContractMarker
import app.service.ServiceManager
import state2.Settings2
import state2.StatusInfo

interface ListHolder : ContractMarker {

    fun getItems(): List<Settings2>

    fun getController(): StatusInfo?

    companion object Holder {
        val api: ListHolder? = ServiceManager.instance.getService(ListHolder::class.java)
    }
}
