/*
 * Episode bean whose drama-level fields can be spread over sibling episodes with copyInfo, while
 * chapter, order, trial and load fields stay per episode. loadVideoUrlSuccess reads only
 * chapterInfo and needShowOrder reads only orderPageVo, so neither looks at code.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.base.video.data.BookHint
import com.dz.business.base.view.VideoCornerVo
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.track.trace.SourceNode

/**
 * 一集短剧的播放信息（2301 进入播放 bookInfo / 2303 加载章节 / 2125 推荐流 books 的一项）
 */
class VideoLoadInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var coverWap: String? = null
    var author: String? = null
    /** Second name shown in place of the book name when present */
    var bookAlias: String? = null
    var corner: VideoCornerVo? = null
    var actorCardInfoVos: List<ActorCardInfoVo>? = null
    var introduction: String? = null
    var source: String? = null
    /** 剧集状态码：1、2、3 可播放，4 余额可直接解锁，5 需拉起订购页，9、10 不可观看 */
    var code: Int? = null
    var msg: String? = null
    var totalChapterNum: Int? = null
    var currentChapterId: String? = null
    var chapterInfo: VideoChapterInfo? = null
    var orderPageVo: VideoOrderPageVo? = null
    var tryPlayInfoVo: TryPlayInfoVo? = null
    /** 加载状态：1 加载中，2 加载完成 */
    var loadStatus: Int? = null
    /** Play position (ms) recorded for this episode when it was loaded */
    var recordProgress: Long = 0L
    var onTheShelf: Int? = null
    var isIAAMode: Boolean = false
    var hint: BookHint? = null
    var shareConfInfosVo: ShareInfoBean? = null
    var bigDataDotInfoVo: StrategyInfo? = null
    var serverOriginSource: String? = null
    var exposureSourceNode: SourceNode? = null
    var recommendBookInfo: RecommendBookInfo? = null
    var readEndResponse: ReadEndResponse? = null
    var openRechargeFrom: OpenRechargeFromEnum? = null
    var originBookId: String? = null
    var originBookName: String? = null
    var loadStartTime: Long? = null
    var loadEndTime: Long? = null
    /** The feed already jumped from this drama to its play page once */
    var hasAutoJumpedToDetail: Boolean = false

    /**
     * 本集已拿到可播放地址
     */
    fun loadVideoUrlSuccess(): Boolean {
        // Without chapter info there is no address, so the result is false.
        val info = chapterInfo ?: return false
        // A non-empty 720p MP4 address is enough, and the other variants are checked only when it
        // is missing.
        if (!info.mp4720pUrl.isNullOrEmpty()) return true
        // True when any variant has a non-empty url. A null videoUrlVo, a null list or an empty
        // list makes the comparison with true fail, giving false.
        return info.videoUrlVo?.videoInfos?.any { !it.url.isNullOrEmpty() } == true
    }

    /**
     * 本集需要付费/解锁（服务端下发了订购页信息）
     */
    fun needShowOrder(): Boolean = orderPageVo != null

    /**
     * 选集列表中的其他集沿用当前剧的书籍信息
     */
    fun copyInfo(other: VideoLoadInfo) {
        // Copies thirteen fields by reference, so objects such as hint stay shared between
        // episodes. This episode's bookAlias, corner, actor cards, and its chapter, order, trial,
        // progress and source-node fields are left as they were.
        bookId = other.bookId
        bookName = other.bookName
        coverWap = other.coverWap
        author = other.author
        introduction = other.introduction
        source = other.source
        totalChapterNum = other.totalChapterNum
        onTheShelf = other.onTheShelf
        isIAAMode = other.isIAAMode
        hint = other.hint
        shareConfInfosVo = other.shareConfInfosVo
        bigDataDotInfoVo = other.bigDataDotInfoVo
        serverOriginSource = other.serverOriginSource
    }
}
