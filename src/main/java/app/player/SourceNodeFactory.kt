/*
 * Builds a SourceNode whose column and content type come from the caller and whose content id and
 * name come from the page item's book. Every null becomes an empty string.
 */
package app.player

import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem

/**
 * 播放器内运营位/IAA 入口点击时的来源节点：以当前剧集为内容
 */
object SourceNodeFactory {

    fun createSourceNode(pageItem: PageItem?, columnId: String?, columnName: String?, contentType: String?): SourceNode {
        val data = pageItem?.data
        return SourceNode().apply {
            origin = "bfq" // 播放器
            this.columnId = columnId.orEmpty()
            this.columnName = columnName.orEmpty()
            contentId = data?.bookId.orEmpty()
            contentName = data?.bookName.orEmpty()
            this.contentType = contentType.orEmpty()
        }
    }
}
