package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 自动购买设置：开启过自动购买的书。
 */
class AutoOrderBean(
    var books: List<Book>? = null,
) : BaseBean()
