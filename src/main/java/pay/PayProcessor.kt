/*
 * Declares a payment processor that reports availability and takes a PayRequestInfo together with
 * a PayPresenter; PROCESSOR is fetched once from ServiceManager and get() returns it.
 */
package pay

import app.contract2.ContractMarker
import app.service.ServiceManager
import com.dz.platform.pay.base.data.PayRequestInfo

interface PayProcessor : ContractMarker {
    fun isAvailable(): Boolean
    fun requestPay(request: PayRequestInfo, listener: PayPresenter)

    companion object {
        val PROCESSOR: PayProcessor = ServiceManager.getService(PayProcessor::class.java)

        fun get(): PayProcessor? = PROCESSOR
    }
}
