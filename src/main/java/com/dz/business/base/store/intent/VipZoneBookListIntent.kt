/*
 * Route intent with two nullable strings, with type kept as text.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 会员专区书籍列表页：列表类型和标题。
 */
class VipZoneBookListIntent : RouteIntent() {
    var type: String? = null
    var title: String? = null
}
