/*
 * Passes the click content, the optional position (as elementParam) and the book id to
 * buildTrackProperties on this view.
 */
package report

import android.view.View
import track.view.buildTrackProperties

/**
 * 记录控件点击埋点的按钮内容，以及可选的位置（从 1 开始）与书籍
 */
fun View.trackViewDefaults(elementContent: String?, position: Int? = null, bookId: String? = null) {
    buildTrackProperties(elementContent = elementContent, elementParam = position, bookId = bookId)
}
