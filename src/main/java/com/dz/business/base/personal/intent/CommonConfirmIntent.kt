/*
 * Carries the texts and callbacks of the shared confirm dialog. Fluent setters return the intent
 * so calls chain. The onOk, onCancel and onBackPress methods let the dialog run whichever blocks
 * were set, doing nothing when none was.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 通用确认弹窗：标题、内容、按钮文字，以及确定、取消和返回键回调。
 */
class CommonConfirmIntent : DialogRouteIntent() {
    /**
     * Each property setter gets an assign name on the JVM because the fluent setTitle-style
     * functions below take the same parameter and would otherwise clash.
     */
    @set:JvmName("assignTitle")
    var title: String? = null
    @set:JvmName("assignContent")
    var content: String? = null
    @set:JvmName("assignPositiveText")
    var positiveText: String? = null
    @set:JvmName("assignNegativeText")
    var negativeText: String? = null
    /**
     * Defaults to true, so a touch outside cancels unless a caller turns it off.
     */
    @set:JvmName("assignOutsideCancelable")
    var outsideCancelable: Boolean = true
    private var okBlock: (() -> Unit)? = null
    private var cancelBlock: (() -> Boolean)? = null
    private var backPressBlock: (() -> Boolean?)? = null

    fun setTitle(title: String?): CommonConfirmIntent = apply { this.title = title }

    fun setContent(content: String?): CommonConfirmIntent = apply { this.content = content }

    fun setPositiveText(text: String?): CommonConfirmIntent = apply { positiveText = text }

    fun setNegativeText(text: String?): CommonConfirmIntent = apply { negativeText = text }

    fun setOutsideCancelable(cancelable: Boolean): CommonConfirmIntent = apply { outsideCancelable = cancelable }

    fun setOk(block: () -> Unit): CommonConfirmIntent = apply { okBlock = block }

    /**
     * The block returns true when it handled the cancel itself and the dialog should stay.
     */
    fun setCancel(block: () -> Boolean): CommonConfirmIntent = apply { cancelBlock = block }

    /**
     * The block returns true to dismiss, false to keep the dialog, null for the default handling.
     */
    fun setBackPress(block: () -> Boolean?): CommonConfirmIntent = apply { backPressBlock = block }

    fun onOk() {
        okBlock?.invoke()
    }

    /**
     * Gives null when no cancel block was set, letting the dialog tell an unset block from a false
     * answer.
     */
    fun onCancel(): Boolean? = cancelBlock?.invoke()

    fun onBackPress(): Boolean? = backPressBlock?.invoke()
}
