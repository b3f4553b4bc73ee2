/*
 * End-of-book recommendation exposure event holding two books: one under book_id and book_name and
 * the exposed one under the exposure_ keys, plus a position name.
 */
package com.dz.business.track.events.sensor

import trackevent.EventHelper
import trackevent.PositionTE

/**
 * 结束推荐曝光
 */
class EndRecommendBookTE : PositionTE() {

    fun exposureBookId(exposureBookId: String): EndRecommendBookTE {
        return EventHelper.put(this, "exposure_book_id", exposureBookId)
    }

    fun bookId(bookId: String): EndRecommendBookTE {
        return EventHelper.put(this, "book_id", bookId)
    }

    fun bookName(bookName: String): EndRecommendBookTE {
        return EventHelper.put(this, "book_name", bookName)
    }

    fun exposureBookName(exposureBookName: String): EndRecommendBookTE {
        return EventHelper.put(this, "exposure_book_name", exposureBookName)
    }
    /**
     * Every setter here takes a non-null String.
     */
    fun positionName(positionName: String): EndRecommendBookTE {
        return EventHelper.put(this, "position_name", positionName)
    }
}
