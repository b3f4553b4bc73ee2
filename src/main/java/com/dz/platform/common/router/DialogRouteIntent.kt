/*
 * Route intent for opening dialogs, with enter and exit animations set to 0 and fields that carry
 * the target Activity id, the dialog mode and the show and dismiss callbacks.
 */
package com.dz.platform.common.router

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.dialog.PDialogComponent

open class DialogRouteIntent : RouteIntent() {
    override fun getEnterAnim(): Int? = 0

    override fun getExitAnim(): Int? = 0

    // 记录当前打开页面的Activity id
    var activityPageId: String? = null

    // 记录预备显示的弹窗类型
    var mode = 0

    // 记录预备显示弹窗的显示成功回调
    var showCallbackBlock: ((dialog: PDialogComponent<*>) -> Unit)? = null

    // 记录预备显示弹窗的dismiss回调
    var dismissCallbackBlock: (() -> Unit)? = null
}
