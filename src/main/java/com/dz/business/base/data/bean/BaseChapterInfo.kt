/*
 * Open holder in which all sixteen properties are nullable vars starting at null. readWords here
 * is an Int, while BaseBookInfo.readWords is a Long, so copying one into the other needs a
 * conversion.
 */
package com.dz.business.base.data.bean

/**
 * 章节信息：所属书籍、章节名与序号、正文（或正文地址）、前后章、过期时间、解密信息、字数、
 * 付费方式与付费状态。
 */
open class BaseChapterInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var index: Int? = null
    var content: String? = null
    var nextChapterId: String? = null
    var preChapterId: String? = null
    var expireDate: Long? = null
    var ver: String? = null
    var secretKey: String? = null
    var wordNum: Int? = null
    var seePlace: String? = null
    var watchCge: Int? = null
    var totalSize: Int? = null
    /** Words already read in the chapter (the open position). */
    var readWords: Int? = null
}
