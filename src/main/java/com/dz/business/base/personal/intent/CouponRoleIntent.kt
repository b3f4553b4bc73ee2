/*
 * Carries the title and rule text of the coupon-rule dialog. Its fluent setters return the intent
 * so calls chain.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 卡券规则弹窗：标题和规则说明。
 */
class CouponRoleIntent : DialogRouteIntent() {
    @set:JvmName("assignTitle")
    var title: String? = null
    @set:JvmName("assignRule")
    var rule: String? = null

    fun setTitle(title: String?): CouponRoleIntent = apply { this.title = title }

    fun setRule(rule: String?): CouponRoleIntent = apply { this.rule = rule }
}
