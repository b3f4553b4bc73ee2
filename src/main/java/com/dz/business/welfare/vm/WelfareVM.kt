/*
 * Loads the welfare page data and drives the page's status component. The request reports whether
 * any home-screen widget exists. The loading view shows only on the first load, and success shows
 * the content. On error the page shows its content plus a toast if earlier data exists, or the
 * error view if not. Observers get results through welfareData, and finished is set only on error.
 */
package com.dz.business.welfare.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.network.welfare.WelfareApi
import res.R
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.WelfareIntent
import com.dz.business.welfare.data.WelfareData
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.platform.common.toast.ToastUtils

class WelfareVM : PageVM<WelfareIntent>() {
    val welfareData = MutableLiveData<WelfareData>()
    val finished = MutableLiveData<Boolean>()

    fun loadWelfare(activity: Activity, refreshActionType: Int, isFirstInit: Boolean) {
        WelfareApi.instance().welfareWidget()
            .loadWidget(AppWidgetHelper.hasAnyWidget(activity))
            .onStart {
                if (isFirstInit) {
                    statusComponent.showLoading().submit()
                }
            }
            .onSuccess {
                it.data?.apply {
                    // Stamps the caller's refresh action type on the data before publishing, so
                    // observers can tell what triggered this load.
                    this.refreshActionType = refreshActionType
                }
                welfareData.value = it.data
                WelfareData.saveLoginGuide(it.data?.loginGuideVo)
                statusComponent.showContent().submit()
            }
            .onError {
                // Earlier data keeps the page usable, so a failed refresh shows a toast instead of
                // replacing the content with the error view.
                if (welfareData.value != null) {
                    statusComponent.showContent().submit()
                    ToastUtils.showNonEmpty(activity.resources.getString(R.string.welfare_network_error))
                } else {
                    statusComponent.showError(it).submit()
                }
                finished.value = true
            }
            .execute()
    }
}
