/*
 * Mutable row of the chapter cache, one per chapter, holding its text, neighbour chapter ids and
 * download state. contentAvailable decides whether the stored text can be used.
 */
package com.dz.business.repository.entity

/**
 * 一行 chapter_cache：章节缓存。download 为 1 表示正文已下载，-1 表示没有正文。
 */
class ChapterEntity {
    /**
     * Zero means not stored yet. ChapterDaoWrapper fills it from the stored row with the same cid
     * before writing.
     */
    var rowid: Int = 0
    var bid: String? = null
    var cid: String? = null
    var uid: String? = null
    var chapter_num: Int? = null
    var book_name: String? = null
    var chapter_name: String? = null
    var download: Int = 0
    var content: String? = null
    var next_cid: String? = null
    var pre_cid: String? = null
    var ctime: Long = 0
    var utime: Long = 0
    var etime: Long = 0
    var ver: String? = null
    var secret_key: String? = null
    var buy_way: String? = null
    var word_num: Int? = null
    var charge: Int? = null
    var pre_total_num: Int? = null
    var ext1: String? = null
    var ext2: String? = null
    var ext3: String? = null

    /**
     * True when the chapter's text is stored: marked downloaded and not empty.
     */
    fun contentAvailable(): Boolean = download == 1 && !content.isNullOrBlank()
}
