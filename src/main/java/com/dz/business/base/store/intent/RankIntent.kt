package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 排行榜页：选中的榜单和性别频道。
 */
class RankIntent : RouteIntent() {
    var rankId: String? = null
    var sex: String? = null
}
