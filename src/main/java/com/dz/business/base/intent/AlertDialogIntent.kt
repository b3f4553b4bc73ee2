/*
 * Builds a dialog route intent from optional texts, a cancelable flag and two callbacks. The
 * fluent setters return this intent, so a caller can chain them. The dialog later calls doSureBack
 * or doCancelBack with itself, which runs the stored block if there is one.
 */
package com.dz.business.base.intent

import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 公共弹窗：标题、内容、按钮文字、是否可取消，以及确定和取消回调。回调收到弹窗本身，由回调决定是否关闭。
 */
open class AlertDialogIntent : DialogRouteIntent() {
    /**
     * JvmName moves the property setter to assignTitle. Without it, it would clash on the JVM with
     * the fluent setTitle(String?). The same reason applies to the next three properties.
     */
    @set:JvmName("assignTitle")
    var title: String? = null

    @set:JvmName("assignContent")
    var content: String? = null

    @set:JvmName("assignCancelText")
    var cancelText: String? = null

    @set:JvmName("assignSureText")
    var sureText: String? = null

    /**
     * Defaults to true when the caller never sets it.
     */
    var cancelable: Boolean = true

    /**
     * Only onSure and onCancel assign these blocks, and calling either one again replaces the
     * earlier block.
     */
    private var sureBlock: ((BaseDialogComp<*, *>) -> Unit)? = null
    private var cancelBlock: ((BaseDialogComp<*, *>) -> Unit)? = null

    fun setTitle(title: String?): AlertDialogIntent = apply { this.title = title }

    fun setContent(content: String?): AlertDialogIntent = apply { this.content = content }

    fun setCancelText(cancelText: String?): AlertDialogIntent = apply { this.cancelText = cancelText }

    fun setSureText(sureText: String?): AlertDialogIntent = apply { this.sureText = sureText }

    fun onSure(block: (BaseDialogComp<*, *>) -> Unit): AlertDialogIntent = apply { sureBlock = block }

    fun onCancel(block: (BaseDialogComp<*, *>) -> Unit): AlertDialogIntent = apply { cancelBlock = block }

    /**
     * Nothing happens when no block is registered. The method never closes the dialog itself; that
     * is left to the block.
     */
    fun doSureBack(dialog: BaseDialogComp<*, *>) {
        sureBlock?.invoke(dialog)
    }

    fun doCancelBack(dialog: BaseDialogComp<*, *>) {
        cancelBlock?.invoke(dialog)
    }
}
