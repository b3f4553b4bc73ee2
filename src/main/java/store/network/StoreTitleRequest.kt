/*
 * Builds the 1121 channel-title request; setChannelId and setTitle each put their value only when
 * non-null and non-empty, returning this for chaining.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData

/** 频道标题请求（1121） */
class StoreTitleRequest : BaseRequest<HttpResponseModel<StoreData>>() {

    fun setChannelId(channelId: String?) = apply {
        if (!channelId.isNullOrEmpty()) {
            putString("channelId", channelId)
        }
    }

    fun setTitle(title: String?) = apply {
        if (!title.isNullOrEmpty()) {
            putString("title", title)
        }
    }
}
