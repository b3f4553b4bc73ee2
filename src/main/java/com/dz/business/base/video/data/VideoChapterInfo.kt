/*
 * Every property is nullable and starts null, so each reader supplies its own default. backNumInfo
 * is null until set, and its two fields are also null until set, so reading its duration takes two
 * null checks.
 */
package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 剧集的一集：所属剧、集名与序号、封面、播放地址、付费状态（watchCge 为 1 是付费集）、时长与播放进度、
 * 画面尺寸和回看信息。
 */
class VideoChapterInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var index: Int? = null
    var nextChapterId: String? = null
    var imgUrl: String? = null
    var mp4720pUrl: String? = null
    var videoUrlVo: VideoUrlVo? = null
    var watchCge: Int? = null
    var totalDuration: Long? = null
    var currentPlayPosition: Long? = null
    var continueStartPosition: Long? = null
    var videoWidth: Int? = null
    var videoHeight: Int? = null
    var backNumInfo: BackNumInfo? = null

    /**
     * 回看信息：时长和集数文字。
     */
    class BackNumInfo : BaseBean() {
        var duration: Long? = null
        var numInfo: String? = null
    }
}
