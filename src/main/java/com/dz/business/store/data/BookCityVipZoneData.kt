package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** VIP 专区书单（1131） */
data class BookCityVipZoneData(
    var bookList: List<CategoryBookInfoVo>? = null,
    var hasMore: Int? = null,
    var pageFlag: String? = null
) : BaseBean()
