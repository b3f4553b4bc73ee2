package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 福利中心Widget关联的书籍信息
 */
data class WelfareWidgetBookData(
    val bookCover: String,
    val bookId: String,
    val bookName: String,
    val chapterId: String,
    val chapter: Int
): BaseBean()
