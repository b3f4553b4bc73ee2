/*
 * Decides which login mode the main login page shows. initFromIntent reads the route intent and
 * either derives the selected mode and the other modes from the shared companion list loginModes,
 * or fixes mode 5 for phone binding. titleLiveData carries the page title, and showOtherLiveData
 * starts true only when LoginSettings.loginType is 1. loginModes must be filled before
 * initFromIntent runs; if it is empty, mode 5 is chosen with no alternatives.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.base.personal.intent.LoginMainIntent
import settings.LoginSettings
import state.ObservableState

class LoginMainVM : LoginBaseVM<LoginMainIntent>() {

    var intentLoginType: Int = 0
    var selectedMode: LoginModeBean? = null // 当前选中的登录方式
    var titleLiveData = ObservableState<String>()
    val otherModes = mutableListOf<LoginModeBean>() // 其它登录方式
    var showOtherLiveData = ObservableState<Boolean>().apply {
        value = LoginSettings.loginType == 1
    }

    /**
     * loginType 0 builds modes from loginModes, and 1 is the unbound-phone case fixed to mode 5.
     * Any other value returns false, though intentLoginType is already recorded.
     */
    fun initFromIntent(): Boolean {
        val intent = intent ?: return false
        intentLoginType = intent.loginType

        when (intent.loginType) {
            0 -> {
                updateModes(intent)
            }

            1 -> {
                // 未绑定手机号的情况
                titleLiveData.value = intent.title ?: "绑定手机号"
                selectedMode = LoginModeBean(5, "")
            }
            else -> {
                return false
            }

        }
        return true
    }

    /**
     * Mode 4 is always skipped. With a mainLoginMode above 0, that mode is selected and the rest
     * go to otherModes; otherwise the first remaining mode is selected. For example, modes [1,4,5]
     * with mainLoginMode 5 select 5 and leave [1], and with mainLoginMode 0 they select 1 and
     * leave [5].
     */
    private fun updateModes(intent: LoginMainIntent) {
        otherModes.clear()
        loginModes.forEach {
            if (it.loginMode == 4) return@forEach
            if ((intent.mainLoginMode ?: 0) > 0) {
                if (it.loginMode == intent.mainLoginMode) {
                    selectedMode = it
                } else {
                    otherModes.add(it)
                }
            } else {
                if (selectedMode == null) {
                    selectedMode = it
                } else {
                    otherModes.add(it)
                }
            }
        }
        // This is reached when the list is empty, holds only mode 4, or lacks the requested
        // mainLoginMode.
        if (selectedMode == null) {
            selectedMode = LoginModeBean(5, "")
        }
        // Clearing runs after selection, so the chosen mode stays set even when the other modes
        // are hidden.
        if (!intent.showOtherLoginMode) {
            otherModes.clear()
        }

        selectedMode?.apply {
            titleLiveData.value = when (loginMode) {
                1 -> "微信登录"
                5 -> "手机号登录"
                else -> "登录"
            }
        }
    }

    companion object {
        /**
         * 登录方式
         */
        var loginModes: MutableList<LoginModeBean> = mutableListOf()
    }
}
