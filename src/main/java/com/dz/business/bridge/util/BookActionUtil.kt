package com.dz.business.bridge.util

import android.view.View
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.platform.common.router.SchemeRouter
import com.dz.business.track.trace.SourceNode

/**
 * 书籍曝光、点击上报与打开书籍。
 */
object BookActionUtil {

    fun onBookExposure(
        bookId: String?,
        bookType: Any? = null,
        shortTag: Any? = null,
        action: String? = null,
        sourceNodeReqParamsVo: SourceNode? = null,
        tagDotInfoVo: TagDotInfoVo? = null,
        sCollectionDotInfoVo: CollectionDotInfoVo? = null
    ) {
        BookTrack.expose(bookId, sourceNodeReqParamsVo, tagDotInfoVo, sCollectionDotInfoVo)
    }

    fun onBookClick(
        bookId: String?,
        bookType: Any? = null,
        shortTag: Any? = null,
        action: String? = null,
        sourceNodeReqParamsVo: SourceNode? = null,
        tagDotInfoVo: TagDotInfoVo? = null,
        sCollectionDotInfoVo: CollectionDotInfoVo? = null,
        view: View? = null,
        bookName: String? = null,
        playlet_center: Any? = null,
        rankType: Any? = null
    ) {
        BookTrack.click(bookId, sourceNodeReqParamsVo, tagDotInfoVo, sCollectionDotInfoVo)
        // Opens the book: its own action link, else the page its source node names (the reader, or book detail).
        when {
            !action.isNullOrEmpty() -> SchemeRouter.routeUrl(action)
            bookId.isNullOrEmpty() -> return
            sourceNodeReqParamsVo?.contentType == "reader" -> ReaderMR.get().reader().apply {
                this.bookId = bookId
                this.shortTag = shortTag?.toString()
                routeSource = sourceNodeReqParamsVo.toJson()
            }.start()
            else -> BookDetailMR.get().bookDetail().apply {
                this.bookId = bookId
                routeSource = sourceNodeReqParamsVo?.toJson()
            }.start()
        }
    }

    fun trackBookExpose(bookId: String?, isAudiobook: Any? = null, sourceNode: SourceNode? = null) {
        BookTrack.expose(bookId, sourceNode)
    }

    /**
     * Reports the click and opens what was tapped: a drama (its source node names the play page,
     * as the drama cards set it) on its play page, else the book in the reader; isAudiobook
     * carries the book's short tag. A missing book id opens nothing.
     */
    fun openBook(bookId: String?, isAudiobook: Any? = null, sourceNode: SourceNode? = null) {
        BookTrack.click(bookId, sourceNode)
        if (bookId.isNullOrEmpty()) {
            return
        }
        if (sourceNode?.contentType == VideoFeedMR.PLAY_DETAIL) {
            VideoFeedMR.get().playDetail().apply {
                setBookId(bookId)
                routeSource = sourceNode.toJson()
            }.start()
            return
        }
        ReaderMR.get().reader().apply {
            this.bookId = bookId
            shortTag = isAudiobook?.toString()
            routeSource = sourceNode?.toJson()
        }.start()
    }
}
