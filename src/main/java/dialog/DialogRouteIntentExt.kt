/*
 * Sets the dismiss callback on any DialogRouteIntent subtype and returns the caller's own type.
 */
package dialog

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 设置弹窗关闭时的回调，返回意图本身以便继续链式设置
 */
fun <T : DialogRouteIntent> T.setDismissCallback(block: () -> Unit): T = apply {
    dismissCallbackBlock = block
}
