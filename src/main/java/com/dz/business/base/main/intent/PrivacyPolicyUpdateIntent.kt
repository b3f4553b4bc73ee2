/*
 * Dialog route intent holding agree and refuse callbacks.
 */
package com.dz.business.base.main.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 隐私协议更新弹窗：同意与拒绝回调。
 */
class PrivacyPolicyUpdateIntent : DialogRouteIntent() {
    var agree: (() -> Unit)? = null
    var refuse: (() -> Unit)? = null

    /**
     * Each of these handlers does nothing while its callback is unset.
     */
    fun onAgree() {
        agree?.invoke()
    }

    fun onRefused() {
        refuse?.invoke()
    }
}
