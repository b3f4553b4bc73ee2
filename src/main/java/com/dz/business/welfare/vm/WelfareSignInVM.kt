/*
 * Converts sign-in items into recycler cells and sends a sign-in request for a given day, with a
 * flag that stops a second request while one is running. On success, if the welfare screen is on
 * top, it opens a success dialog; closing that dialog opens a share guide when the response
 * carries share info. It then publishes the day to a shared settings flow. On failure it clears
 * the flag and shows a network error toast.
 */
package com.dz.business.welfare.vm

import android.content.Context
import res.R
import app.route.setDismissCallback
import app.share2.SettingsState
import app.network.welfare.WelfareApi
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.data.SignItem
import com.dz.business.welfare.data.WelfareReportData
import com.dz.business.welfare.ui.component.WelfareSignInItemComp
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils

class WelfareSignInVM : ComponentVM() {
    private var requesting = false


    /**
     * A null or empty list yields an empty list; each item becomes one cell drawn by
     * WelfareSignInItemComp.
     */
    fun toRecyclerItems(list: List<SignItem>?): List<RecyclerCell<*>> {
        return ArrayList<RecyclerCell<*>>().apply {
            list?.forEach {
                add(RecyclerCell<SignItem>().apply {
                    setCellClass(WelfareSignInItemComp::class.java)
                    data = it
                })
            }
        }
    }

    fun signIn(context: Context, day: Int) {
        // ignore repeated taps while a sign-in request is still running
        if (requesting) {
            return
        }
        // Set before the request starts; only the success and error callbacks below clear it
        // again.
        requesting = true
        WelfareApi.instance().welfareReport().signIn(day).onSuccess {
            requesting = false
            // The award dialog opens only when WelfareActivity is the top activity; otherwise the
            // success path still updates the settings flow below.
            if (ActivityStack.getTopActivity() is WelfareActivity) {
                WelfareMR.intents().receiveSuccess().run {
                    // A missing award is shown as 0.
                    award = it.data?.award ?: 0
                    from = 1
                    setDismissCallback {
                        openShareGuide(it)
                    }.start()
                }
            }
            // Runs whether or not the dialog was shown.
            SettingsState.settings.durationFlow.value = day
        }.onError {
            requesting = false
            ToastUtils.showNonEmpty(context.resources.getString(R.string.welfare_network_error))

        }.execute()

    }

    /**
     * Does nothing when the response has no data or no share info.
     */
    private fun openShareGuide(it: HttpResponseModel<WelfareReportData>) {
        it.data?.shareInfos?.let { it ->
            startShareGuide(it)
        }
    }

    fun startShareGuide(shareInfoBean: ShareInfoBean) {
        WelfareMR.intents().guideShare().run {
            setShareInfoBean(shareInfoBean)
            start()
        }
    }
}
