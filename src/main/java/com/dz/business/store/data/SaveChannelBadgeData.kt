package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 已展示过的频道 badge：频道 id → badge 值 */
class SaveChannelBadgeData(badges: Map<String, String>? = null) : BaseBean() {
    var badgeList: MutableMap<String, String>? = badges?.toMutableMap()
}
