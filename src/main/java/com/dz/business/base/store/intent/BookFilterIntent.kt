/*
 * Route intent with three nullable strings, set by the caller before routing.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 书籍筛选页：标题、频道和性别频道。
 */
class BookFilterIntent : RouteIntent() {
    var title: String? = null
    var channelId: String? = null
    var sex: String? = null
}
