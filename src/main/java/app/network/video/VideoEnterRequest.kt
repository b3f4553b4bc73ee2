/*
 * Builds the enter-video request: bookId always goes in, while chapterId, source and
 * playDetailHint are added only when they are neither null nor empty.
 */
package app.network.video

import params.putInt
import params.putString
import app.player.VideoPlayerUtil
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.feed.detail.data.VideoEnterBean

class VideoEnterRequest : BaseRequest<HttpResponseModel<VideoEnterBean>>() {

    fun withEnterParams(
        bookId: String,
        chapterId: String?,
        source: String?,
        playDetailHint: String?,
    ): VideoEnterRequest {
        putString("bookId", bookId)
        if (!chapterId.isNullOrEmpty()) putString("chapterId", chapterId)
        if (!source.isNullOrEmpty()) putString("source", source)
        if (!playDetailHint.isNullOrEmpty()) putString("playDetailHint", playDetailHint)
        // support265 is 1 when the player helper reports H.265 support and 0 otherwise, and it is
        // read again on each call.
        putInt("support265", if (VideoPlayerUtil.helper.isSupport265()) 1 else 0)
        return this
    }
}
