package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

/**
 * 阅读偏好页；guide 为 true 时按新用户引导展示。
 */
class ReadPreferIntent : RouteIntent() {
    var guide: Boolean = true

    /** The launch link that the main page opened after this page forwards (MainIntent.forwardDeepLink). */
    var deepLink: String? = null
}
