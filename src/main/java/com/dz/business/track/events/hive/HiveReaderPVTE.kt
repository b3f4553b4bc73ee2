/*
 * Reader page-view event that fills book, chapter, pay and shelf fields from one ReadingProperties
 * and attaches its source.
 */
package com.dz.business.track.events.hive

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.events.sensor.ReadingTE
import event.put

/**
 * 阅读器页面浏览事件
 */
class HiveReaderPVTE : HivePVTE() {
    fun withReading(properties: ReadingTE.ReadingProperties): HiveReaderPVTE {
        put("bid", properties.bookId)
        put("item_id", properties.bookId)
        put("cid", properties.chapterId)
        // The index is zero-based while cid_numb is one-based, so index 0 is sent as 1.
        put("cid_numb", properties.chapterIndex + 1)
        // ispay is 0 for a chargeable chapter and 1 otherwise.
        put("ispay", if (properties.chargeable) 0 else 1)
        put("on_shelf", properties.onShelf)
        // Source fields are put onto this event in place, so the returned value is not needed; a
        // source that SourceNode.from cannot turn into a node adds nothing.
        attachSourceById(properties.source)
        return this
    }

    fun withCollection(vo: CollectionDotInfoVo?): HiveReaderPVTE {
        vo?.let {
            put("coll_name", it.collName)
            put("coll_type", it.collType)
            put("coll_id", it.collId)
            put("coll_idname", it.collIdName)
            put("coll_pos", it.collPos)
        }
        return this
    }

    fun withTag(vo: TagDotInfoVo?): HiveReaderPVTE {
        vo?.let {
            put("tag_id", it.tagId)
            put("tag_name", it.tagName)
            put("tag_pos", it.tagPos)
        }
        return this
    }

}
