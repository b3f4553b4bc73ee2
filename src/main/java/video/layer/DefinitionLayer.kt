/*
 * Keeps the player's video track in line with the definition stored on the current page's chapter
 * data, and shows toasts about quality changes. One listener handles playback events. It is added
 * on bind and removed on unbind. Some events reapply the stored definition, and one records codec
 * and decoder names. The two track-change events show toasts and store the new definition. Others
 * start or cancel a delayed latency hint, which is rate-limited by a time shared by all instances.
 */
package video.layer

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.player.VideoPlayerUtil
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.event.InfoTrackChanged
import com.bytedance.playerkit.player.event.InfoTrackWillChange
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.rmxsdq_2
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.toast.ToastUtils

open class DefinitionLayer() : BaseLayer() {

    private var delayedTask: TaskHandle? = null
    /**
     * True from the moment this layer asks the player to switch track until the next track-changed
     * event, so a switch it started shows no toasts.
     */
    private var selectingTrack = false

    companion object {
        /**
         * Elapsed-realtime milliseconds of the last latency toast; being in the companion, it
         * throttles every instance together.
         */
        var lastNoticeTime = 0L
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        // Cancels a pending latency toast so it cannot fire after unbinding.
        cancelTask()
    }

    override fun tag() = "DefinitionLayer"

    override fun createView(parent: ViewGroup): View? {
        // No view: the layer works only through its playback listener.
        return null
    }

    /**
     * Switches to the track chosen by VideoPlayerUtil.helper when the stored definition differs
     * from that track's quality description. It returns early if the scene is not 1, there is no
     * player or track list, the helper picks nothing or nothing is stored.
     */
    fun applySelectedDefinition() {
        val page = currentPageItem()
        if (page?.scene != 1) return

        val player = player() ?: return
        val ds = dataSource()
        val tracks = ds?.tracks ?: return
        val track = VideoPlayerUtil.helper.selectTrack(tracks, ds)
        val def = currentPageItem()?.data?.chapterInfo?.videoUrlVo?.getSelectedDefinition()
        if (track == null || def == null || def == track.quality?.qualityDesc) return
        Logger.d("CompLayer", "checkToChangeDefinition ${track.quality?.qualityDesc} current=${player.getCurrentTrack(1)} " + "chapterName = ${currentPageItem()?.data?.chapterInfo?.chapterName}")
        // Set before selectTrack so the track events it causes skip their toasts.
        selectingTrack = true
        player.selectTrack(track)
    }

    private val eventListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            2004 -> {
                applySelectedDefinition()
            }

            3004 -> {
                val player = event.owner(Player::class.java)
                val codecId = player?.videoCodecId ?: 0
                // Stores on the selected URL item the value rmxsdq_2.rmxsdq gives for the player's
                // codec id, or for 0 with no player.
                currentPageItem()?.data?.chapterInfo?.videoUrlVo?.getSelectedVideoUrlItem()?.codec =
                    rmxsdq_2.rmxsdq(codecId)
                val currentDecoderType = currentPageItem()?.data?.chapterInfo?.videoUrlVo?.getSelectedVideoUrlItem()?.decoderType
                // The decoder type is filled in only when it is missing or still "Unknown", so a
                // known value is never overwritten.
                if (currentDecoderType.isNullOrEmpty() || currentDecoderType == "Unknown") {
                    // 尝试补充一下解码类型
                    val decodeType = event.owner(Player::class.java)?.videoDecoderType ?: 0
                    val decoderTypeName = rmxsdq_2.u(decodeType)
                    Logger.d(
                        "DefinitionLayer", "VIDEO_RENDERING_START decodeType=$decodeType decoderTypeName=$decoderTypeName"
                    )
                    currentPageItem()?.data?.chapterInfo?.videoUrlVo?.getSelectedVideoUrlItem()?.decoderType =
                        decoderTypeName
                }
            }

            3014 -> {
                val page = currentPageItem()
                if (page?.scene != 1) return@EventListener
                val infoTrackWillChange = event.cast(InfoTrackWillChange::class.java)
                // A switch started by applySelectedDefinition gets no toast, and neither does one
                // with no current track, as on the first selection.
                if (selectingTrack) return@EventListener
                if (infoTrackWillChange.current == null || infoTrackWillChange.target?.quality == null) return@EventListener
                ToastUtils.showNonEmpty("正在切换到${infoTrackWillChange.target?.quality?.qualityDesc}")
            }

            3015 -> {
                val page = currentPageItem()
                if (page?.scene != 1) return@EventListener
                val infoTrackChanged = event.cast(InfoTrackChanged::class.java)

                // Toasts only for switches this layer did not start that had a previous quality,
                // one second later, through a task cancelTask does not reach.
                if (!selectingTrack && infoTrackChanged.pre?.quality != null && infoTrackChanged.current.quality != null) {
                    val qualityDesc = infoTrackChanged.current?.quality?.qualityDesc
                    TaskManager.instance.delayTask(1000) {
                        showQualityToast(qualityDesc)
                    }
                }
                selectingTrack = false
                // Storing the new quality description makes the next applySelectedDefinition find
                // a match and leave the track alone.
                currentPageItem()?.let { currentPageItem ->
                    currentPageItem.data?.let { videoChapterInfoVo ->
                        videoChapterInfoVo.chapterInfo?.let { chapterInfo ->
                            chapterInfo.videoUrlVo?.setSelectedDefinition(
                                infoTrackChanged.current?.quality?.qualityDesc
                            )
                        }
                    }
                }
            }

            3007 -> {
                scheduleQualityCheck()
            }

            2008, 2009 -> {
                cancelTask()
            }

            3008 -> {
                cancelTask()
            }
        }
    }

    private fun currentPageItem(): PageItem? {
        return PageItem.from(VideoItem[dataSource()])
    }

    private fun showQualityToast(qualityDesc: String?) {
        ToastUtils.showNonEmpty("清晰度已切换到$qualityDesc")
    }

    private fun showLatencyToast() {
        ToastUtils.showNonEmpty("您当前网络延迟，可在右上角切换清晰度")
        lastNoticeTime = SystemClock.elapsedRealtime()
    }

    fun scheduleQualityCheck() {
        val page = currentPageItem()
        if (page?.scene != 1) return
        // At most one hint per 600000 ms (10 minutes) across all instances.
        if (SystemClock.elapsedRealtime() - lastNoticeTime < 600000) return
        if (dataSource()?.tracks.isNullOrEmpty()) return
        if (dataSource()?.tracks?.size == 1) return

        // The last track of type 1 is taken as the lowest definition. For example, with three
        // tracks it reads index 2, and a hint is queued only when the current track's qualityRes
        // differs from it.
        val trackCount = dataSource()?.getTracks(1)?.size ?: 1
        val currentDefinition =
            player()?.getCurrentTrack(1)?.quality?.qualityRes
        val minDefinition =
            dataSource()?.getTracks(1)?.get(trackCount - 1)?.quality?.qualityRes
        if (currentDefinition != minDefinition) {
            // Replaces any earlier pending hint, so only one fires, 6 s after the latest call.
            cancelTask()
            delayedTask = TaskManager.instance.delayTask(6000) {
                showLatencyToast()
            }
        }
    }

    fun cancelTask() {
        delayedTask?.cancel()
    }
}
