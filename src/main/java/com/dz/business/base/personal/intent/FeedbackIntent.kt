/*
 * Carries the feedback page's title and preselected position, both null unless set.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

/**
 * 意见反馈页：标题和默认选中的反馈类型位置。
 */
class FeedbackIntent : RouteIntent() {
    var title: String? = null
    var position: Int? = null
}
