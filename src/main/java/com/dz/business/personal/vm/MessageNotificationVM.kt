/*
 * Loads the list of push notification switches into an observable state and sends single switch
 * changes to the server. fetchMessageStatus drives the page status component, and
 * hasPushSwitchInfo is the shared check it uses to decide whether loading or error states may
 * replace a list already on screen. updatePushSwitch reports success to the given SwitchResult and
 * shows a toast for the new value.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.PushSwitchInfo
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.foundation.network.execute
import com.dz.foundation.network.onEmpty
import com.dz.foundation.network.onFailure
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtils
import personal.PersonalApi
import state.ObservableState

class MessageNotificationVM : PageVM<RouteIntent>() {
    val pushSwitchInfoList = ObservableState<List<PushSwitchInfo>>()



    /** 获取推送开关状态 */
    fun fetchMessageStatus() {
        PersonalApi.api.getMessageStatus().onEmpty {
            // The loading state is shown only while no list is held, so a refresh keeps the
            // current switches visible.
            if (pushSwitchInfoList.getValue().isNullOrEmpty()) {
                statusComponent.showLoading().submit()
            }
        }.onSuccess {
            statusComponent.showCustom().submit()
            // Null data leaves the previous list in place.
            it.data?.let { resp ->
                pushSwitchInfoList.setValue(resp.pushSwitchInfoList)
            }
        }.onFailure {
            // When a list is already shown, a failed refresh changes nothing on screen.
            if (hasPushSwitchInfo()) {
                return@onFailure
            } else {
                statusComponent.showError(it).submit()
            }
        }.execute()
    }

    //是否已有推送开关数据
    fun hasPushSwitchInfo(): Boolean {
        return !pushSwitchInfoList.getValue().isNullOrEmpty()
    }

    //设置推送开关
    fun updatePushSwitch(key: String?, value: Boolean, result: SettingItemStyle6Comp.SwitchResult) {
        PersonalApi.api.updateMessageStatus().withStatus(key, value).onSuccess {
            it.data?.let { resp ->
                if (resp.code == 0) {
                    result.onSuccess()
                    if (value) {
                        ToastUtils.showNonEmpty("将以推送的形式提醒")
                    } else {
                        ToastUtils.showNonEmpty("将不再发送推送通知")
                    }
                }
            }
        }.onFailure {
            // A failed request only shows this toast.
            ToastUtils.showNonEmpty("网络异常，请稍后重试")
        }.execute()
    }

}
