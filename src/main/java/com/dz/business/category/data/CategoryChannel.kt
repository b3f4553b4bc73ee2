package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/** 分类页顶部的频道（男生、女生…）；isCheck 为 1 的是默认频道 */
data class CategoryChannel(
    var channelId: String? = null,
    var name: String? = null,
    var sex: String? = null,
    var isCheck: Int? = null
) : BaseBean()
