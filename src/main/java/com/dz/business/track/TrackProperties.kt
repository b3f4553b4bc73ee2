/*
 * Holds a view's tracking fields as mutable, nullable values and turns the ones that are set into
 * an event map through toMap.
 */
package com.dz.business.track

/**
 * The tracking properties kept on a view (see track.view.buildTrackProperties): read when the view
 * is clicked and sent with the click event.
 */
class TrackProperties {
    var elementId: String? = null
    var elementContent: String? = null
    var elementParam: Any? = null
    /**
     * toMap does not include this flag, so it never appears in the event map.
     */
    var ignoreAutoTrack: Boolean = false
    var channelId: String? = null
    var channelName: String? = null
    var columnId: String? = null
    var columnName: String? = null
    var columnPos: String? = null
    var contentId: String? = null
    var contentName: String? = null
    var contentType: String? = null
    var title: String? = null
    var buttonFunction: String? = null
    var bookId: String? = null
    var bookName: String? = null
    var pType: String? = null
    var rankType: String? = null
    var tagName: String? = null
    var contentExt: String? = null
    var taskName: String? = null
    var taskType: String? = null
    var positionName: String? = null

    /** The set properties under the event keys; unset ones are left out. */
    fun toMap(): Map<String, Any> {
        // A LinkedHashMap keeps the keys in the order they are added below.
        val map = LinkedHashMap<String, Any>()
        fun add(key: String, value: Any?) {
            // Only null is dropped, so an empty string is still sent. With only bookId set to
            // "12", the map is {book_id=12}.
            if (value != null) map[key] = value
        }
        add("element_id", elementId)
        add("element_content", elementContent)
        // Converted with toString so any object is sent as text; a null param is left out.
        add("element_param", elementParam?.toString())
        add("channel_id", channelId)
        add("channel_name", channelName)
        add("column_id", columnId)
        add("column_name", columnName)
        add("column_pos", columnPos)
        add("content_id", contentId)
        add("content_name", contentName)
        add("content_type", contentType)
        add("title", title)
        add("button_function", buttonFunction)
        add("book_id", bookId)
        add("book_name", bookName)
        add("ptype", pType)
        add("rank_type", rankType)
        add("tag_name", tagName)
        add("content_ext", contentExt)
        add("task_name", taskName)
        add("task_type", taskType)
        add("position_name", positionName)
        return map
    }
}
