/*
 * Builds the parameters of a playback-behavior upload that answers with an UploadBehaviorBean;
 * withBehavior writes each value under its key and returns the same request for chaining.
 */
package app.network.video

import params.putInt
import params.putLong
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import unnamed.UploadBehaviorBean

class UploadBehaviorRequest : BaseRequest<HttpResponseModel<UploadBehaviorBean>>() {

    fun withBehavior(
        bookId: String,
        chapterId: String,
        duration: Long,
        seekDuration: Long,
        type: Int,
        playSite: Int,
        complete: Int,
        source: String?,
        playScene: String?,
    ): UploadBehaviorRequest {
        putString("bookId", bookId)
        putString("chapterId", chapterId)
        putLong("duration", duration)
        // seekDuration is sent under the key position, not under its own name.
        putLong("position", seekDuration)
        putInt("playSite", playSite)
        putInt("type", type)
        putInt("complete", complete)
        // Only null drops playScene or source; an empty string is still sent.
        playScene?.let { putString("playScene", it) }
        source?.let { putString("source", it) }
        return this
    }
}
