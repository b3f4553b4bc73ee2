// Stand-in for the scenekit SDK (video player): a vertical pager of short videos; the page in view
// plays (through the stand-in player), the others are stopped.
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.scene.VideoViewFactory

class ShortVideoPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager2(context)
    private val items = mutableListOf<VideoItem>()
    private val listeners = mutableListOf<Dispatcher.EventListener>()
    private val adapter = PageAdapter()
    private var factory: VideoViewFactory? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var lifecycle: Lifecycle? = null
    private var interceptStartPlaybackOnResume = false
    private var playingView: VideoView? = null
    // one controller for the pager, bound to the page in view (its layers learn that the page is selected)
    private val controller = PlaybackController()

    private val lifecycleObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> if (!interceptStartPlaybackOnResume) play()
            Lifecycle.Event.ON_PAUSE -> currentItemVideoView?.pausePlayback()
            Lifecycle.Event.ON_DESTROY -> currentItemVideoView?.stopPlayback()
            else -> {}
        }
    }

    init {
        controller.addPlaybackListener { e -> listeners.toList().forEach { it.onEvent(e) } }
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pager.adapter = adapter
        // a changed page is bound again in its own holder, as the SDK's pager does
        (pager.getChildAt(0) as? RecyclerView)?.itemAnimator = null
        addView(pager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageChangeCallback?.onPageSelected(position)
                pager.post { play() }
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageChangeCallback?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pageChangeCallback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }

    fun viewPager(): ViewPager2 = pager

    fun setVideoViewFactory(factory: VideoViewFactory?) {
        this.factory = factory
    }

    fun setOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback?) {
        pageChangeCallback = callback
    }

    fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle?.removeObserver(lifecycleObserver)
        this.lifecycle = lifecycle
        lifecycle?.addObserver(lifecycleObserver)
    }

    fun setInterceptStartPlaybackOnResume(intercept: Boolean) {
        interceptStartPlaybackOnResume = intercept
    }

    fun addPlaybackListener(listener: Dispatcher.EventListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removePlaybackListener(listener: Dispatcher.EventListener) {
        listeners.remove(listener)
    }

    fun setItems(list: List<VideoItem>?) {
        items.clear()
        list?.let { items.addAll(it) }
        adapter.notifyDataSetChanged()
        pager.post { play() }
    }

    fun appendItems(list: List<VideoItem>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        adapter.notifyItemRangeInserted(start, list.size)
    }

    fun insertItem(index: Int, item: VideoItem) {
        val i = index.coerceIn(0, items.size)
        items.add(i, item)
        adapter.notifyItemInserted(i)
    }

    fun replaceItem(index: Int, item: VideoItem) {
        if (index !in items.indices) return
        items[index] = item
        adapter.notifyItemChanged(index)
        // the page in view plays its new data
        if (index == pager.currentItem) pager.post { play() }
    }

    /** Swaps in the item's new data without rebuilding the page. */
    fun updateItemExtra(index: Int, item: VideoItem) {
        if (index !in items.indices) return
        items[index] = item
        findPageView(index)?.refreshDataSource(item.mediaSource)
    }

    fun deleteItem(index: Int) {
        if (index !in items.indices) return
        items.removeAt(index)
        adapter.notifyItemRemoved(index)
    }

    fun getItem(position: Int): VideoItem? = items.getOrNull(position)

    val itemCount: Int
        get() = items.size

    val currentItem: Int
        get() = pager.currentItem

    fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        pager.setCurrentItem(position, smoothScroll)
    }

    val currentItemVideoView: VideoView?
        get() = findPageView(pager.currentItem)

    val currentItemBottomView: View?
        get() = findPage(pager.currentItem)?.bottomView

    /** Starts the page in view and stops the one played before. */
    fun play() {
        val view = currentItemVideoView ?: return
        if (playingView != null && playingView !== view) playingView?.stopPlayback()
        playingView = view
        controller.bind(view)
        view.startPlayback()
    }

    private fun findPage(position: Int): PageHolder? {
        val rv = pager.getChildAt(0) as? RecyclerView ?: return null
        return rv.findViewHolderForAdapterPosition(position) as? PageHolder
    }

    private fun findPageView(position: Int): VideoView? = findPage(position)?.videoView

    private inner class PageHolder(val root: FrameLayout) : RecyclerView.ViewHolder(root) {
        var videoView: VideoView? = null
        var bottomView: VideoBottomView? = null

        fun bind(item: VideoItem) {
            if (videoView == null) {
                videoView = factory?.createVideoView(root, null) ?: VideoView(root.context).also {
                    root.addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
                bottomView = factory?.createBottomView(root, null)
            }
            videoView?.stopPlayback()
            videoView?.bindDataSource(item.mediaSource)
            bottomView?.bindItemData(item)
        }
    }

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val root = FrameLayout(parent.context)
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return PageHolder(root)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onViewAttachedToWindow(holder: PageHolder) {
            // a page laid out after it was selected plays once it is there
            if (holder.bindingAdapterPosition == pager.currentItem) pager.post { play() }
        }

        override fun onViewRecycled(holder: PageHolder) {
            holder.videoView?.stopPlayback()
        }

        override fun getItemCount(): Int = items.size
    }
}
