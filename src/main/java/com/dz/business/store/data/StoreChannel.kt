package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书城频道 */
data class StoreChannel(
    var channelId: String? = null,
    var channelName: String? = null,
    /** 1 为默认选中的频道 */
    var isCheck: Int? = null,
    var supportWaterfall: Int? = null,
    var imgChecked: String? = null,
    var imgUnchecked: String? = null,
    var imgWidth: Float? = null,
    var imgHeight: Float? = null,
    var badgeKey: String? = null,
    var badgeValue: String? = null
) : BaseBean()
