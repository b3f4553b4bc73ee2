package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 标签排行数据（1116/1122） */
data class TagRankData(
    var rankList: List<TagRankBook>? = null
) : BaseBean()
