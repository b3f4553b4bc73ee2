/*
 * Shows a centred progress spinner that playback events switch on and off. Once the layer is bound
 * to a controller, one set of event codes shows it, another set dismisses it, and any other code
 * leaves it as it is. Unbinding removes the listener and dismisses the layer, so no spinner is
 * left up without a controller.
 */
package video.layer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer

/**
 * 加载层：准备中与缓冲中显示加载圈，开始播放、缓冲结束或出错时隐藏。
 */
class LoadingLayer : BaseLayer() {

    /**
     * The listener is kept in one field so that unbinding removes the same object that binding
     * added.
     */
    private val eventListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            2002, 3007 -> show()
            2004, 2005, 2007, 2008, 2009, 3004, 3008 -> dismiss()
        }
    }

    override fun tag(): String = "loading"

    override fun createView(parent: ViewGroup): View {
        val progress = ProgressBar(parent.context)
        progress.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        return progress
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        dismiss()
    }
}
