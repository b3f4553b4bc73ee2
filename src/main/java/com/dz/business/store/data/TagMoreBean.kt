package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 标签"更多"入口 */
data class TagMoreBean(
    var name: String? = null,
    var action: String? = null
) : BaseBean()
