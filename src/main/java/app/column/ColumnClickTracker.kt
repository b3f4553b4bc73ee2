/*
 * Reports analytics for a column item and opens its target. Show and exposure events are only
 * reported, while a click also records the source node and progress, routes to the item's action
 * URL and tags the clicked view. The functions sit on the companion named helper, so callers need
 * no instance, and each reads only the ColumnItem it is given.
 */
package app.column

import android.text.TextUtils
import android.view.View
import app.service3.ReadingService
import app.track.TrackEvents
import app.track.source.SourceTracker
import com.dz.business.store.data.ColumnItem
import com.dz.business.track.utis.ElementClickUtils
import com.dz.platform.common.router.SchemeRouter
import track.view.buildTrackPropertiesDefaults

class ColumnClickTracker {

    companion object helper {
        /**
         * Reports columnShow only when the item has a source node, so items without one send
         * nothing; the column description field carries the node's itemDataId.
         */
        fun trackColumnSource(columnItem: ColumnItem) {
            val sourceNode = columnItem.sourceNode
            if (sourceNode != null) {
                TrackEvents.pushAction()
                    .columnShow()
                    .origin(sourceNode.origin)
                    .channelId(sourceNode.channelId)
                    .channelName(sourceNode.channelName)
                    .columnId(sourceNode.columnId)
                    .columnName(sourceNode.columnName)
                    .columnDesc(sourceNode.itemDataId)
                    .report()
            }
        }

        fun handleColumnClick(columnItem: ColumnItem, itemView: View) {
            // TextUtils.isEmpty treats null and "" alike, so an item without an action is neither
            // tracked nor routed.
            if (TextUtils.isEmpty(columnItem.action)) {
                return
            }

            // 埋点：点击
            TrackEvents.pushAction()
                .positionAction()
                .setAction(2)
                .applyTactic(columnItem.userTacticInfo)
                .setContentId(columnItem.id)
                .setContentName(columnItem.title)
                .parseUri(columnItem.action)
                .track()

            columnItem.sourceNode?.let {
                SourceTracker.record(it)
            }

            ReadingService.instance?.recordProgress(columnItem.id, "", 0)

            // 跳转
            SchemeRouter.routeUrl(columnItem.action)

            // 事件追踪，书籍详情或阅读器时从跳转地址中取出 bookId
            var bookId: String? = null
            val sourceNode = columnItem.sourceNode
            if (sourceNode != null) {
                // bookId is read back from the action URL's extras only for book_detail and reader
                // content; for other types, or when parsing yields no extras, it stays null.
                if (sourceNode.contentType == "book_detail" || sourceNode.contentType == "reader") {
                    val result = SchemeRouter.parseUrl(columnItem.action)
                    bookId = result?.extras?.getString("bookId")
                }
            }

            itemView.buildTrackPropertiesDefaults(
                title = columnItem.title,
                officialChannelId = sourceNode?.channelId,
                officialChannelName = sourceNode?.channelName,
                officialColumnId = sourceNode?.columnId,
                officialColumnName = sourceNode?.columnName,
                bookId = bookId
            )
            // Runs after buildTrackPropertiesDefaults, so the view already holds the title,
            // channel, column and bookId values.
            ElementClickUtils.trackElementClick(itemView)
        }

        fun trackColumnExposure(columnItem: ColumnItem) {
            // Unlike a click, exposure has no empty-action check, and it passes 1 rather than 2 to
            // setAction.
            TrackEvents.pushAction()
                .positionAction()
                .setAction(1)
                .applyTactic(columnItem.userTacticInfo)
                .setContentId(columnItem.id)
                .setContentName(columnItem.title)
                .parseUri(columnItem.action)
                .track()

            ReadingService.instance?.recordProgress(columnItem.id, "", 1)
        }
    }
}
