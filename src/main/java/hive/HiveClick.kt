package hive

import android.view.View
import app.track.TrackEvents

/**
 * Reports a hive click on this view: the page and column it stands in go into module and zone,
 * the rest into the event's extras.
 */
fun View.hiveClick(
    pageId: String? = null,
    pageName: String? = null,
    currColumnId: String? = null,
    currColumnName: String? = null,
    currChapterId: String? = null,
    currChapterName: String? = null,
    elementName: String? = null
) {
    val event = TrackEvents.get().hiveClick()
        .withModule(pageName.orEmpty())
        .withZone(currColumnName.orEmpty())
    val extras = event.params
    pageId?.let { extras["page_id"] = it }
    currColumnId?.let { extras["column_id"] = it }
    currChapterId?.let { extras["chapter_id"] = it }
    currChapterName?.let { extras["chapter_name"] = it }
    elementName?.let { extras["element_name"] = it }
    event.track()
}
