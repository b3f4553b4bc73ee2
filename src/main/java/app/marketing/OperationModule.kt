/*
 * Declares the operation service: its launcher, controller and current bean, plus refresh,
 * sharing, coupon requests, popups, view creation and push display. Callers obtain the
 * implementation from ServiceManager through the companion.
 */
package app.marketing

import android.content.Context
import android.view.View
import app.contract2.ContractMarker
import app.service.ServiceManager
import query.QueryParamBuilder
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.data.bean.LocalPushInfoData

interface OperationModule : ContractMarker {
    val viewModel: MarketingLauncher?
    val controller: MarketingController?
    val operation: OperationBean?

    fun refresh()
    fun share(shareInfoBean: ShareInfoBean, shareCallback: ShareCallback? = null)
    fun requestCoupon(operationId: String, couponId: String, processId: Int, requestId: String, callback: (Boolean) -> Unit)
    fun showPopup(ageGradeBean: QueryParamBuilder, callback: (Opera1030Bean?) -> Unit)
    fun createView(context: Context, marketingId: Any?): View
    fun createItemView(context: Context, itemBean: OperationBean): View
    fun showPushInfo(info: LocalPushInfoData)

    companion object {
        // Resolved once, when the companion is initialized. It stays null if the service was not
        // registered by then, unlike get().
        val holder: OperationModule? =
            ServiceManager.instance.getService(OperationModule::class.java)

        /** Looked up on each call, so a service registered after the first use is found too. */
        fun get(): OperationModule? = ServiceManager.instance.getService(OperationModule::class.java)

        // Uses the same lookup as get() under another name, and module below is a third alias.
        val instance: OperationModule?
            get() = get()

        val module: OperationModule?
            get() = get()
    }
}
