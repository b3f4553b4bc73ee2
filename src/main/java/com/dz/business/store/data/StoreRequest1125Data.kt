package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书单推荐栏目（1125） */
data class StoreRequest1125Data(
    var columnList: List<StoreColumn>? = null,
    var hasMore: Int? = null,
    var pageFlag: String? = null
) : BaseBean()
