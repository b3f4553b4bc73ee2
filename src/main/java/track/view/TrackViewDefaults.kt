/*
 * Three View extensions that turn their own parameter names into named arguments of
 * buildTrackProperties, so each call passes only the properties it maps.
 * buildTrackPropertiesDefaults folds the official and source ids into the channel and column
 * slots. trackEvent fills those same slots from a list item's targets, and trackViewDefaults
 * passes only the extra field.
 */
package track.view

import android.view.View

/*
 * 视图埋点属性的简写；未传的参数不改动已有的值。
 */

/**
 * 写入按钮、栏目和内容埋点属性。按位置调用时依次为：元素 id、元素参数、是否忽略自动上报、标题、
 * 渠道 id、渠道名、栏目 id、栏目名、内容 id、内容名、内容类型、书籍 id、模块名、按钮内容。
 */
fun View.buildTrackPropertiesDefaults(
    elementId: String? = null,
    elementParam: Any? = null,
    ignoreAutoTrack: Boolean? = null,
    title: String? = null,
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    contId: String? = null,
    contentName: String? = null,
    contentType: String? = null,
    bookId: String? = null,
    moduleName: String? = null,
    content: String? = null,
    click: Any? = null,
    sourceId: String? = null,
    spotId: String? = null,
    officialChannelId: String? = null,
    officialChannelName: String? = null,
    officialColumnId: String? = null,
    officialColumnName: String? = null,
) {
    // Each slot takes the first non-null value in its chain: channelId, then officialChannelId,
    // then sourceId. With channelId and officialChannelId both null and sourceId "s1", channelId
    // becomes "s1". A non-null channelId wins even when it is empty.
    buildTrackProperties(
        elementId = elementId,
        elementParam = elementParam,
        ignoreAutoTrack = ignoreAutoTrack,
        title = title,
        channelId = channelId ?: officialChannelId ?: sourceId,
        channelName = channelName ?: officialChannelName,
        columnId = columnId ?: officialColumnId ?: spotId,
        columnName = columnName ?: officialColumnName,
        contentId = contId,
        contentName = contentName,
        contentType = contentType,
        bookId = bookId,
        positionName = moduleName,
        elementContent = content,
    )
}

/** 写入列表项点击的目标（一级、二级）和所在区块 */
fun View.trackEvent(
    targetId: String? = null,
    targetName: String? = null,
    targetSecondId: String? = null,
    targetSecondName: String? = null,
    blocksPosition: String? = null,
    isItemClick: Boolean? = null,
) {
    // contentType is "item" only when isItemClick is true; false and null both pass null.
    buildTrackProperties(
        channelId = targetId,
        channelName = targetName,
        columnId = targetSecondId,
        columnName = targetSecondName,
        positionName = blocksPosition,
        contentType = if (isItemClick == true) "item" else null,
    )
}

/** 写入附加信息 */
fun View.trackViewDefaults(extra1: String? = null) {
    buildTrackProperties(contentExt = extra1)
}
