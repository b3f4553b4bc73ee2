/*
 * Builds the recommend feed request's parameters: paging values are added only when present, and
 * the support265 flag is always sent.
 */
package recommend

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.feed.recommend.data.RecommendBean
import params.putInt
import params.putString
import app.player.VideoPlayerUtil
import app.request2.BaseRequest

class RecommendFeedRequest : BaseRequest<HttpResponseModel<RecommendBean?>?>() {
    fun withPaging(pageFlag: String?, lastPage: String?): RecommendFeedRequest {
        // Null or empty values are skipped, leaving the key out entirely rather than sending an
        // empty string.
        if (!pageFlag.isNullOrEmpty()) {
            putString("pageFlag", pageFlag)
        }
        if (!lastPage.isNullOrEmpty()) {
            putString("lastPage", lastPage)
        }
        // Written on every call as 1 or 0, e.g. 0 when VideoPlayerUtil reports no support.
        putInt("support265", if (VideoPlayerUtil.isSupport265()) 1 else 0)
        return this
    }
}
