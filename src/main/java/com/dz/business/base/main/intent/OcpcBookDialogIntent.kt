/*
 * Route intent for a dialog carrying book info and a jump callback.
 */
package com.dz.business.base.main.intent

import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.platform.common.router.DialogRouteIntent

/**
 * OCPC 预约书籍弹窗：书籍信息和跳转回调。
 */
class OcpcBookDialogIntent : DialogRouteIntent() {
    var bookInfo: OcpcBookInfo? = null
    var jump: (() -> Unit)? = null

    /**
     * Does nothing when jump is null, and runs the callback on every call.
     */
    fun onJump() {
        jump?.invoke()
    }
}
