/*
 * Route intent with a nullable title and channel id.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 通用频道页：标题和频道。
 */
class StoreCommonChannelIntent : RouteIntent() {
    var title: String? = null
    var channelId: String? = null
}
