package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书库筛选的频道（1 男生，2 女生） */
data class SexVoBean(
    var name: String? = null,
    var sex: Int? = null,
    var isDefault: Int? = null,
    var isCheck: Boolean? = null
) : BaseBean()
