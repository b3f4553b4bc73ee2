/*
 * Route intent with three nullable strings, set before routing.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 排行榜页：选中的榜单、性别频道和标题。
 */
class RankIntent : RouteIntent() {
    var rankId: String? = null
    var sex: String? = null
    var title: String? = null
}
