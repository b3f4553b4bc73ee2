/*
 * Plays the current video at double speed while the layer is shown and restores the earlier speed
 * when it is dismissed. It vibrates on entry and holds a FeedSource flag true during the mode,
 * setting it false after. A playback listener, added on bind and removed on unbind, also sets the
 * speed from the page's shared playSpeed on event 1003.
 */
package video.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.player.VibrateHelper
import app.res3.LayoutIds
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.module.AppModule
import feed.FeedSource
import feed.PlaybackConfig

class SpeedLayer : BaseLayer() {
    companion object {
    }

    /**
     * Speed to restore on dismiss; it starts as PlaybackConfig.speed and is overwritten each time
     * show actually speeds up playback.
     */
    private var originalSpeed = PlaybackConfig.speed

    private val eventListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            1003 -> {
                val player = event.owner(Player::class.java) ?: return@EventListener
                currentPageItem()?.let {
                    player.setSpeed(it.videoListShareData.playSpeed)
                }
            }
        }
    }

    private fun currentPageItem(): PageItem? {
        return PageItem.from(VideoItem[dataSource()])
    }

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.video_speed_layer, parent, false)
        // The layer fills the parent in both directions.
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        // Leaves the double-speed mode if it is on when the layer is unbound.
        dismiss()
    }

    override fun dismiss() {
        // Only a shown layer restores speed and resets the flag, so extra dismiss calls do
        // nothing.
        if (!isShowing) return
        super.dismiss()
        player()?.setSpeed(originalSpeed)
        FeedSource.get().isEnabled().setValue(false)
    }

    override fun show() {
        super.show()
        player()?.let { player ->

            if (!player.isInPlaybackState || !player.isPlaying()) return@let
            originalSpeed = player.getSpeed()
            player.setSpeed(2.0f)

            // 震动
            VibrateHelper.instance.vibrate(AppModule.getApplication())

            FeedSource.get().isEnabled().setValue(true)
        }
    }

    override fun tag() = "speed"
}
