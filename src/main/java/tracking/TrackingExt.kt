/*
 * Two View extensions that rename their arguments onto buildTrackProperties: trackClick fills
 * positionName and columnId, and track fills the channel, column, content name, title and
 * contentType slots.
 */
package tracking

import android.view.View
import track.view.buildTrackProperties

/** 写入点击位置、页面位置和标签 id 埋点属性 */
fun View.trackClick(
    positionName: String? = null,
    pageLocation: String? = null,
    tabId: String? = null,
) {
    // pageLocation is used only when positionName is null, so (null, "home", "t1") writes
    // positionName "home" and columnId "t1".
    buildTrackProperties(positionName = positionName ?: pageLocation, columnId = tabId)
}

/**
 * 写入分类入口的埋点属性：大类（渠道）、二级分类（栏目）和事件名；
 * isItemExposeEvent 为 true 时标记为曝光条目。
 */
fun View.track(
    amtpColumnId: String? = null,
    amtpColumnType: String? = null,
    amtpColumnName: String? = null,
    amtpColumnPos: String? = null,
    amtpSubColumnId: String? = null,
    amtpSubColumnName: String? = null,
    thisEventName: String? = null,
    isItemExposeEvent: Boolean? = null,
) {
    // The names cross over: amtpColumnType goes to channelName, amtpColumnName to columnName and
    // amtpSubColumnName to contentName.
    buildTrackProperties(
        channelId = amtpColumnId,
        channelName = amtpColumnType,
        columnId = amtpSubColumnId,
        columnName = amtpColumnName,
        columnPos = amtpColumnPos,
        contentName = amtpSubColumnName,
        title = thisEventName,
        contentType = if (isItemExposeEvent == true) "item" else null,
    )
}
