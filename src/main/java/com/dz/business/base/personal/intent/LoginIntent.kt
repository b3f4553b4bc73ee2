/*
 * Carries the guide flag of the login entry. It also serves as a callback target for a
 * ResultListener, so the opener can be told the result.
 */
package com.dz.business.base.personal.intent

import app.listener.ResultListener
import app.route.RouteCallbackTarget
import com.dz.foundation.router.RouteIntent

/**
 * 登录入口；guide 为 true 时按引导登录展示。登录结果通过 [ResultListener] 回调给发起方。
 */
open class LoginIntent : RouteIntent(), RouteCallbackTarget<ResultListener> {
    @set:JvmName("assignGuide")
    var guide: Boolean? = null

    /**
     * Mirrors guide, so it stays null until a value is set.
     */
    val isGuide: Boolean?
        get() = guide

    fun setGuide(guide: Boolean?): LoginIntent = apply { this.guide = guide }
}
