/*
 * Carries the two texts and the agree callback of the account-cancellation confirm dialog.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 注销确认弹窗：黑色说明文字、红色警示文字和确认注销回调。
 */
class LogoutConfirmIntent : DialogRouteIntent() {
    @set:JvmName("assignBlackText")
    var blackText: String? = null
    @set:JvmName("assignRedText")
    var redText: String? = null
    private var agreeBlock: (() -> Unit)? = null

    fun setBlackText(text: String): LogoutConfirmIntent = apply { blackText = text }

    fun setRedText(text: String): LogoutConfirmIntent = apply { redText = text }

    fun setAgree(block: () -> Unit): LogoutConfirmIntent = apply { agreeBlock = block }

    /**
     * Does nothing when no agree block was set.
     */
    fun onAgree() {
        agreeBlock?.invoke()
    }
}
