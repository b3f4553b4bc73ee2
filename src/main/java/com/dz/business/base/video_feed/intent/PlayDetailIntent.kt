package com.dz.business.base.video_feed.intent

import com.dz.foundation.router.RouteIntent

/**
 * 剧集播放页：剧集、章节、续播位置与总时长（毫秒）、OCPC 数据、播放页提示语、剧名别名和进入方式。
 */
class PlayDetailIntent : RouteIntent() {
    @set:JvmName("assignBookId")
    var bookId: String? = null

    @set:JvmName("assignChapterId")
    var chapterId: String? = null

    var position: Long? = null
    var totalDuration: Long? = null

    @set:JvmName("assignOcpcDataId")
    var ocpcDataId: String? = null

    var playDetailHint: String? = null

    /**
     * Alias name of the drama shown in the page and its share text.
     */
    var bookAlias: String? = null

    /**
     * How the page was entered: 1 from the home feed or app launch.
     */
    var enterMode: Int? = null

    fun setBookId(bookId: String?): PlayDetailIntent = apply { this.bookId = bookId }

    fun setChapterId(chapterId: String?): PlayDetailIntent = apply { this.chapterId = chapterId }

    fun setOcpcDataId(dataId: String?): PlayDetailIntent = apply { ocpcDataId = dataId }
}
