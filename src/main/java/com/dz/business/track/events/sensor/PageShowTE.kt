/*
 * Page-display event with four nullable String setters (ptype, book id, book name and title), each
 * put under its snake_case key with the event returned for chaining.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 页面显示
 *
 */
class PageShowTE : PositionTE() {
    fun ptype(ptype: String?): PageShowTE {
        return EventHelper.put(this, "ptype", ptype)
    }

    /**
     * 书籍id
     */
    fun bookId(bookId: String?): PageShowTE {
        return EventHelper.put(this, "book_id", bookId)
    }

    /**
     * 书籍名称
     */
    fun bookName(bookName: String?): PageShowTE {
        return EventHelper.put(this, "book_name", bookName)
    }

    /**
     * 标题名称
     */
    fun title(title: String?): PageShowTE {
        return EventHelper.put(this, "title", title)
    }
}
