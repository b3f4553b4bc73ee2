/*
 * Passes content as buttonFunction and elementContent as elementContent to buildTrackProperties,
 * and no other argument.
 */
package tracker

import android.view.View
import track.view.buildTrackProperties

/**
 * 记录按钮点击埋点：content 为按钮功能，elementContent 为按钮文案
 */
fun View.trackClick(content: String? = null, elementContent: String? = null) {
    buildTrackProperties(buttonFunction = content, elementContent = elementContent)
}
