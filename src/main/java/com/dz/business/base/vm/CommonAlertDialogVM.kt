package com.dz.business.base.vm

import com.dz.business.base.intent.CommonAlertDialogIntent

/**
 * 通用提示弹窗的 ViewModel：持有弹窗的路由意图。
 */
class CommonAlertDialogVM : PageVM<CommonAlertDialogIntent>()
