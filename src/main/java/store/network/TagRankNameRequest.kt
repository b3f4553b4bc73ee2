/*
 * Builds the 1116 tag-name query; rankName and tagId are each put only when non-null and
 * non-empty, and both setters return this, so they chain in either order.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.TagRankData

/** 标签名查询（1116） */
class TagRankNameRequest : BaseRequest<HttpResponseModel<TagRankData>>() {

    fun setRankName(rankName: String?) = apply {
        if (!rankName.isNullOrEmpty()) {
            putString("rankName", rankName)
        }
    }

    fun setTagId(tagId: String?) = apply {
        if (!tagId.isNullOrEmpty()) {
            putString("tagId", tagId)
        }
    }
}
