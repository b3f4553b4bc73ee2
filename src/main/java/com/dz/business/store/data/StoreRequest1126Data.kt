package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书单详情（1126） */
data class StoreRequest1126Data(
    var name: String? = null,
    var img: String? = null,
    var desc: String? = null,
    var introduce: String? = null,
    /** 页面背景色，如 #FFxxxxxx */
    var color: String? = null,
    var books: List<StoreBookListDetailItem>? = null,
    var hasMore: Int? = null,
    var pageFlag: String? = null
) : BaseBean()
