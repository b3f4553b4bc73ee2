package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.repository.bean.CornerTipBean

/**
 * 一条阅读记录
 */
data class UserReadRecordVo(
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var chapterId: String? = null,
    var chapterIndex: Int? = null,
    var whichChapter: String? = null,
    var readPercent: String? = null,
    var freeChapterNum: Int? = null,
    var shortTag: Int? = null,
    var cornerTips: CornerTipBean? = null,
    var continueReadText: String? = null,
    var displayDuration: Int? = null,
    var sourceNode: Any? = null,
    var isSelected: Boolean = false,
    var editMode: Boolean = false
) : BaseBean()
