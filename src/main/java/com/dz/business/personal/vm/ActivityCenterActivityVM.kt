/*
 * Loads the activity-center list and updates the page's status view and two observable states from
 * the result. loadActivities takes an isSilent flag. A normal load shows loading and, on failure,
 * the error page. A silent load leaves the current content in place and reports the failure text
 * through errorMessageLiveData.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.Activity
import com.dz.business.personal.data.ActivityBean
import com.dz.foundation.network.RequestExt
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import personal.PersonalApi
import state.ObservableState

/**
 * 活动中心
 */
class ActivityCenterActivityVM : PageVM<RouteIntent>() {
    var activitiesLiveData: ObservableState<List<Activity>> = ObservableState()
    var errorMessageLiveData: ObservableState<String> = ObservableState()

    /**
     * 请求活动中心数据
     */
    fun loadActivities(isSilent: Boolean) {
        // onStart runs onRequestFinished as the request begins, so the loading view appears only
        // for non-silent loads.
        RequestExt.onError(
            RequestExt.onResponse(
                RequestExt.onStart(PersonalApi.api.getActivity()) {
                    onRequestFinished(isSilent)
                }
            ) { response: HttpResponseModel<ActivityBean> ->
                onActivitiesLoaded(response)
            }
        ) { e: RequestException ->
            onActivitiesError(isSilent, e)
        }.doRequest()
    }

    private fun onActivitiesLoaded(response: HttpResponseModel<ActivityBean>) {
        statusComponent.showCustom().submit()
        val data: ActivityBean? = response.data
        if (data != null) {
            activitiesLiveData.setValueOnMain(data.activitys)
        } else {
            // A response without data posts null instead of keeping the previous list.
            activitiesLiveData.setValueOnMain(null)
        }
    }

    private fun onActivitiesError(isSilent: Boolean, e: RequestException) {
        if (!isSilent) {
            statusComponent.showError(e).submit()
            // The error page already shows the failure, so the message state gets null.
            errorMessageLiveData.setValueOnMain(null)
        } else {
            statusComponent.showCustom().submit()
            errorMessageLiveData.setValueOnMain(e.message)
        }
    }

    private fun onRequestFinished(isSilent: Boolean) {
        if (!isSilent) {
            statusComponent.showLoading().submit()
        }
    }
}
