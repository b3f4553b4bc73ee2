/*
 * Route intent carrying book, chapter, position and tracking data for opening a reader, with a
 * ConfirmCallback the target can answer. getBookRouteSource rebuilds the inherited routeSource
 * JSON so its content id falls back to this intent's bookId.
 */
package com.dz.business.base.reader.intent

import app.event.callback.ConfirmCallback
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent
import app.route.RouteCallbackTarget

class ReaderIntent : RouteIntent(), RouteCallbackTarget<ConfirmCallback> {
    var bookId: String = ""
    var bookOpenBean: BaseBean? = null
    var collectionDotInfoVo: CollectionDotInfoVo? = null
    var tagDotInfoVo: TagDotInfoVo? = null
    var chapterId: String? = null
    var currentPos: Int? = null
    var nextBookId: String? = null
    var ocpcDataId: String? = null
    var shortTag: String? = null
    var currentParagraphIndex: Int? = null
    var shortTagPush: String? = null
    var fromType: String? = null// 进入阅读器的来源标识（widget:小组件）


    /**
     * Returns "" when SourceNode.fromJson yields null. Otherwise a null or blank contentId is
     * replaced by bookId before reserializing, and a non-blank one is kept. For example, a node
     * with contentId "" and bookId "42" comes back with contentId "42".
     */
    fun getBookRouteSource(): String {
        val sourceNode: SourceNode? = SourceNode.fromJson(routeSource)
        if (sourceNode != null) {
            if (sourceNode.contentId.isNullOrBlank()) {
                sourceNode.contentId = bookId
            }
        }
        return sourceNode?.toJson() ?: ""
    }

    /**
     * Known string values for the source of entry into the reader.
     */
    companion object {
        const val FORM_TYPE_WIDGET = "widget"
        const val FORM_TYPE_STORE_READING = "store_reading"
        const val FORM_TYPE_SHELF = "shelf"//书架
    }

}
