/*
 * Each helper turns its own parameter names into one call of track.view.buildTrackProperties.
 * Where several names feed one property, the first non-null one in a fixed order wins. Arguments
 * of type Any are written as their toString.
 */
package track

import android.view.View
import track.view.buildTrackProperties

/*
 * 给视图写埋点属性（TrackProperties，存在视图的 tag 里），点击/曝光上报时读取。
 * 各处调用时对同一属性用了不同的参数名，这里都收下并写到对应的属性上；
 * 未传的参数不改动已有的值。
 */

private fun Any?.str(): String? = this?.toString()

/** 写入页面、栏目、内容和按钮等埋点属性 */
fun View.buildTrackPropertiesDefaults(
    elementContent: Any? = null,
    elementParam: Any? = null,
    ignoreAutoTrack: Boolean? = null,
    title: Any? = null,
    channelId: Any? = null,
    channelName: Any? = null,
    columnId: Any? = null,
    columnName: Any? = null,
    contentId: Any? = null,
    contentName: Any? = null,
    contentType: Any? = null,
    contentExt: Any? = null,
    positionName: Any? = null,
    tagName: Any? = null,
    content: Any? = null,
    buttonName: Any? = null,
    btnName: Any? = null,
    btnText: Any? = null,
    elementName: Any? = null,
    controlName: Any? = null,
    ele_name: Any? = null,
    element: Any? = null,
    clickContent: Any? = null,
    item: Any? = null,
    itemName: Any? = null,
    shareWay: Any? = null,
    shareTarget: Any? = null,
    eventCode: Any? = null,
    eventName: Any? = null,
    scChannelId: Any? = null,
    scChannelName: Any? = null,
    scColumnId: Any? = null,
    scColumnName: Any? = null,
    scColumnPos: Any? = null,
    storeColumnId: Any? = null,
    storeColumnTitle: Any? = null,
    moduleId: Any? = null,
    moduleName: Any? = null,
    module: Any? = null,
    blockName: Any? = null,
    pageName: Any? = null,
    pageKey: Any? = null,
    eventpage: Any? = null,
    rankId: Any? = null,
    order: Any? = null,
    videoPosition: Any? = null,
    bookOneDegreeCategory: Any? = null,
    bookPlot: Any? = null,
    actionType: Any? = null,
    isClick: Any? = null,
    click: Any? = null,
    oneShot: Any? = null,
) {
    // Each property takes the first non-null argument in the listed order. For example, with
    // elementContent null, buttonName "Play" and btnText "Go", "Play" is written. columnPos has no
    // parameter of its own and comes from scColumnPos, order or videoPosition. elementParam and
    // ignoreAutoTrack are passed through as given. bookId is never set here.
    buildTrackProperties(
        elementContent = (elementContent ?: buttonName ?: btnName ?: btnText ?: elementName ?: controlName
            ?: ele_name ?: element ?: clickContent ?: content ?: item ?: itemName ?: shareWay ?: shareTarget).str(),
        elementParam = elementParam,
        ignoreAutoTrack = ignoreAutoTrack,
        title = title.str(),
        channelId = (channelId ?: scChannelId ?: eventCode).str(),
        channelName = (channelName ?: scChannelName ?: eventName).str(),
        columnId = (columnId ?: scColumnId ?: storeColumnId ?: moduleId ?: rankId).str(),
        columnName = (columnName ?: scColumnName ?: storeColumnTitle ?: moduleName).str(),
        columnPos = (scColumnPos ?: order ?: videoPosition).str(),
        contentId = contentId.str(),
        contentName = contentName.str(),
        contentType = contentType.str(),
        contentExt = (contentExt ?: bookPlot ?: actionType).str(),
        positionName = (positionName ?: module ?: blockName ?: pageName ?: eventpage ?: pageKey).str(),
        tagName = (tagName ?: bookOneDegreeCategory).str(),
    )
}

