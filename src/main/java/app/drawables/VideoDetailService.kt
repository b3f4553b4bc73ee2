/*
 * Declares observable values for video playback and unlock state, plus one method that returns an
 * observable for closing the more-action dialog. Callers get an implementation only through the
 * companion, which asks LiveDataProxyFactory for a proxy of this interface.
 */
package app.drawables

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.ui.component.DefinitionItemBean

interface VideoDetailService : DataSource2 {

    val chapterInfo: ObservableLiveDataApi<DefinitionItemBean>
    val currentPageItem: ObservableLiveDataApi<PageItem>
    val loadInfo: ObservableLiveDataApi<VideoLoadInfo>
    val playState: ObservableLiveDataApi<PlayState?>
    val speed: ObservableLiveDataApi<Float>
    val preloadInfo: ObservableLiveDataApi<VideoLoadInfo>
    val unlockInfo: ObservableLiveDataApi<UnlockInfo>

    fun closeMoreActionDialog(): ObservableLiveDataApi<Any?>

    /**
     * Pairs a video's load info with a position; they default to null and 0.
     */
    class PlayState {
        var loadInfo: VideoLoadInfo? = null
        var position: Int = 0
    }

    /**
     * Every accessor below delegates to getService, so each call asks the factory again.
     */
    companion object ServiceLocator {
        fun getService(): VideoDetailService {
            return LiveDataProxyFactory.createProxy(VideoDetailService::class.java)
        }

        fun get(): VideoDetailService = getService()

        fun instance(): VideoDetailService = getService()

        fun getInstance(): VideoDetailService = getService()

        /**
         * Without this name, the property getter would clash on the JVM with fun getInstance().
         */
        @get:JvmName("instanceValue")
        val instance: VideoDetailService
            get() = getService()
    }
}
