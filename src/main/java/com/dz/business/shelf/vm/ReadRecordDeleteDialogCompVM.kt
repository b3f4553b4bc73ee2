/*
 * Hands the dialog its route intent, typed as AlertDialogIntent; the value is nullable, so callers
 * must handle a missing intent.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * 删除阅读记录确认弹窗：持有弹窗路由意图（标题与确定回调）
 */
class ReadRecordDeleteDialogCompVM : PageVM<AlertDialogIntent>() {

    fun getAlertDialogIntent(): AlertDialogIntent? = intent
}
