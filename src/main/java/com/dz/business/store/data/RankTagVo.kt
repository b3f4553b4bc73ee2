package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 榜单标签 */
data class RankTagVo(
    var tagId: String? = null,
    var tagName: String? = null
) : BaseBean()
