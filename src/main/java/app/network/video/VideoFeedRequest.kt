/*
 * Builds the feed request answered with Resp1703; mainPage and playPage are always sent, and
 * bookId and adType only when they are non-empty.
 */
package app.network.video

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.feed.detail.data.Resp1703

class VideoFeedRequest : BaseRequest<HttpResponseModel<Resp1703>>() {

    /**
     * Called with no arguments, it sends mainPage=0 and playPage=0 and nothing else.
     */
    fun withPageParams(
        mainPage: Int = 0,
        playPage: Int = 0,
        bookId: String? = null,
        adType: String? = null,
    ): VideoFeedRequest {
        putInt("mainPage", mainPage)
        putInt("playPage", playPage)
        if (!bookId.isNullOrEmpty()) putString("bookId", bookId)
        if (!adType.isNullOrEmpty()) putString("adType", adType)
        return this
    }
}
