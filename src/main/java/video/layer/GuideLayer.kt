/*
 * Shows a full-screen text layer that appears once per process. The companion flag is shared by
 * all instances, so only the first video view bound in the process shows it. A tap dismisses it.
 */
package video.layer

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer

/**
 * 上滑引导层：首次进入播放页时提示上滑切换下一集，点击或切集后消失，本次进程内只显示一次。
 */
class GuideLayer : BaseLayer() {

    companion object {
        private var shown = false
    }

    override fun tag(): String = "guide"

    override fun createView(parent: ViewGroup): View {
        val tv = TextView(parent.context)
        tv.text = "上滑查看下一集"
        tv.setTextColor(Color.WHITE)
        tv.setBackgroundColor(Color.parseColor("#80000000"))
        tv.gravity = Gravity.CENTER
        tv.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        tv.setOnClickListener { dismiss() }
        return tv
    }

    override fun onBindVideoView(videoView: VideoView) {
        if (!shown) {
            // Because the flag is set first, no later binding in this process calls show() again.
            shown = true
            show()
        }
    }
}
