/*
 * Fetches operate data for this page and publishes it through dataResult, with loading, custom and
 * error views driven by statusComponent. requestVipSuccess sends the intent's operateId. Before
 * publishing, it copies the VM's localReceived flag into the response's stuckInfo. localReceived
 * is read when the response arrives, so it should be set before or while the request is in flight.
 */
package com.dz.business.recharge.vm

import app.recharge3.RechargeApi
import com.dz.business.base.recharge.intent.RechargeVipSuccessIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.Response1527
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.withRoute
import state.ObservableState

class RechargeVipSuccessVM : PageVM<RechargeVipSuccessIntent>() {
    private val dataResult = ObservableState<Response1527>()

    fun getDataResult(): ObservableState<Response1527> {
        return dataResult
    }

    /**
     * Stays null unless set by the caller, and is copied into stuckInfo on each successful
     * response.
     */
    var localReceived: Boolean? = null


    fun requestVipSuccess() {
        RechargeApi.get().queryOperate().withRoute(routeName)
            .setOperateId(getIntent()?.operateId)
            .onStart {
                statusComponent.showLoading().submit()
            }
            .onSuccess { data ->
                val resp = data.data
                // The copy is skipped when the body or its stuckInfo is null.
                resp?.stuckInfo?.localReceived = localReceived
                statusComponent.showCustom().submit()
                // The body is published even when it is null.
                dataResult.setValueOnMain(resp)
            }
            .onError {
                // Only the error view is submitted; dataResult keeps its previous value.
                statusComponent.showError(it).submit()
            }
            .fetch()
    }


}
