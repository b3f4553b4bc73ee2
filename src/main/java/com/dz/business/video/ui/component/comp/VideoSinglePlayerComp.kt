/*
 * Plays one video URL muted inside a list cell, with an optional cover image shown until playback
 * reports progress. initView binds a PlaybackController to the binding's video view. Attaching to
 * a window registers a lifecycle observer that pauses on pause and starts on resume, plus a
 * playback listener; detaching removes both and stops playback. setVideoUrl stores the URL as
 * component data, and startVideo then builds a one-track media source from it, so setVideoUrl must
 * come first. When a start position is given, progress beyond it seeks back to 0, so playback
 * repeats the span up to that position.
 */
package com.dz.business.video.ui.component.comp

import action.ActionListener
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import collection.CollectionUtils
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Quality
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.VideoSettings
import com.dz.business.video.databinding.VideoSinglePlayerCompBinding
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import java.util.UUID

class VideoSinglePlayerComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoSinglePlayerCompBinding, String>(context, attrs, defStyleAttr),
    ActionListenerOwner<VideoSinglePlayerComp.PlayerActionListener> {

    interface PlayerActionListener : ActionListener

    /**
     * Backing store for mActionListener; getActionListener and setActionListener go through
     * ActionListenerUtils rather than reading it directly.
     */
    private var onPlayListener: PlayerActionListener? = null
    /**
     * Null means no looping; otherwise it is the position past which playback restarts at 0. Each
     * startVideo call replaces it.
     */
    private var startPosition: Long? = null
    /**
     * Created in initView and null before that; until then, the safe calls in register, unregister
     * and restart do nothing.
     */
    private var playbackController: PlaybackController? = null

    override var mActionListener: PlayerActionListener?
        get() = onPlayListener
        set(value) {
            onPlayListener = value
        }

    override fun getActionListener(): PlayerActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun setActionListener(actionListener: PlayerActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override fun getNestRecyclerView(viewHolder: View): DzRecyclerView {
        return RecyclerViewHelper.findNestRecyclerView(this, viewHolder)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerCallbacks()
    }

    /**
     * Reattaching only registers the callbacks again; playback restarts on the next lifecycle
     * resume or startVideo call.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterCallbacks()
        mViewBinding.videoView.stopPlayback()
    }

    override fun nestExpose(viewHolder: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, viewHolder)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, viewHolder: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, viewHolder)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun initView() {
        // Any setting other than 0 selects display view 1.
        val rendViewType = VideoSettings.intValue("common_render_view_type")
        playbackController = PlaybackController()
        val videoView = mViewBinding.videoView
        if (rendViewType == 0) {
            videoView.selectDisplayView(0)
        } else {
            videoView.selectDisplayView(1)
        }
        videoView.setDisplayMode(4)
        // The controller is created and bound here, so the playback listener added on attach is
        // registered only if initView has already run.
        playbackController?.bind(videoView)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Held in a field so that the same instance is added and removed.
     */
    private val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            mViewBinding.videoView.pausePlayback()
        }

        override fun onResume(owner: LifecycleOwner) {
            mViewBinding.videoView.startPlayback()
        }
    }

    /**
     * Likewise one instance, shared by addPlaybackListener and removePlaybackListener.
     */
    private val playbackEventListener = Dispatcher.EventListener { event ->
        onPlaybackEvent(event)
    }

    private fun onPlaybackEvent(event: Event) {
        when (event.code()) {
            // 播放进度更新
            3012 -> {
                // Any event with this code hides the cover, so a cover set by setCoverUrl shows
                // only until the first such event.
                mViewBinding.ivCover.setVisibility(View.GONE)
                startPosition?.let {
                    // An event with this code that is not an InfoProgressUpdate counts as position
                    // 0 and never triggers the restart. For example, with startPosition 5000, a
                    // report of 5200 seeks to 0.
                    val pos = (event as? InfoProgressUpdate)?.currentPosition ?: 0L
                    if (pos > it) {
                        restartPlayback()
                    }
                }
            }
        }
    }

    private fun registerCallbacks() {
        // With no UI lifecycle owner the observer is skipped, and pause and resume are not
        // followed.
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
        playbackController?.addPlaybackListener(playbackEventListener)
    }

    private fun unregisterCallbacks() {
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        playbackController?.removePlaybackListener(playbackEventListener)
    }

    private fun restartPlayback() {
        playbackController?.player()?.seekTo(0)
        playbackController?.player()?.start()
    }

    private fun buildMediaSource(url: String): MediaSource {
        // A random id makes each startVideo call build a distinct source, even for the same URL.
        val source = MediaSource(UUID.randomUUID().toString(), 0)
        source.setTracks(CollectionUtils.singletonList(Track().also {
            it.trackType = 1
            it.setUrl(url)
            it.setQuality(Quality(720, "720P"))
        }))
        return source
    }

    fun setVideoUrl(videoUrl: String) {
        bindData(videoUrl)
    }

    fun setCoverUrl(coverUrl: String) {
        // An empty URL leaves the cover's current visibility unchanged.
        if (coverUrl.isNotEmpty()) {
            mViewBinding.ivCover.setVisibility(View.VISIBLE)
            ImageLoader.load(mViewBinding.ivCover, coverUrl)
        }
    }

    fun startVideo(startPosition: Long?) {
        // Does nothing until setVideoUrl or bindData has supplied a URL.
        val videoUrl = mData ?: return
        val mediaSource = buildMediaSource(videoUrl)
        this.startPosition = startPosition
        mViewBinding.videoView.bindDataSource(mediaSource)
        mViewBinding.videoView.startPlayback()
        // Mute is applied after start, on whatever player the view holds at that moment; a null
        // player skips it.
        mViewBinding.videoView.player()?.setMuted(true)
    }

    /**
     * Only forwards to the base class; startVideo reads the URL back from mData.
     */
    override fun bindData(data: String?) {
        super.bindData(data)
    }
}
