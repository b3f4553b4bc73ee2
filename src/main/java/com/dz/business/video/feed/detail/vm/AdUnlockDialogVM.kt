/*
 * Exposes the intent held by PageVM through getOperationIntent, which may return null.
 */
package com.dz.business.video.feed.detail.vm

import com.dz.business.base.elvotec.intent.OperationIntent
import com.dz.business.base.vm.PageVM

/**
 * 广告(继续)解锁弹窗：持有运营位路由意图
 */
class AdUnlockDialogVM : PageVM<OperationIntent>() {

    fun getOperationIntent(): OperationIntent? = intent
}
