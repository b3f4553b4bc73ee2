/*
 * Keeps an agree handler and a refuse handler. onAgree and onRefused each run their handler if one
 * was set and do nothing otherwise, and the setters return the intent for chaining.
 */
package com.dz.business.base.splash.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 隐私协议弹窗：同意与拒绝回调。
 */
class PrivacyPolicyIntent : DialogRouteIntent() {
    private var agreeBlock: (() -> Unit)? = null
    private var refuseBlock: (() -> Unit)? = null

    fun setAgree(block: () -> Unit): PrivacyPolicyIntent = apply { agreeBlock = block }

    fun setRefuse(block: () -> Unit): PrivacyPolicyIntent = apply { refuseBlock = block }

    fun onAgree() {
        agreeBlock?.invoke()
    }

    fun onRefused() {
        refuseBlock?.invoke()
    }
}
