/*
 * Builds the 1110 rank request through six chainable setters, each putting its string argument
 * under the same-named key only when non-null and non-empty. None is required, so unset fields are
 * simply absent.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreRankData

/**
 * 首页排名请求（1110）。
 *
 * 所有字段都是可选字符串，空串不写。
 */
class StoreRankRequest : BaseRequest<HttpResponseModel<StoreRankData>>() {

    fun setTagId(tagId: String?) = apply {
        // An empty tagId is treated like null: the key is omitted rather than sent blank.
        if (!tagId.isNullOrEmpty()) {
            putString("tagId", tagId)
        }
    }

    fun setDateType(dateType: String?) = apply {
        if (!dateType.isNullOrEmpty()) {
            putString("dateType", dateType)
        }
    }

    fun setIndexId(indexId: String?) = apply {
        if (!indexId.isNullOrEmpty()) {
            putString("indexId", indexId)
        }
    }

    fun setRankId(rankId: String?) = apply {
        if (!rankId.isNullOrEmpty()) {
            putString("rankId", rankId)
        }
    }

    fun setRankType(rankType: String?) = apply {
        if (!rankType.isNullOrEmpty()) {
            putString("rankType", rankType)
        }
    }

    /**
     * This key is rankChannelId; this builder has no setter that writes a plain channelId.
     */
    fun setRankChannelId(rankChannelId: String?) = apply {
        if (!rankChannelId.isNullOrEmpty()) {
            putString("rankChannelId", rankChannelId)
        }
    }
}
