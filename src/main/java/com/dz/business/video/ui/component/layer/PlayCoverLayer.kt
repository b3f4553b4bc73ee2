/*
 * Supplies a full-size, center-cropped ImageView that shows an episode's cover. The event listener
 * is added when a playback controller binds and removed when it unbinds, so events reach the layer
 * only while a controller is bound. Binding a data source shows the layer and loads the item's
 * cover with Glide, or clears the image when there is no cover.
 */
package com.dz.business.video.ui.component.layer

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer

/**
 * 封面层：剧集绑定后先显示封面图，首帧渲染（3004）后隐藏，停止/释放后再显示。
 */
open class PlayCoverLayer : BaseLayer() {

    /**
     * Code 3004 hides the cover and 2007 or 2008 shows it again; every other code is ignored.
     */
    private val eventListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            3004 -> dismiss()
            2007, 2008 -> show()
        }
    }

    override fun tag(): String = "play_cover"

    override fun createView(parent: ViewGroup): View {
        val iv = ImageView(parent.context)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        iv.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return iv
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
    }

    override fun onVideoViewBindDataSource(dataSource: MediaSource) {
        show()
        // When view is null or not an ImageView, show() has already run but no image is set.
        val iv = view as? ImageView ?: return
        val cover = VideoItem[dataSource]?.cover
        if (cover.isNullOrEmpty()) {
            // Clearing the drawable keeps a previous item's cover from staying on the reused view.
            iv.setImageDrawable(null)
        } else {
            Glide.with(iv).load(cover).into(iv)
        }
    }
}
