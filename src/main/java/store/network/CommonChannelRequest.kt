/*
 * Builds the 1118 channel request; each setter writes its key only when the argument is non-empty,
 * then returns this so calls chain.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData

/**
 * 频道标准请求（1118）。
 *
 * 两个可选 String 字段，空值/空串不写。
 */
class CommonChannelRequest : BaseRequest<HttpResponseModel<StoreData>>() {

    fun setChannelId(channelId: String?) = apply {
        // Null or empty skips the put, so any channelId set by an earlier call stays in place.
        if (!channelId.isNullOrEmpty()) {
            putString("channelId", channelId)
        }
    }

    fun setRankTagCode(rankTagCode: String?) = apply {
        if (!rankTagCode.isNullOrEmpty()) {
            putString("rankTagCode", rankTagCode)
        }
    }
}
