/*
 * Dialog intent with award and source; both default to 0, which for the source means a task.
 */
package com.dz.business.base.welfare.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 福利弹窗（领取成功、加书架、加桌面、开推送）：奖励数和来源（0 任务，1 签到）。
 */
class WelfareDialogIntent : DialogRouteIntent() {
    var award: Int = 0
    var from: Int = 0
}
