/*
 * Shows a background view inflated from a layout, making it visible whenever a video view is bound
 * and again whenever that view gets a new data source.
 */
package video.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res3.LayoutIds
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer

open class InfoBackgroundLayer : BaseLayer() {
    override fun createView(parent: ViewGroup): View {
        // With attachToRoot false the parent only supplies layout params and the view is returned
        // unattached.
        val rootView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.video_info_background_layer, parent, false)
        return rootView
    }

    override fun onBindVideoView(videoView: VideoView) {
        super.onBindVideoView(videoView)
        show()
    }

    override fun onVideoViewBindDataSource(dataSource: MediaSource) {
        show()
    }

    override fun tag(): String {
        return "infoBackgroundLayer"
    }
}
