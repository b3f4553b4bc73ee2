/*
 * Route intent carrying the page URL and an optional title.
 */
package com.dz.business.base.web.intent

import com.dz.foundation.router.RouteIntent

/**
 * H5 页面：要打开的地址和标题；标题为空时页面标题跟随网页自身。
 */
class WebViewIntent : RouteIntent() {
    /**
     * The renamed JVM setter avoids clashing with the chaining setUrl below.
     */
    @set:JvmName("assignUrl")
    var url: String? = null

    var title: String? = null

    fun setUrl(url: String?): WebViewIntent = apply { this.url = url }
}
