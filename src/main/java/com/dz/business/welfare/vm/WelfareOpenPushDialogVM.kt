/*
 * Reports whether notifications are enabled and opens the notification setting, both by delegating
 * to NotificationUtils with the caller's context.
 */
package com.dz.business.welfare.vm

import android.content.Context
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.WelfareDialogIntent
import com.dz.foundation.base.utils.NotificationUtils

/**
 * 开启推送弹窗的 VM：读取通知权限状态，未开启时打开系统通知设置。
 */
class WelfareOpenPushDialogVM : PageVM<WelfareDialogIntent>() {

    fun isPushEnabled(context: Context): Boolean = NotificationUtils.isNotificationEnabled(context)

    fun requestPushPermission(context: Context) {
        NotificationUtils.openNotificationSetting(context)
    }
}
