/*
 * Three wrappers record click-tracking properties on a view through buildTrackProperties. Each one
 * maps its own arguments onto elementContent, positionName, elementParam or bookId.
 */
package viewtrack

import android.view.View
import track.view.buildTrackProperties

/**
 * 记录控件点击埋点的条目名与所在一级 Tab
 */
fun View.trackProperties(itemName: String? = null, topTabName: String? = null) {
    buildTrackProperties(elementContent = itemName, positionName = topTabName)
}

/**
 * 记录控件点击埋点的按钮内容
 */
fun View.trackView(elementContent: String?) {
    buildTrackProperties(elementContent = elementContent)
}

/**
 * 记录控件点击埋点的按钮内容，以及可选的位置与书籍
 */
fun View.trackViewDefaults(elementContent: String?, position: Int? = null, bookId: String? = null) {
    buildTrackProperties(elementContent = elementContent, elementParam = position, bookId = bookId)
}
