package com.dz.business.base.main.intent

import com.dz.foundation.router.RouteIntent

/**
 * 首页：选中的底部标签（如 "store"、"shelf"）、要转发的深度链接和分类落地的性别频道。
 */
class MainIntent : RouteIntent() {
    var selectedTab: String? = null

    /**
     * Sex channel a category landing opens with.
     */
    var sex: String? = null

    @set:JvmName("assignForwardDeepLink")
    var forwardDeepLink: String? = null

    fun setForwardDeepLink(deepLink: String?): MainIntent = apply { forwardDeepLink = deepLink }
}
