/*
 * Switches an immersive mode on and off. Entering it hides the CompLayer components, and a back
 * press, a tap, certain playback events or a new data source bring them back. The layer has no
 * view; setVisible does the work by hiding or showing CompLayer, dismissing GuideLayer and posting
 * the new state on VideoEventBus. startCountdown runs a TaskManager countdown whose ticks go to
 * onCountdownTick, which enters immersive mode. Binding the controller registers the event
 * listener and, for VIDEO pages, a back handler. Unbinding removes both, cancels the countdown and
 * leaves immersive mode.
 */
package video.layer

import android.view.View
import android.view.ViewGroup
import app.stdlib.UnitValue
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import events.VideoEventBus
import unnamed.PageItemChecker

/**
 * 沉浸式播放
 */
class ImmersiveLayer(private val enableAutoShow: Boolean) : BaseLayer(),
    VideoLayerHost.BackPressedHandler {
    /**
     * Current immersive state. wasVisible holds the value that visible had at the last
     * onPlaybackStart.
     */
    private var visible: Boolean = false
    private var wasVisible: Boolean = false
    /**
     * At most one countdown runs, because startCountdown cancels the previous task before
     * scheduling another.
     */
    private var countdownTask: TaskHandle? = null

    private val eventListener = Dispatcher.EventListener { handleEvent(it) }

    /**
     * 倒计时结束时间
     */
    var pageCount = 3

    fun bindBackHandler(){
        val pageItem = getPageItem()
        // The back handler is registered only for VIDEO pages, so other page types never receive
        // onBackPressed through the host.
        if (pageItem == null || pageItem.type != PageItem.PageType.VIDEO) {
            return
        }

        val host = layerHost() ?: return
        host.registerBackPressedHandler(this, 0)
    }

    fun releaseLayer(){
        val host = layerHost()
        host?.unregisterBackPressedHandler(this)
        countdownTask?.cancel()
        countdownTask = null

        setVisible(false)
    }

    private fun getPageItem(): PageItem?{
        return PageItem.from(VideoItem.get(dataSource()))
    }

    private fun handleEvent(event: Event) {
        when (event.code()) {
            1003 -> {
                // 开始倒计时
                if (enableAutoShow) {
                    startCountdown()
                }
            }

            // These codes cancel any pending countdown and leave immersive mode. The task handle
            // is not cleared here.
            1004, 1005, 2005, 2006 -> {
                countdownTask?.cancel()

                setVisible(false)
            }
        }
    }

    fun onPlaybackStop() {
        val player = player()
        if (player == null || !player.isInPlaybackState) {
            return
        }

        // If immersive mode was on, the countdown restarts before leaving the mode, so the mode is
        // entered again after it finishes.
        if (visible) {
            startCountdown()
        }

        setVisible(false)
    }

    fun onPlaybackStart() {
        val player = player()
        if (player == null || !player.isInPlaybackState) {
            return
        }

        // onPlaybackComplete checks this snapshot and does nothing when immersive mode was already
        // on at start.
        wasVisible = visible
        if (!wasVisible) {
            setVisible(true)
        }
    }

    fun onPlaybackComplete() {
        if (wasVisible) {
            return
        }

        val player = player()
        if (player == null || !player.isInPlaybackState) {
            return
        }
        setVisible(false)

        startCountdown()
    }

    val isVisible: Boolean
        get() = visible

    /**
     * 启动倒计时
     */
    fun startCountdown() {
        if (!enableAutoShow) {
            return
        }

        // A page item flagged by PageItemChecker never starts a countdown.
        if (PageItemChecker.instance.shouldSkipImmersive(getPageItem())){
            return
        }

        countdownTask?.cancel()
        // Each tick is passed to onCountdownTick as an Int.
        countdownTask = TaskManager.instance.countDown(
            pageCount,
            1000,
            1000
        ) { onCountdownTick(this, it.toInt()) }
    }

    fun setVisible(visible: Boolean) {
        // Returns early when the state is unchanged, so the bus event is posted only on a real
        // change.
        if (this.visible == visible) {
            return
        }

        // Without a host, the state is not updated and nothing is posted.
        val host = layerHost() ?: return
        val compLayer = host.findLayer(CompLayer::class.java)
        if (visible) {
            compLayer.hide()

            val guideLayer = host.findLayer(GuideLayer::class.java)
            guideLayer.dismiss()
        } else {
            compLayer.show()
        }

        this.visible = visible
        VideoEventBus.Companion.get().immersiveModeChanged().post(visible)
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        // 关注播放事件，启动倒计时
        controller.addPlaybackListener(this.eventListener)

        bindBackHandler()
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)

        releaseLayer()
    }

    override fun onBackPressed(): Boolean {
        // The back press is consumed only while immersive. It restarts the countdown, so the mode
        // comes back later unless something cancels it.
        if (visible) {
            startCountdown()

            setVisible(false)
            return true
        }
        return false
    }

    override fun createView(parent: ViewGroup): View? {
        return null
    }

    override fun onVideoViewClick(videoView: VideoView) {
        // A tap on the video while immersive brings the components back, as back does
        onBackPressed()
    }

    override fun onVideoViewBindDataSource(dataSource: MediaSource) {
        // Only when a page item resolves does a new data source cancel the countdown and leave
        // immersive mode.
        val item = getPageItem()?:return

        countdownTask?.cancel()
        countdownTask = null

        setVisible(false)
    }

    override fun tag(): String {
        return "ImmersiveLayer"
    }

}

/**
 * Enters immersive mode only on the tick equal to pageCount - 1, which is 2 for the default of 3.
 * Other ticks do nothing.
 */
private fun onCountdownTick(layer: ImmersiveLayer, tick: Int): UnitValue {
    if (tick == layer.pageCount - 1) {
        layer.setVisible(true)
    }
    return UnitValue
}
