package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean

/**
 * 书城频道数据（1103/1105/1118/1119/1121）：频道列表、栏目、搜索词、排行标签和挂件。
 */
data class StoreData(
    var channelList: List<StoreChannel>? = null,
    var columnList: List<StoreColumn>? = null,
    var words: List<SearchInfoVo>? = null,
    var rankTag: ChannelTagBean? = null,
    var pendant: OperationBean? = null,
    var hasMore: Int? = null,
    var moduleId: String = "",
    /** 1 为瀑布流（两列）展示 */
    var supportWaterfall: Int? = null
) : BaseBean()
