/*
 * Event with the base tag 103 carrying book and chapter ids set through chained puts.
 */
package com.dz.business.track.events.hive

import event.put

class HiveOcpcOpenTE : HiveTE() {
    fun withBookId(bookId: String): HiveOcpcOpenTE {
        put("bid", bookId)
        return this
    }

    fun withChapterId(chapterId: String): HiveOcpcOpenTE {
        put("cid", chapterId)
        return this
    }
}