/** 写入栏目和内容埋点属性 */
fun View.buildTrackProperties(
    content: Any? = null,
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
) {
    // content may be of any type and is written as its toString. The id and name strings are
    // passed through as given.
    buildTrackProperties(
        elementContent = content.str(),
        channelId = channelId,
        channelName = channelName,
        columnId = columnId,
        columnName = columnName,
    )
}

/** 写入按钮文字、书籍和栏目埋点属性 */
fun View.trackView(
    elementContent: String? = null,
    bookId: String? = null,
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    contentId: String? = null,
    contentName: String? = null,
    bizDataName: String? = null,
) {
    // bizDataName is used only when elementContent is null. This helper and trackViewDefaults can
    // set bookId, which buildTrackPropertiesDefaults does not pass.
    buildTrackProperties(
        elementContent = elementContent ?: bizDataName,
        bookId = bookId,
        channelId = channelId,
        channelName = channelName,
        columnId = columnId,
        columnName = columnName,
        contentId = contentId,
        contentName = contentName,
    )
}

/** 写入按钮文字和书籍埋点属性 */
fun View.trackViewDefaults(elementContent: String? = null, bookId: String? = null) {
    // Passes only the button text and the book id. For example, ("Read", "b1") sets just those two
    // properties.
    buildTrackProperties(elementContent = elementContent, bookId = bookId)
}

/** 写入按钮文字埋点属性 */
fun View.setTrackText(text: String?) {
    // Only elementContent is passed, so no other property is given a value here.
    buildTrackProperties(elementContent = text)
}

/** 写入点击埋点属性：按钮文字、弹窗标题、动作类型 */
fun View.trackClick(
    content: String? = null,
    text: String? = null,
    popTitle: String? = null,
    actionType: Any? = null,
) {
    // content wins over text. actionType is written to contentExt as its toString, so 2 becomes
    // "2".
    buildTrackProperties(
        elementContent = content ?: text,
        title = popTitle,
        contentExt = actionType?.toString(),
    )
}

/** 写入标题、内容和位置埋点属性 */
fun View.trackProperties(
    title: String? = null,
    content: String? = null,
    position: String? = null,
    setForeElement: String? = null,
    setWeightLevel: String? = null,
) {
    // title falls back to setWeightLevel, and elementContent falls back to setForeElement, but
    // only when the first argument is null. position becomes positionName.
    buildTrackProperties(
        title = title ?: setWeightLevel,
        elementContent = content ?: setForeElement,
        positionName = position,
    )
}

/** 写入标题、元素名称和类型；isClick 为 true 时视图不参与自动点击上报 */
fun View.setTrackProperties(
    title: String? = null,
    elementName: String? = null,
    elementType: String? = null,
    isClick: Boolean? = null,
    channelName: String? = null,
    elementPosition: String? = null,
    eventDesc: String? = null,
) {
    // isClick goes straight to ignoreAutoTrack, so false is passed as false rather than null.
    // eventDesc is used for title only when title is null, and elementType is written as
    // contentType.
    buildTrackProperties(
        title = title ?: eventDesc,
        elementContent = elementName,
        contentType = elementType,
        channelName = channelName,
        positionName = elementPosition,
        ignoreAutoTrack = isClick,
    )
}

/** 写入元素名称、页面名和位置内容类型 */
fun View.view_reportV(
    ele_name: String? = null,
    page_name: String? = null,
    mtype: String? = null,
    position_content_type: String? = null,
) {
    // ele_name becomes elementContent and page_name becomes positionName. mtype goes to contentExt
    // and position_content_type to contentType.
    buildTrackProperties(
        elementContent = ele_name,
        positionName = page_name,
        contentExt = mtype,
        contentType = position_content_type,
    )
}

/** 写入事件标题和位置；trackEnabled 为 false 时视图不参与自动点击上报 */
fun View.withTrackParams(
    eventTitle: String? = null,
    position: String? = null,
    trackEnabled: Boolean? = null,
) {
    // trackEnabled is mapped inversely: false passes true, while true and null both pass null.
    // This differs from setTrackProperties, which passes false through as false.
    buildTrackProperties(
        title = eventTitle,
        positionName = position,
        ignoreAutoTrack = if (trackEnabled == false) true else null,
    )
}
