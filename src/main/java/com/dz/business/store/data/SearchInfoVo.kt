package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书城搜索框轮播词 */
data class SearchInfoVo(
    var title: String? = null,
    var copywriting: String? = null,
    var searchType: Int? = null
) : BaseBean()
