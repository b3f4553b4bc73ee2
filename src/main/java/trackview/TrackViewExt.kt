/*
 * Maps a click's action and title, or a content and source, onto buildTrackProperties; action and
 * content both go to elementContent, and source goes to contentExt.
 */
package trackview

import android.view.View
import track.view.buildTrackProperties

/** 写入点击的动作和标题埋点属性 */
fun View.trackClick(action: String? = null, title: String? = null) {
    buildTrackProperties(elementContent = action, title = title)
}

/** 写入内容和来源埋点属性 */
fun View.buildTrackProperties(content: String? = null, source: String? = null) {
    buildTrackProperties(elementContent = content, contentExt = source)
}
