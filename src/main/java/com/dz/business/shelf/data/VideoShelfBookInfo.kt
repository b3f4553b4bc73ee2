/*
 * Holds one saved short drama. The JvmName renames free the plain get names, so getBookName and
 * getCoverWap can return "" instead of null. getProgressDes builds a progress line from
 * chapterIndex and totalChapterNum.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 收藏的一部短剧
 */
class VideoShelfBookInfo(
    var bookId: String? = null,
    @get:JvmName("bookNameValue")
    var bookName: String? = null,
    @get:JvmName("coverWapValue")
    var coverWap: String? = null,
    var chapterId: String? = null,
    var chapterIndex: Int? = null,
    var totalChapterNum: Int? = null,
    var isSelected: Boolean? = null
) : BaseBean() {

    fun getBookName(): String = bookName.orEmpty()

    fun getCoverWap(): String = coverWap.orEmpty()

    /**
     * 观看进度，如「看到第3集/共20集」；未看过时为空
     */
    fun getProgressDes(): String {
        val index = chapterIndex ?: 0
        // For example, chapterIndex 3 with a null total gives 看到第3集.
        if (index <= 0) return ""
        val total = totalChapterNum ?: 0
        return if (total > 0) "看到第${index}集/共${total}集" else "看到第${index}集"
    }
}
