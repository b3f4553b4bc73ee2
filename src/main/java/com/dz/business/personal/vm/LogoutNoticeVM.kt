/*
 * Drives the account-deletion notice page. Construction disables submit and loads the rule, and a
 * successful load starts a 30-second countdown. stepLiveData is 1 while the rule loads, 2 on load
 * error, 3 after the load, 4 during logout, 5 when status is 1, and 6 for any other status or a
 * network error. Submit needs the rule loaded, the countdown finished and the box checked, and
 * both onFinish and updateSubmitState recompute this. cancelCountdown stops the timer.
 */
package com.dz.business.personal.vm

import android.os.CountDownTimer
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.vm.PageVM
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent
import personal.PersonalApi
import state.ObservableState

class LogoutNoticeVM : PageVM<RouteIntent>() {

    var errorMsg: String? = null
    var canSubmit = false
    var stepLiveData = ObservableState<Int>()
    var submitEnabledLiveData = ObservableState<Boolean>()
    var countdownTextLiveData = ObservableState<String>()
    var confirmCheckedLiveData = ObservableState<Boolean>().apply {
        value = false
    }
    val ruleLiveData = ObservableState<RuleBean>()

    private val countDownTimer = object : CountDownTimer(30 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Adding 1 rounds the remaining seconds up, so 29400 ms shows 30s rather than 29s.
            countdownTextLiveData.value = "注销账号 ${millisUntilFinished / 1000 + 1}s"
        }

        override fun onFinish() {
            canSubmit = true
            countdownTextLiveData.value = "注销账号"
            // Submit turns on only if the rule loaded and the box is already checked; otherwise
            // updateSubmitState enables it later.
            submitEnabledLiveData.value = ruleLiveData.value != null
                    && confirmCheckedLiveData.value == true
        }
    }

    init {
        submitEnabledLiveData.value = false
        loadRule()
    }

    private fun loadRule() {
        PersonalApi.api.getAuthInfo().setRuleParams(2, 1)
            .onStart {
                stepLiveData.value = 1
                statusComponent.showLoading().submit()
            }.onSuccess {
                stepLiveData.value = 3
                ruleLiveData.value = it.data
                countDownTimer.start()
                statusComponent.showCustom().submit()
            }.onError {
                stepLiveData.value = 2
                submitEnabledLiveData.value = false
                statusComponent.showError(it).submit()
                // Cancelling here keeps a failed load from ever setting canSubmit.
                countDownTimer.cancel()
            }.execute()
    }

    fun logout() {
        PersonalApi.api.logout()
            .onStart {
                stepLiveData.value = 4
                statusComponent.showLoading().submit()
            }.onSuccess {
                statusComponent.showCustom().submit()
                // When status is absent, no step is set and the page stays at step 4.
                it.data?.status?.let { status ->
                    when (status.toInt()) {
                        1 -> {
                            // 注销成功
                            stepLiveData.value = 5
                        }
                        else -> {
                            // 失败
                            errorMsg = it.msg
                            stepLiveData.value = 6
                        }
                    }
                }
            }.onError {
                statusComponent.showCustom().submit()
                errorMsg = "网络异常"
                stepLiveData.value = 6
            }.execute()
    }

    fun updateSubmitState() {
        // Flips the checkbox; the !! relies on the false value set when the field is created.
        confirmCheckedLiveData.value = !confirmCheckedLiveData.value!!
        submitEnabledLiveData.value = confirmCheckedLiveData.value == true
                && canSubmit && ruleLiveData.value != null
    }

    fun cancelCountdown() {
        countDownTimer.cancel()
    }

    companion object {

    }
}
