/*
 * Builds the video load request by combining caller options with device state read at build time:
 * network reachability, Wi-Fi, H.265 support and a shared HD level. Boolean flags become 1 or 0,
 * optional strings are skipped when null or empty, and auWatch is skipped only when null.
 */
package app.network.video

import app.netstate.AppNetworkHelper
import params.putInt
import params.putString
import app.player.VideoPlayerUtil
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.data.VideoLoadInfo
import com.dz.foundation.base.module.AppModule

class VideoPreloadRequest : BaseRequest<HttpResponseModel<VideoLoadInfo>>() {

    fun withPlayOptions(
        preload: Boolean,
        confirmWatch: Boolean,
        bookId: String,
        chapterId: String?,
        source: String?,
        auWatch: Boolean?,
        aParamId: String?,
    ): VideoPreloadRequest {
        putInt("preload", if (preload) 1 else 0)
        putInt("confirmWatch", if (confirmWatch) 1 else 0)
        putString("bookId", bookId)
        if (!chapterId.isNullOrEmpty()) putString("chapterId", chapterId)
        auWatch?.let { putInt("auWatch", if (it) 1 else 0) }
        if (!source.isNullOrEmpty()) putString("source", source)
        
        val netHelper = AppNetworkHelper
        // Both network keys use 2 for yes and 1 for no, so online over mobile data gives noDd100=2
        // and noDd300=1.
        putInt("noDd100", if (netHelper.isNetworkAvailable(AppModule.application)) 2 else 1)
        putInt("noDd300", if (netHelper.isWifi(AppModule.application)) 2 else 1)
        putInt("supportHD", supportHdLevel)
        putInt("needJdAct", 1)
        putInt("support265", if (VideoPlayerUtil.helper.isSupport265()) 1 else 0)
        if (!aParamId.isNullOrEmpty()) putString("key", aParamId)
        
        return this
    }

    companion object {
        /**
         * Shared by every instance; it stays 0 until setSupportHdLevel is called, and it must be
         * set before withPlayOptions to be sent.
         */
        private var supportHdLevel: Int = 0

        fun setSupportHdLevel(level: Int) {
            supportHdLevel = level
        }
    }
}
