package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 会员专区书籍列表页：列表类型。
 */
class VipZoneBookListIntent : RouteIntent() {
    var type: String? = null
}
