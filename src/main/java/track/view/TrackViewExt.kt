/*
 * Attaches tracking context to a view as a TrackProperties object stored in the view tag
 * tracker_view_element_properties_tag. getTrackProperties reads or creates that object, and
 * buildTrackProperties merges non-null arguments into it. trackView is a failure-tolerant wrapper
 * over buildTrackProperties for the common fields. Because the object lives on the view and calls
 * only overwrite with non-null values, repeated calls accumulate fields, and none of these
 * functions can reset a field to null.
 */
package track.view

import android.view.View
import com.dz.business.track.TrackProperties
import com.dz.business.track.tracker.SensorTracker
import com.dz.business.store.R

fun <T : View> T.trackView(
    elementContent: String? = null,//按钮内容
    elementParam: Any? = null,
    title: String? = null,
    bookId: String? = null,
    pType: String? = null,
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    eventPosition: String? = null,
) {
    // Any exception is caught and only printed, so callers never see a failure and the built
    // properties are discarded; eventPosition is stored as positionName.
    kotlin.runCatching {
        this.buildTrackProperties(
            elementContent = elementContent,
            elementParam = elementParam,
            title = title,
            bookId = bookId,
            pType = pType,
            channelId = channelId,
            channelName = channelName,
            columnId = columnId,
            columnName = columnName,
            positionName = eventPosition
        )
    }.apply {
        exceptionOrNull()?.let {
            it.printStackTrace()
        }
    }

}

fun View.getTrackProperties(): TrackProperties {
    return kotlin.run {
        (this.getTag(R.id.tracker_view_element_properties_tag) as? TrackProperties)?.let {
            return@run it
        } ?: TrackProperties().apply {
            this@getTrackProperties.setTag(
                R.id.tracker_view_element_properties_tag,
                this
            )
        }
    }
}


/**
 * 构建埋点需要的上下文数据
 * @param elementId 控件id
 */
fun<T: View> T.buildTrackProperties(
    elementId: String? = null,
    elementContent: String? = null,
    elementParam: Any? = null,
    ignoreAutoTrack: Boolean? = null,
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    columnPos: String? = null,
    contentId: String? = null,
    contentName: String? = null,
    contentType: String? = null,
    title: String? = null,
    buttonFunction: String? = null,
    bookId: String? = null,
    bookName: String? = null,
    pType: String? = null,
    rankType: String? = null,
    tagName: String? = null,
    contentExt: String? = null,
    taskName: String? = null,
    taskType: String? = null,
    positionName: String? = null,

    ): TrackProperties {
    // Example: calling with title "A" and then with bookId "1" leaves both title "A" and bookId
    // "1" set on the same object.
    return this.getTrackProperties().also {
        if (elementParam != null) {
            it.elementParam = elementParam
        }
        if (elementContent != null) {
            it.elementContent = elementContent
        }
        if (elementId != null) {
            it.elementId = elementId
        }
        if (channelId != null) {
            it.channelId = channelId
        }
        if (channelName != null) {
            it.channelName = channelName
        }
        if (columnId != null) {
            it.columnId = columnId
        }
        if (columnName != null) {
            it.columnName = columnName
        }
        if (columnPos != null) {
            it.columnPos = columnPos
        }
        if (contentId != null) {
            it.contentId = contentId
        }
        if (contentName != null) {
            it.contentName = contentName
        }
        if (contentType != null) {
            it.contentType = contentType
        }
        if (title != null) {
            it.title = title
        }
        if (buttonFunction != null) {
            it.buttonFunction = buttonFunction
        }
        if (bookId != null) {
            it.bookId = bookId
        }
        if (bookName != null) {
            it.bookName = bookName
        }
        if (pType != null) {
            it.pType = pType
        }
        if (rankType != null) {
            it.rankType = rankType
        }
        if (tagName != null) {
            it.tagName = tagName
        }
        if (contentExt != null) {
            it.contentExt = contentExt
        }
        if (taskName != null) {
            it.taskName = taskName
        }
        if (taskType != null) {
            it.taskType = taskType
        }
        if (positionName != null) {
            it.positionName = positionName
        }
        // Only true acts: false or null leaves any earlier ignore in place. SensorTracker is told
        // to skip the view's automatic events before the flag is recorded.
        if (ignoreAutoTrack == true) {
            SensorTracker.ignoreView(this)
            it.ignoreAutoTrack = true
        }
    }

}
