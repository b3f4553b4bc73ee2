package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 频道排行标签项 */
data class StoreChannelTagItem(
    var code: String? = null,
    var name: String? = null,
    /** 1 为默认标签 */
    var isDefault: Int? = null,
    var img: String? = null
) : BaseBean()
