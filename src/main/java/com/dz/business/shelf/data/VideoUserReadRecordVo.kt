package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一条短剧观看记录；onTheShelf 为 1 表示已收藏
 */
data class VideoUserReadRecordVo(
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var chapterId: String? = null,
    var chapterIndex: Int? = null,
    var whichChapter: String? = null,
    var onTheShelf: Int? = null,
    var isSelected: Boolean = false
) : BaseBean()
