package com.dz.business.base.vm

import com.dz.business.base.intent.AlertDialogIntent

/**
 * 公共弹窗的 ViewModel：持有弹窗的路由意图。
 */
class AlertDialogVM : PageVM<AlertDialogIntent>()
