/*
 * Forwards a click's tracking values to the view's buildTrackProperties.
 */
package analytics

import android.view.View
import track.view.buildTrackProperties

/**
 * 记录短剧收藏页控件的点击埋点：动作名、入口类型与剧 id
 */
fun buildTrackPropertiesDefaults(
    viewRef: View,
    plotActionName: String? = null,
    entranceType: String? = null,
    bookId: String? = null
) {
    // The action name goes in as elementContent and the entrance type as positionName; any value
    // left out is passed as null.
    viewRef.buildTrackProperties(elementContent = plotActionName, positionName = entranceType, bookId = bookId)
}
