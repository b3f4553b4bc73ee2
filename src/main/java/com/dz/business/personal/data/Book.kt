package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 开启了自动购买的书。auWatch 为 1 时自动购买开启。
 */
class Book(
    var bookId: String? = null,
    var bookName: String? = null,
    var lastChapterId: String? = null,
    var auWatch: Int? = null,
) : BaseBean()
