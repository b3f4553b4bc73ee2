package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 频道排行标签 */
data class ChannelTagBean(
    var tagType: Int? = null,
    var tagList: List<StoreChannelTagItem>? = null,
    var rankTagMore: TagMoreBean? = null
) : BaseBean()
