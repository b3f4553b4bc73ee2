/*
 * Builds the player views. createVideoView adds a full-size VideoView to the parent, stacks a
 * fixed set of layers on it plus one CompLayer per item from layerProvider, and picks its display
 * view from a setting. When bottomViewEnabled is set, createBottomView adds a 60dp bar from the
 * feed tab's adapter at the parent's bottom and shrinks any VideoView already in the parent.
 * landscape and layerProvider are read only inside createVideoView, so they must be set before it
 * runs.
 */
package drama.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import feed.FeedTab
import app.res3.ResColors
import app.ui.UIComponent
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.volc.vod.scenekit.VideoSettings
import com.bytedance.volc.vod.scenekit.ui.video.scene.VideoViewFactory
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoBottomView
import com.dz.business.video.data.PageItem
import com.dz.business.video.ui.CustomVideoBottomView
import com.dz.business.video.ui.component.layer.PlayCoverLayer
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import video.layer.CompLayer
import video.layer.DefinitionLayer
import video.layer.FilingLayer
import video.layer.GuideLayer
import video.layer.ImmersiveLayer
import video.layer.InfoBackgroundLayer
import video.layer.LayerContainer
import video.layer.LoadingLayer
import video.layer.ScenePlayCoverLayer
import video.layer.SpeedLayer
import video.layer.SpeedLayer2

/**
 * description 短剧播放的视图工厂
 */
class DramaVideoViewFactory : VideoViewFactory {
    // 是否使用底部view
    var bottomViewEnabled: Boolean = false

    // 是否有横屏的情况
    var landscape: Boolean = false

    // 自定义layer
    var layerProvider: LayerContainer? = null

    override fun createBottomView(
        parent: ViewGroup,
        bottomViewActionListener: Any?
    ): VideoBottomView? {
        // When disabled, no bar is added and the video keeps its full height.
        if (!bottomViewEnabled) return null

        //使用底部view
        val bottomFeedList = FeedTab.getInstance()?.createAdapter(parent) as? View

        var bottomView: VideoBottomView? = null
        // If the feed tab has no instance or its adapter is not a View, nothing is added and null
        // is returned.
        if (bottomFeedList != null) {
            bottomView = CustomVideoBottomView(parent.context)
            val height = DimenUtils.dpToPx(60).toInt()
            val params = FrameLayout.LayoutParams(MATCH_PARENT, height)
            params.gravity = Gravity.BOTTOM
            bottomView.setContentComp(bottomFeedList as UIComponent<*, PageItem>)
            parent.addView(bottomView, params)
            // The page's video and its layers end where the bar begins, so the bar covers none of their buttons
            for (i in 0 until parent.childCount) {
                val video = parent.getChildAt(i) as? VideoView ?: continue
                // Only VideoViews already in the parent are shrunk, so a VideoView added later
                // keeps full height; the cast expects FrameLayout params, as createVideoView sets.
                video.layoutParams = (video.layoutParams as FrameLayout.LayoutParams).apply { bottomMargin = height }
            }
        }
        return bottomView
    }

    override fun createVideoView(
        parent: ViewGroup,
        actionListener: Any?
    ): VideoView {
        Logger.log("DramaVideoViewFactory", "DramaVideoViewFactory createVideoView")
        val videoView = VideoView(parent.context)
        val params = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        parent.addView(videoView, params)

        val layerHost = VideoLayerHost(parent.context)
        // Layers are added in this order; the custom CompLayers go after LoadingLayer and before
        // SpeedLayer2, which is always added last.
        layerHost.addLayer(ScenePlayCoverLayer())
        layerHost.addLayer(PlayCoverLayer())
        layerHost.addLayer(FilingLayer())
        layerHost.addLayer(InfoBackgroundLayer())
        layerHost.addLayer(GuideLayer())
        layerHost.addLayer(SpeedLayer())
        layerHost.addLayer(DefinitionLayer())
        // landscape is read here once, so changing it later does not affect this view.
        layerHost.addLayer(ImmersiveLayer(landscape))
        layerHost.addLayer(LoadingLayer())
        layerProvider?.let { provider ->
            val layerItems = provider.layerItems
            if (layerItems.isNotEmpty()) {
                for (layerItem in layerItems) {
                    layerHost.addLayer(CompLayer(provider, layerItem))
                }
            }
        }
        layerHost.addLayer(SpeedLayer2())
        layerHost.attachToVideoView(videoView)
        // 设置背景色
        videoView.setBackgroundResource(ResColors.vevod_black)
        videoView.setDisplayMode(5)

        val renderViewType = VideoSettings.intValue("common_render_view_type")

        // A setting of 0 selects display view 0; any other value, for example 2, selects 1.
        if (renderViewType == 0) {
            videoView.selectDisplayView(0)
        } else {
            videoView.selectDisplayView(1)
        }
        // 设置播放场景
        videoView.setPlayScene(1)
        val params1 = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // displayView is forced non-null, so it must exist after selectDisplayView; its params are
        // reset to fill the VideoView.
        videoView.displayView!!.layoutParams = params1
        return videoView
    }

}
