/*
 * Mutable row of the book table, keyed by bid. Only bid is needed to construct it; every other
 * column starts as null or zero.
 */
package com.dz.business.repository.entity

/**
 * 一行 book_info：本地书架与阅读进度。列与 app.repository.BookInfoDaoImpl 的读写一一对应。
 */
class BookEntity(var bid: String) {
    /**
     * Zero means not stored yet. BookDaoWrapper copies the stored row's rowid into it before
     * writing, so the write replaces that row.
     */
    var rowid: Int = 0
    var book_name: String? = null
    var uid: String? = null
    var author: String? = null
    var introduction: String? = null
    var coverurl: String? = null
    var source: String? = null
    var ctime: Long = 0
    var utime: Long = 0
    var cur_cid: String? = null
    /**
     * cur_pos, cur_index, need_upload_record and read_to_end use 0 as unset, so a merge in
     * BookDaoWrapper keeps the stored value when they are 0.
     */
    var cur_pos: Int = 0
    var cur_index: Int = 0
    var add_to_shelf: Int? = null
    var marketing_ext: String? = null
    var log_ext: String? = null
    var need_upload_record: Int = 0
    var shelf_index: Int? = null
    var server_cid: String? = null
    var role_name: String? = null
    var read_to_end: Int = 0
    var unit: Int? = null
    var total_chapter_num: Int? = null
    var last_cid: String? = null
    var status: Int? = null
    var short_tag: Int? = null
    var can_read_num: Int? = null
    var book_tag: String? = null
    var read_progress: String? = null
    var avatar_url: String? = null
    var reading_num: String? = null
    var score: String? = null
    var ext1: String? = null
    var ext2: String? = null
    var ext3: String? = null
}
