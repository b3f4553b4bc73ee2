/*
 * Passes channel and column ids and names to buildTrackProperties for this view. Each of them
 * defaults to null.
 */
package viewtracking

import android.view.View
import track.view.buildTrackProperties

/** 写入渠道和栏目埋点属性 */
fun View.trackView(
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
) {
    buildTrackProperties(channelId = channelId, channelName = channelName, columnId = columnId, columnName = columnName)
}
