/*
 * Sends a teenager-mode password check and reports the outcome through resultState, while
 * statusComponent shows loading before the request and a custom state after it. The caller reads
 * errorMessage after a failure or error result. enableTeenagerMode and disableTeenagerMode write
 * the mode flag to AppPrefs.
 */
package com.dz.business.teenager.vm

import app.teen.TeenApi
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import prefs.AppPrefs
import state.ObservableState

class TeenagerPasswordActivityVM : PageVM<TeenagerPasswordIntent>() {
    /**
     * Result codes posted to resultState: 0 for success, 1 for a failed check, 2 for a request
     * error.
     */
    var successState = 0
        private set
    val failureState = 1
    val errorState = 2

    var errorMessage: String? = null
        private set
    var resultState = ObservableState<Int>()
        private set

    fun verifyPassword(password: String, pageType: Int) {
        TeenApi.getApi().postPassword().withPassword(password, pageType)
            .onSuccess {
                statusComponent.showCustom().submit()
                val resp = it.data
                // Success needs a response body whose status is 1. A missing body or any other
                // status counts as failure and keeps the server's msg, which may be null.
                if (resp != null && resp.status == 1) {
                    resultState.setValue(successState);
                } else {
                    val bean = it.data
                    errorMessage = bean?.msg
                    resultState.setValue(failureState);
                }
            }.onError {
                statusComponent.showCustom().submit()
                // A request error stores the exception message and posts errorState.
                errorMessage = it.message
                resultState.setValue(errorState);
            }.onStart {
                statusComponent.showLoading().submit()
            }
            .execute()
    }

    fun enableTeenagerMode() {
        AppPrefs.setTeenagerMode(1)
    }

    fun disableTeenagerMode() {
        AppPrefs.setTeenagerMode(0)
    }
}
