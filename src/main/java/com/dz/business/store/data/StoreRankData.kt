package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 排行榜数据（1110） */
data class StoreRankData(
    var bankChannelVoList: List<BankChannelVo>? = null,
    var rankSubChannelVoList: List<RankSubChannelVo>? = null,
    var tagList: List<RankTagVo>? = null,
    var rankList: List<RankBook>? = null,
    var hasMore: Int? = null,
    var lastIndexId: String? = null
) : BaseBean()
