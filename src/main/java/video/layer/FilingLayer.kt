/*
 * Shows a text overlay with the chapter's backNumInfo.numInfo near the start of playback and hides
 * it afterwards. Binding the controller registers progressListener. That listener sends code 3012
 * events through the top-level onProgressEvent to onProgress, which decides between show and
 * dismiss. Unbinding dismisses the view and removes the listener.
 */
package video.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res3.LayoutIds
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem

internal class FilingLayer : BaseLayer() {

    /**
     * Kept as a field so the same listener instance is added on bind and removed on unbind.
     */
    private val progressListener = Dispatcher.EventListener { event ->
        onProgressEvent(this, event)
    }

    private fun getPageItem(): PageItem? {
        return PageItem.from(VideoItem.get(dataSource()))
    }

    override fun createView(parent: ViewGroup): View {
        val v = LayoutInflater.from(parent.context).inflate(LayoutIds.video_filing_layer, parent, false)

        // disable click event
        v.setOnClickListener(null)
        v.isClickable = false
        return v
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(progressListener)
    }

    override fun onBindVideoView(videoView: VideoView) {
        createView()
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        dismiss()

        controller.removePlaybackListener(progressListener)
    }

    fun onProgress(currentPosition: Long, duration: Long) {
        // Each missing link in the chain returns without calling show or dismiss, so the current
        // visibility is left as it was.
        val pageItem = getPageItem() ?: return
        val loadInfo = pageItem.data ?: return
        val chapterInfo = loadInfo.chapterInfo ?: return
        val filing = chapterInfo.backNumInfo
        if (filing == null) {
            return
        }
        // Falls back to 3000 ms when backNumInfo has no duration.
        val showDuration = filing.duration ?: 3000L

        // 进度在[0, showDurationMs)时显示
        val inShowProgressRange = currentPosition in 0L..<showDuration
        // With a duration of 3000, a position of 2999 shows the overlay, while 3000 or any
        // negative position dismisses it.
        if (inShowProgressRange) {
            // The view is read as a TextView. A null view skips setting the text, but show() still
            // runs.
            val tv = view as TextView?
            tv?.let {
                it.text = filing.numInfo
            }
            show()
        } else {
            dismiss()
        }
    }

    override fun tag(): String {
        return "filing"
    }
}

/**
 * Top-level handler that ignores every event code except 3012.
 */
private fun onProgressEvent(layer: FilingLayer, event: Event) {
    if (event.code() == 3012) {
        val progressUpdate = event.cast(InfoProgressUpdate::class.java)
        layer.onProgress(progressUpdate.currentPosition, progressUpdate.duration)
    }
}
