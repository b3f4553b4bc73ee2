/*
 * Stores one confirm handler set through onSure, and a later call replaces the earlier one.
 */
package com.dz.business.base.shelf.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 书架删除确认弹窗；确定回调收到是否同时删除全部（含精品）书籍。
 */
class ShelfDeleteDialogIntent : DialogRouteIntent() {
    private var sureBlock: ((Boolean) -> Unit)? = null

    fun onSure(block: (Boolean) -> Unit): ShelfDeleteDialogIntent = apply { sureBlock = block }

    fun doSureBack(deleteAll: Boolean) {
        // With no handler set, the call does nothing and the choice is dropped.
        sureBlock?.invoke(deleteAll)
    }
}
