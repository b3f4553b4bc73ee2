/*
 * Open Kotlin holder in which every property is a nullable var starting at null. Subclasses can
 * add fields, and anything never assigned stays null. Serializable and toJson come from BaseBean.
 */
package com.dz.business.base.data.bean

/**
 * 书籍信息：书名、作者、封面、简介、状态、章节与字数信息、来源和推荐打点信息。
 */
open class BaseBookInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var author: String? = null
    var coverWap: String? = null
    var bookCoverTag: Int? = null
    var introduction: String? = null
    var status: Int? = null
    var statusTips: String? = null
    var shortTag: String? = null
    var source: String? = null
    var unit: Int? = null
    var totalChapterNum: Int? = null
    var roleName: String? = null
    var add_to_shelf: Int? = null
    var readWords: Long? = null
    var readNum: String? = null
    var chapterId: String? = null
    var bigDataDotInfoVo: StrategyInfo? = null
}
