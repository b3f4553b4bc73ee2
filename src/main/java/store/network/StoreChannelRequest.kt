/*
 * Builds the 1105 store-channel request; setChannelId puts channelId only when non-null and
 * non-empty and returns this for chaining.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData

/** 书城频道请求（1105） */
class StoreChannelRequest : BaseRequest<HttpResponseModel<StoreData>>() {

    fun setChannelId(channelId: String?) = apply {
        if (!channelId.isNullOrEmpty()) {
            putString("channelId", channelId)
        }
    }
}
