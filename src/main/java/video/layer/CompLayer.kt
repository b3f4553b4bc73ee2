/*
 * Wraps a component built by LayerContainer as a player layer, forwarding lifecycle, data binding
 * and playback events to it. createView creates layerComp; until then every forwarding call does
 * nothing because of the safe calls. Binding a PlaybackController registers eventListener, which
 * routes events through dispatchEvent, and calls onPageSelected; unbinding reverses both. Binding
 * or refreshing a data source converts it to a PageItem and skips binding when that yields null.
 */
package video.layer

import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp
import com.dz.foundation.base.utils.Logger

open class CompLayer(
    private val compAdapter: LayerContainer,
    private val layerItem: LayerContainer.LayerItem,
) : BaseLayer() {

    /**
     * Kept as a field so the same listener instance is passed to addPlaybackListener and
     * removePlaybackListener.
     */
    private val eventListener = Dispatcher.EventListener { event -> dispatchEvent(this, event) }

    /**
     * Null until createView runs.
     */
    var layerComp: BaseVideoLayerComp<*>? = null

    /**
     * Recomputed from the current data source on every read, so it follows data source changes
     * without caching.
     */
    private val pageItem: PageItem?
        get() = PageItem.from(VideoItem.get(dataSource()))

    fun onPlayButtonClick(start: Boolean) {
        layerComp?.onPlayActionButtonClick(start)
    }

    fun onSeekBarDragStop(position: Long, duration: Long) {
        layerComp?.onSeekBarUserDragStop(
            position,
            duration
        )
    }

    fun onScrollStop(offset: Float) {
        layerComp?.onScrollRTLStop(offset)
    }


    override fun createView(parent: ViewGroup): View? {
        Logger.instance.d("CompLayer", "createView")
        // The created component is itself returned as this layer's view, and setLayer gives it a
        // reference back to this layer.
        layerComp = compAdapter.createComp(parent, layerItem)
        layerComp?.setLayer(this)
        return layerComp
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
        layerComp?.onPageSelected()
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        layerComp?.onPageUnSelected()
    }

    override fun onBindVideoView(videoView: VideoView) {
        super.onBindVideoView(videoView)
        show()
    }

    override fun onVideoViewBindDataSource(dataSource: MediaSource) {
        val pageItem = pageItem ?: return
        layerComp?.bindData(pageItem)
    }

    override fun onVideoViewRefreshDataSource(dataSource: MediaSource) {
        val pageItem = pageItem ?: return
        layerComp?.bindData(pageItem)
    }

    override fun tag(): String {
        // The tag comes from the layer class in layerItem, so layers built from different classes
        // get different tags.
        return layerItem.layerClass.name
    }

    private fun dispatchEvent(layer: CompLayer, event: Event) {
        when (event.code()) {
            // For these three codes, the player's video size is copied into chapterInfo only when
            // the width is positive. For example, a width of 0 skips the copy, but code 2004 still
            // reaches onPlayStateStarted.
            1001, 1002, 2004 -> {
                val player = layer.player()
                if (player != null && player.videoWidth > 0) {
                    val pageItem = layer.pageItem
                    pageItem?.data?.chapterInfo?.let {
                        it.videoWidth = player.videoWidth
                        it.videoHeight = player.videoHeight
                    }
                }

                if (event.code() == 2004) {
                    layer.layerComp?.onPlayStateStarted()
                }
            }

            2005 -> {
                layer.layerComp?.onPlayStatePaused()
            }

            3015 -> {
                layer.layerComp?.onTrackChanged()
            }

            3012 -> {
                // Only code 3012 is cast to InfoProgressUpdate, and its position and duration are
                // passed on unchanged.
                val progressInfo = event.cast(InfoProgressUpdate::class.java)
                layer.layerComp?.onProgressUpdate(
                    progressInfo.currentPosition,
                    progressInfo.duration
                )
            }
        }
    }
}
