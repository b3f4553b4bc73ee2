/*
 * Contract for two nullable confirm-button style values, with its implementation fetched once from
 * ServiceManager into api.
 */
package app.teen2

import app.contract2.ContractMarker
import app.service.ServiceManager

/**
 * 青少年模式API
 */
interface TeenagerApi : ContractMarker {
    val confirmButtonTextColor: Int?
    val confirmButtonBackground: Int?

    companion object Holder {
        val api: TeenagerApi? = ServiceManager.instance.getService(TeenagerApi::class.java)
    }
}
