/*
 * Builds the 1122 rank-tag request; channelId and rankId are optional and written only when
 * non-null and non-empty, so a null or empty argument leaves that key absent.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.TagRankData

/** 排行标签请求（1122） */
class TagRankRequest : BaseRequest<HttpResponseModel<TagRankData>>() {

    fun setChannelId(channelId: String?) = apply {
        if (!channelId.isNullOrEmpty()) {
            putString("channelId", channelId)
        }
    }

    fun setRankId(rankId: String?) = apply {
        if (!rankId.isNullOrEmpty()) {
            putString("rankId", rankId)
        }
    }
}
