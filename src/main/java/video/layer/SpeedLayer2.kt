/*
 * Shows a top-centred white text layer for the playback speed. Its listener is added on bind and
 * removed on unbind, and it reacts only to the one event code whose event is cast to
 * ActionSetSpeed. A speed above 1x shows the layer with the speed written in. Any other speed
 * hides it, and unbinding hides it too.
 */
package video.layer

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.playerkit.player.event.ActionSetSpeed
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer

/**
 * 倍速提示层：播放速度高于 1 倍时在顶部显示当前倍速，恢复 1 倍后隐藏。
 */
class SpeedLayer2 : BaseLayer() {

    private val eventListener = Dispatcher.EventListener { event ->
        if (event.code() == 1009) {
            // For example, a speed of 2f shows "2.0x 倍速播放中", because a Float prints with its
            // decimal part, while 1f or 0.75f dismisses the layer.
            val speed = event.cast(ActionSetSpeed::class.java).speed
            if (speed > 1f) {
                // The safe cast skips setting the text when the layer's view is not a TextView.
                show()
                (view as? TextView)?.text = "${speed}x 倍速播放中"
            } else {
                dismiss()
            }
        }
    }

    override fun tag(): String = "speed2"

    override fun createView(parent: ViewGroup): View {
        val tv = TextView(parent.context)
        tv.setTextColor(Color.WHITE)
        tv.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )
        return tv
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        dismiss()
    }
}
