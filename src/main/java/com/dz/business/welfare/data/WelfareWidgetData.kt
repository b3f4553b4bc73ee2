package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 福利中心Widget书籍进度数据
 */
data class WelfareWidgetData(
    val bookCover: String,
    val bookId: String,
    val bookName: String,
    val chapter: Int
): BaseBean()
