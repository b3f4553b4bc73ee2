/*
 * Sends a reading-preference update and reports the outcome through observable states. throttle
 * offers a once-per-minute gate that each finished request reopens.
 */
package com.dz.business.personal.vm

import android.content.Context
import com.dz.business.base.personal.intent.ReadPreferIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.network.DataRequests
import personal.PersonalApi
import prefs.AppPrefs.ReadSettings
import app.res2.StringRes
import state.ObservableState

/**
 * @Description 偏好设置
 */
class ReadPreferActivityVM : PageVM<ReadPreferIntent>() {

    var lastRequestTime = 0L

    val preferSuccess = ObservableState<Boolean>()
    val toastMessage = ObservableState<String>()
    var preferId = ReadSettings.getPreferId()
    fun updatePrefer(context: Context, showError: Boolean, preferId: Int) {
        // Compared with the id read from ReadSettings when this object was created. A matching
        // non-zero id reports success with no request, while 0 always goes to the server.
        if (preferId == this.preferId&& preferId!=0) {
            preferSuccess.value = true
            return
        }
        DataRequests.onEnd(DataRequests.onError(DataRequests.onSuccess(PersonalApi.api.getUpdatePrefer()
            .withPreferences(sex = preferId)){
            if (it.data != null &&it.data?.status == 1) {
                 preferSuccess.value = true
            } else {
                if (showError) {
                    toastMessage.value = context.getString(StringRes.personal_network_error)
                }
            }
        }) {
            if (showError) {
                toastMessage.value = it.message
            }
        }){
            // Resetting to 0 means the next throttle call passes at once.
            lastRequestTime = 0
        }.fetch()
    }

    fun throttle(block: (Boolean) -> Unit) {
        // Example: with the last call at t, a new call at t+30 s gives false; a call at t+61 s
        // gives true and restarts the window.
        if (System.currentTimeMillis() - lastRequestTime > 60 * 1000) {
            lastRequestTime = System.currentTimeMillis()
            block(true)
        } else {
            block(false)
        }
    }

    companion object

}
