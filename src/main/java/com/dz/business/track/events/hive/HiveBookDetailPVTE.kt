/*
 * Page-view event for a book detail page. Its with-methods each put fields onto this same instance
 * and return it for chaining, on top of the page-type and JSON handling inherited from HivePVTE.
 */
package com.dz.business.track.events.hive

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import event.put

class HiveBookDetailPVTE : HivePVTE() {
    fun withBookId(bookId: String): HiveBookDetailPVTE {
        put("bid", bookId)
        return this
    }

    fun withChapterId(chapterId: String?): HiveBookDetailPVTE {
        put("cid", chapterId)
        return this
    }

    /**
     * A null collection or tag adds nothing; otherwise every field of the value object is put
     * under its own key.
     */
    fun withCollection(vo: CollectionDotInfoVo?): HiveBookDetailPVTE {
        vo?.let {
            put("coll_name", it.collName)
            put("coll_type", it.collType)
            put("coll_id", it.collId)
            put("coll_idname", it.collIdName)
            put("coll_pos", it.collPos)
        }
        return this
    }

    fun withTag(vo: TagDotInfoVo?): HiveBookDetailPVTE {
        vo?.let {
            put("tag_id", it.tagId)
            put("tag_name", it.tagName)
            put("tag_pos", it.tagPos)
        }
        return this
    }
}
