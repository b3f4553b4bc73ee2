/*
 * Fetches two pieces of auto-renewal data into observable states. loadStatus reads the renewal
 * status in the background and changes no page status on either outcome. loadRenewalInfo moves the
 * page through loading, error, empty or content states and publishes the first renewal entry.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.AutoRenewalRep1017
import com.dz.business.personal.network.AutoRenewalRep1022
import com.dz.business.personal.network.AutoRenewalRep1022Item
import com.dz.foundation.network.RequestExt
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import personal.PersonalApi
import state.ObservableState

class AutoRenewalVM : PageVM<RouteIntent>() {

    val infoLiveData = ObservableState<AutoRenewalRep1022Item>()

    val statusLiveData = ObservableState<AutoRenewalRep1017>()

    //获取状态
    fun loadStatus() {
        RequestExt.onError(
            RequestExt.onResponse(
                PersonalApi.api.getAutoRenewal()
            ) { response: HttpResponseModel<AutoRenewalRep1017> ->
                loadStatusSuccess(response)
            }
        ) {
            loadStatusError(it)
        }.doRequest()
    }

    /**
     * Failures of the status request are dropped, and the page status stays as it was.
     */
    private fun loadStatusError(it: RequestException) {}

    private fun loadStatusSuccess(it: HttpResponseModel<AutoRenewalRep1017>) {
        // When there is no data, nothing is posted, so statusLiveData keeps its last value.
        val data = it.data ?: return
        statusLiveData.setValueOnMain(data)
    }

    /**
     * 获取续费信息
     */
    fun loadRenewalInfo() {
        RequestExt.onError(
            RequestExt.onResponse(
                RequestExt.onStart(PersonalApi.api.getAutoRenewalStatus()) {
                    showLoadingStatus()
                }
            ) { response: HttpResponseModel<AutoRenewalRep1022> ->
                loadRenewalSuccess(response)
            }
        ) {
            loadRenewalError(it)
        }.doRequest()
    }

    private fun loadRenewalError(it: RequestException) {
        statusComponent.showError(it).submit()
    }

    private fun loadRenewalSuccess(it: HttpResponseModel<AutoRenewalRep1022>) {
        // An entry is used only when status is 1 and infos is non-empty, and then the first entry
        // is taken. For example, status 1 with infos [a, b] publishes a, while status 0 or an
        // empty list shows the empty page.
        val renewalBean = it.data?.takeIf {
            it.status == 1 && it.infos.isNullOrEmpty().not()
        }?.let {
            it.infos?.let { infos -> infos.getOrNull(0) }
        }
        if (renewalBean == null) {
            statusComponent.showEmpty().submit()
        } else {
            infoLiveData.setValueOnMain(renewalBean)
            statusComponent.showCustom().submit()
        }
    }

    private fun showLoadingStatus() {
        statusComponent.showLoading().submit()
    }
}
