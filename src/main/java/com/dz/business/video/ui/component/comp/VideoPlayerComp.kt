/*
 * Hosts a vertical video feed: it keeps the PageItem list from the bound VideoPlayerInfo alongside
 * the VideoItem list in the scene view, and wraps the pull-to-refresh and load-more layout around
 * that feed. Playback events from the scene view are turned into PlayerEvent objects and
 * dispatched through a VideoPlayerManager. An observer registered on that manager reacts to some
 * of those events by resetting margins or pausing. Playback is paused and resumed in response to
 * dialogs, page status and the lifecycle owner. initData must create the manager before
 * setLifecycleOwner can bind it, and initVideoSceneView installs the view factory and the
 * page-selection handling.
 */
package com.dz.business.video.ui.component.comp

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.dz.business.base.ui.BaseDialogComp
import action.ActionListener
import app.action.ActionListenerOwner
import app.common.ViewPager2Util
import user.account.Expandable
import com.dz.business.video.VideoPlayerManager
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoPlayerInfo
import com.dz.business.video.databinding.VideoPlayerCompBinding
import drama.view.DramaVideoViewFactory
import video.layer.LayerContainer
import app.page.PageStatus
import app.page.PageStatusSource
import app.res3.PlayerEvent
import app.res3.PlayerEventListener
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import viewutil.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.base.ui.dialog.DialogManager
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import ui.dialog.getDialogManager
import kotlin.math.abs

class VideoPlayerComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoPlayerCompBinding, VideoPlayerInfo>(
  context, attrs, defStyleAttr
),ActionListenerOwner<VideoPlayerComp.ActionListener2> {



  /**
   * Created in initPlaybackManager and registered on the manager's event dispatcher.
   */
  private var playbackListener: PlayerEventListener? = null

  /**
   * Time of the last pausePlayIfNeeded check that got past the throttle, in epoch milliseconds.
   */
  private var lastPauseTime = 0L

  override var mActionListener: ActionListener2? = null

  override fun setActionListener(actionListener: ActionListener2?) {

      mActionListener = actionListener

  }

  /**
   * Last item reported by handlePageSelected. updatePageItem compares it by equality to decide
   * whether to send the update event.
   */
  private var currentPageItem: PageItem? = null


  /**
   * Pauses while a dialog shows and resumes once no blocking dialog remains, so a dismissed dialog
   * does not restart playback under another dialog that is still open.
   */
  private val dialogListener = object : DialogManager.DialogListener {


    override fun onDialogShow(
      dialogManager: DialogManager?,
      dialogComp: PDialogComponent<*>?
    ) {
      // The pause is forced so the 2-second throttle cannot skip it. It still pauses only if the
      // page is not resumed or a blocking dialog is present.
      pausePlayIfNeeded(true)
    }

    override fun onDialogDismiss(
      dialogManager: DialogManager?,
      dialogComp: PDialogComponent<*>?
    ) {
      if (hasBlockingDialog()){
        return
      }
      tryToResumePlay()
    }

  }

  private var playerManager: VideoPlayerManager? = null



  private var lifecycleOwner: LifecycleOwner? = null



  /**
   * When mData or its list is null, a new empty list is returned, so adds and removes made through
   * it are not kept.
   */
  private fun getPageItemList(): MutableList<PageItem> = mData?.pageItemList ?: mutableListOf()

  private fun getVideoDisplayViewParams(): FrameLayout.LayoutParams? {
    val videoView = mViewBinding.sceneView.currentItemVideoView
    val displayView = videoView?.displayView
    val params = displayView?.layoutParams
    return params as? FrameLayout.LayoutParams
  }

  /**
   * Route names of dialogs that never count as blocking. The list is mutable and returned by
   * getIgnoreDialogList, so callers can extend it.
   */
  private val ignoreDialogList = mutableListOf(
    "definition_dialog", "speed_dialog", "teenager_mode_dialog"
  )

  private fun onCurrentPageItemUpdate(pageItem: PageItem) {
    val event = PlayerEvent(4008)
    event.pageItem = pageItem
    playerManager?.dispatchEvent(event)
  }

  fun deleteItem(index: Int) {
    // The bounds are checked against the scene view's count, while the page list is checked
    // separately, so the scene item is deleted even if the page list has no such index.
    if (index >= mViewBinding.sceneView.itemCount || index < 0) {
      return
    }
    getPageItemList().let {
      if (index in it.indices) {
        it.removeAt(index)
      }
    }
    mViewBinding.sceneView.deleteItem(index)
  }

  fun dismissLoadingMore() {
    mViewBinding.refreshLayout.finishLoadMore()
  }

  fun dismissRefreshing() {
    mViewBinding.refreshLayout.finishRefresh()
  }

  fun doRefresh() {
    mViewBinding.refreshLayout.autoRefresh()
  }


  /**
   * Uses PageItem equality through indexOf and returns -1 for a null or absent item.
   */
  fun findItemIndex(pageItem: PageItem?) = pageItem?.let { getPageItemList().indexOf(it) } ?: -1

  fun getIgnoreDialogList() = ignoreDialogList

  fun getItemSize() = mViewBinding.sceneView.itemCount

  fun getPageItem(index: Int) = getPageItemList().getOrNull(index)

  /**
   * Returns 0 when the current item has no bottom view.
   */
  fun getVideoBottomViewHeight(): Int {
    val bottomView = mViewBinding.sceneView.currentItemBottomView ?: return 0
    return bottomView.height
  }

  fun getVideoPlayerManager() = playerManager

  /**
   * Returns true if any dialog in the activity's manager is neither an ignored route nor an
   * Expandable that is collapsed. It returns false when there is no activity or dialog manager.
   */
  fun hasBlockingDialog(): Boolean {
    val dialogs =
      findActivity(this)?.getDialogManager()?.dialogs?.filter {
        val dialogCount = it is BaseDialogComp<*, *> && ignoreDialogList.contains(it.routeAction)
        val dramaEpisodeCount = it is Expandable && !it.isExpanded()
        !dialogCount && !dramaEpisodeCount
      }
    return dialogs.isNullOrEmpty().not()
  }

  override fun initData() {

    // 初始化播放管理器
    initPlaybackManager()



  }

  override fun initListener() {
    // The adapter is captured once here. If it is null at this point, the end-of-list callback
    // never fires.
    val pagerAdapter = mViewBinding.sceneView.viewPager().adapter
    // 添加分页变化监听器
    mViewBinding.sceneView.viewPager()
      .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          pagerAdapter ?: return
          // With 10 items, positions 8 and 9 satisfy 8 >= 10 - 2, so the listener is asked for
          // more data when the user reaches the last two pages.
          if (position >= pagerAdapter.itemCount - 2) {
            mActionListener?.onApproachingEnd()
          }
        }
      })
  }

  fun initVideoSceneView(
    layerContainer: LayerContainer? = null,
    isSideDrawSlide: Boolean = false,
    bottomViewEnabled: Boolean = false
  ) {
    val sceneView = mViewBinding.sceneView
    // Each scene playback event is converted and sent through the manager, which is where the
    // observer from createPlaybackListener receives events.
    sceneView.addPlaybackListener { event ->
      playerManager?.dispatchEvent(PlayerEvent.fromEvent(event))
    }

    // 设置 VideoViewFactory
    val viewFactory = DramaVideoViewFactory()
    viewFactory.layerProvider = layerContainer
    viewFactory.landscape = isSideDrawSlide
    viewFactory.bottomViewEnabled = bottomViewEnabled
    sceneView.setVideoViewFactory(viewFactory)

    // 设置页面变化回调
    sceneView.setOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        handlePageSelected(position)
      }
    })

  }

  override fun initView() {
    mViewBinding.refreshLayout.apply {
      this.setDragRate(1.0F)
      setEnableHeaderTranslationContent(false)
      setEnableOverScrollBounce(false)
      setEnableScrollContentWhenLoaded(false)
      val statusBarHeight = BarUtils.getStatusBarHeight(context)
      setHeaderInsetStartPx(statusBarHeight + DimenUtils.dpToPxInt(12))
      // 下拉把手的触发范围
      val standardHeight = DimenUtils.dpToPxValue(25f)

      // 我们自己展示加载指示器的阈值是后面的 10
      val offset = DimenUtils.dpToPxValue(10f)

      // The drag ceiling is 35dp over the 25dp standard, which gives a rate of 1.4 so the header
      // can be pulled 10dp past the handle range.
      setHeaderMaxDragRate((standardHeight + offset) / standardHeight)
      setHeaderTriggerRate(0.9F)
    }

    // 先关闭刷新和加载更多功能
    mViewBinding.refreshLayout.setEnableRefresh(false)
    mViewBinding.refreshLayout.setEnableLoadMore(false)

    mViewBinding.refreshHeader.refreshDragListener = (object : VideoRefreshHeader.DragListener {
      override fun onDragProgress(dragDistance: Float) {
        mActionListener?.onRefreshDrag(dragDistance)
      }
    })
    ViewPager2Util.attachScrollFix(mViewBinding.sceneView.viewPager())
  }

  fun insertItem(index: Int, pageItem: PageItem) {
    // An index equal to the size is rejected, so this cannot add at the end; appendPlayerData does
    // that.
    if (index < 0 || index >= getPageItemList().size) {
      return
    }
    getPageItemList().let {
      it.add(index, pageItem)
    }
    mViewBinding.sceneView.insertItem(index, pageItem.toVideoItem())

  }

  override fun onAttachedToWindow() {
    findActivity(this)?.run {
      getDialogManager()?.addDialogListener(dialogListener)
    }
    super.onAttachedToWindow()
  }

  fun onBackPress(): Boolean {
    val videoView = mViewBinding.sceneView.currentItemVideoView
    val layerHost = videoView?.layerHost()
    // Returns false when the current item has no video view or layer host, so the caller can
    // handle the back press.
    return layerHost?.onBackPressed() ?: false
  }

  override fun onDetachedFromWindow() {
    findActivity(this)?.run {
      getDialogManager()?.removeDialogListener(dialogListener)
    }
    super.onDetachedFromWindow()
  }

  /**
   * Returns true even when there is no current player, because the null-safe call does nothing. It
   * returns false only when pausing throws.
   */
  fun pausePlay(): Boolean {
    return try {
      mViewBinding.sceneView.currentItemVideoView?.player()?.pause()
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun recordItemProgress(pageItem: PageItem) {
    // Nothing is recorded when the chapter has no continue position. Otherwise the position is
    // stored under the item's vid.
    pageItem.data?.chapterInfo?.continueStartPosition?.let {
      val position = it.toLong()
      Logger.d(
        "VideoPlayerComp",
        "recordItemProgress chapterId=${pageItem.data?.chapterInfo?.chapterId} continueStartPosition=$position"
      )
      ProgressRecorder.recordProgress(pageItem.getItemVid(), position)
    }
  }

  /**
   * These register on the inner ViewPager2 directly, alongside the callbacks installed by
   * initListener and initVideoSceneView.
   */
  fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) =
    mViewBinding.sceneView.viewPager().registerOnPageChangeCallback(callback)

  fun replayCurrentVideo() {
    try {
      mViewBinding.sceneView.currentItemVideoView?.player()?.seekTo(0)
      mViewBinding.sceneView.currentItemVideoView?.player()?.start()
    } catch (e: Throwable) {
    }
  }

  fun resumePlay(): Boolean {
    return try {
      Logger.d("VideoPlayerComp", "resumePlay: ")
      mViewBinding.sceneView.play()
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun selectItem(itemPosition: Int, smoothScroll: Boolean) {
    mViewBinding.sceneView.setCurrentItem(itemPosition, smoothScroll)
  }

  fun selectTrack(definition: String) {
    // Does nothing when the current media source has no track whose quality description equals the
    // given definition.
    val track = findTrackByDefinition(definition) ?: return
    mViewBinding.sceneView.currentItemVideoView?.player()?.selectTrack(track)
  }


  /**
   * 设置是否拦截 onResume 时的自动播放
   * @param intercept true 拦截自动播放
   */
  fun setInterceptStartPlaybackOnResume(intercept: Boolean) {
    mViewBinding.sceneView.setInterceptStartPlaybackOnResume(intercept)
  }

  /**
   * pausePlayIfNeeded uses this owner. If no owner is set, it falls back to getUILifecycleOwner.
   */
  fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner
    playerManager?.bindLifecycle(lifecycleOwner)
    mViewBinding.sceneView.setLifeCycle(lifecycleOwner.lifecycle)
  }

  fun setLoadMoreEnable(enable: Boolean) {
    mViewBinding.refreshLayout.setEnableLoadMore(enable)
    // The listener is registered on every call, whatever the enable value.
    mViewBinding.refreshLayout.setOnLoadMoreListener { mActionListener?.onLoadMore() }
  }

  fun setRefreshDragVisibility(visible: Boolean) {
    mViewBinding.refreshHeader.setDragVisibility(visible)
  }

  fun setRefreshEnable(enable: Boolean) {
    mViewBinding.refreshLayout.setEnableRefresh(enable)
    mViewBinding.refreshLayout.setOnRefreshListener {
      mActionListener?.onRefresh()
    }
  }

  fun setSpeed(speed: Float): Boolean {
    return try {
      mViewBinding.sceneView.currentItemVideoView?.player()?.setSpeed(speed)
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun stopPlay() {
    try {
      mViewBinding.sceneView.currentItemVideoView?.player()?.stop()
    } catch (e: Throwable) {
    }
  }

  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    // The observer is keyed by lifecycleTag. Each switch of the page status to Content triggers a
    // forced pause check.
    PageStatusSource.get().observePageStatus().observeForeverNamed(lifecycleTag) {
      if (it.status == PageStatus.Content) {
        pausePlayIfNeeded(true)
      }
    }
  }

  /**
   * Playback stays paused only when it is paused and the current item carries the user-click pause
   * flag. In every other case, including no player, resumePlay is called.
   */
  fun tryToResumePlay() {
    val targetVideoView = mViewBinding.sceneView.currentItemVideoView
    if (targetVideoView?.player()?.isPaused() == true) {
      val currentPageItem = getPageItem(mViewBinding.sceneView.currentItem)
      val isUserClickPause = currentPageItem?.userClickPauseState == true
      if (isUserClickPause) {
        return
      }
    }
    resumePlay()
  }

  fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) =
    mViewBinding.sceneView.viewPager().unregisterOnPageChangeCallback(callback)

  fun updatePageItem(pageItem: PageItem) {
    val index = findItemIndex(pageItem)
    if (index >= 0) {
      // Replaces the whole scene item. updatePageItemOnlyExtraData below updates only the extra
      // data of the existing item.
      mViewBinding.sceneView.replaceItem(index, pageItem.toVideoItem())
      if (currentPageItem == pageItem) {
        onCurrentPageItemUpdate(pageItem)
      }
    }
  }

  fun updatePageItemOnlyExtraData(pageItem: PageItem) {
    val index = findItemIndex(pageItem)
    if (index >= 0) {
      mViewBinding.sceneView.updateItemExtra(index, pageItem.toVideoItem())
      if (currentPageItem == pageItem) {
        onCurrentPageItemUpdate(pageItem)
      }
    }
  }

  /**
   * Computed once when the component is constructed, from the application's status bar height plus
   * 10dp.
   */
  private val baseTopMargin =
    BarUtils.getStatusBarHeight(AppModule.application) + DimenUtils.dpToPxInt(10)

  /**
   * Moves the display view toward a bottom margin of maxMargin and a top margin of baseTopMargin
   * times closePercent. For example, with maxMargin 300, currentHeight 1000 and baseTopMargin 100,
   * closePercent is 0.3 and the targets are top 30 and bottom 300.
   */
  fun scaleVideoPlayerView(
    animDuration: Float, maxMargin: Int, currentHeight: Float
  ) {
    val closePercent = maxMargin / currentHeight
    val positions = getVideoDisplayViewParams() ?: return
    val bottomMarginEnd = (baseTopMargin * closePercent).toInt()
    val bottomMarginStart = positions.bottomMargin
    val topMarginStart = positions.topMargin
    val topMarginDiff = abs(bottomMarginEnd - topMarginStart)
    val diff = abs(maxMargin - bottomMarginStart)
    if (diff != 0) {
      // Only jumps larger than 80% of the height are animated. Smaller changes, such as 0 to 300
      // with height 1000, are applied at once.
      if (diff > currentHeight * 0.8f) {
        val isExpand = maxMargin > bottomMarginStart
        ValueAnimator.ofFloat(0f, 1f).apply {
          // The duration scales with the distance: a diff of 900 with animDuration 300 gives 200 *
          // 3 = 600 ms.
          duration = (200 * (diff / animDuration)).toLong()
          addUpdateListener { updateValue ->
            val value = updateValue.animatedValue as Float
            val topMargin: Int
            val bottomMargin: Int
            // The direction is chosen from the bottom margin alone, and the top margin moves by
            // its absolute difference in that same direction.
            if (isExpand) {
              topMargin = topMarginStart + (topMarginDiff * value).toInt()
              bottomMargin = bottomMarginStart + (diff * value).toInt()
            } else {
              topMargin = topMarginStart - (topMarginDiff * value).toInt()
              bottomMargin = bottomMarginStart - (diff * value).toInt()
            }
            updateDisplayMargins(topMargin, bottomMargin, closePercent)
          }
        }.start()
      } else {
        updateDisplayMargins(bottomMarginEnd, maxMargin, closePercent)
      }
    }
  }

  fun updateDisplayMargins(top: Int, bottom: Int, closePercent: Float) {
    // The side margins keep the view's proportions. With top 30, bottom 300, height 2000 and width
    // 1000, each side is 330 / 2000 * 1000 / 2 = 82 px.
    val horizontal = (((top + bottom) / height.toFloat()) * width / 2f).toInt()
    // The layer overlay fades as the view shrinks: a closePercent of 0.3 gives an alpha of 0.7.
    mViewBinding.sceneView.currentItemVideoView?.layerHost()?.hostView()?.alpha = 1 - closePercent
    mViewBinding.sceneView.currentItemVideoView?.setDisplayViewMargin(
      horizontal, top, horizontal, bottom
    )
  }

  /**
   * The pause flag is set only when a player exists. tryToResumePlay checks this flag so that a
   * user's pause survives dialog dismissals.
   */
  fun asUserClickPause() {
    try {
      val currentPageItem = getPageItem(mViewBinding.sceneView.currentItem)
      currentPageItem?.apply {
        val player = mViewBinding.sceneView.currentItemVideoView?.player()
        if (player != null) {
          player.pause()
          userClickPauseState = true
        }
      }
    } catch (e: Throwable) {
    }
  }

  fun handlePageSelected(position: Int) {
    // 获取当前选中项的数据
    val videoItem = mViewBinding.sceneView.getItem(position) ?: return
    val item = PageItem.fromVideoItem(videoItem)
    // A repeated selection of an equal item is ignored, so the event is sent only when the item
    // actually changes.
    if (currentPageItem == item) {
      Logger.d("VideoPlayerComp", "onPageItemSelected: same pageItem, ignore")
      return
    }
    currentPageItem = item
    // 构建并发送视频切换事件
    val event = PlayerEvent(4001)
    event.pageItem = item
    playerManager?.dispatchEvent(event)
  }

  fun appendPlayerData(info: VideoPlayerInfo) {
    val dataList = info.pageItemList
    if (dataList != null) {
      getPageItemList().addAll(dataList)
    }
    // Both lists grow together. A null page list still appends the empty converted list to the
    // scene.
    mViewBinding.sceneView.appendItems(toVideoItems(info))
  }

  override fun bindData(data: VideoPlayerInfo?) {
    super.bindData(data)

    // 初始化数据
    setPlayerData(data ?: return)
  }

  /**
   * 判断是否需要暂停播放，非强制调用时 2 秒内只处理一次
   */
  fun pausePlayIfNeeded(force: Boolean = false) {

    val time = System.currentTimeMillis()
    // A non-forced call within 2000 ms of the last check returns. A forced call at t=0 therefore
    // also blocks a non-forced call at t=1500. The timestamp is updated even when no pause
    // follows.
    if (!force && time - lastPauseTime < 2000) {
      return
    }
    lastPauseTime = time


    if (lifecycleOwner == null) {
      lifecycleOwner = getUILifecycleOwner()
    }
    val lifecycle = lifecycleOwner?.lifecycle ?: return

    // 页面处于前台且没有遮挡的弹窗时不暂停
    if (lifecycle.currentState == Lifecycle.State.RESUMED && !hasBlockingDialog()) {
      return
    }

    val videoView = mViewBinding.sceneView.currentItemVideoView
    if (videoView?.player()?.isPlaying == true) {
      pausePlay()
    }
  }

  fun checkToReplayCurrentVideo() {
    try {
      val player = mViewBinding.sceneView.currentItemVideoView?.player()
      // Only a player in state 5 is rewound to 0 and started again. Any exception is swallowed.
      if (player != null && player.state == 5) {
        player.seekTo(0)
        player.start()
      }
    } catch (e: Throwable) {
    }
  }

  private fun setPlayerData(data: VideoPlayerInfo) {
    // 转换为播放器数据列表
    val pageItemList = toVideoItems(data)
    // 设置播放器数据
    mViewBinding.sceneView.setItems(pageItemList)
  }

  fun findTrackByDefinition(definition: String): Track? {
    // Only the current item's media source is searched, and the first match is returned.
    return mViewBinding.sceneView.getItem(mViewBinding.sceneView.currentItem)?.mediaSource?.tracks?.find {
      it.quality?.qualityDesc == definition
    }
  }

  fun toVideoItems(data: VideoPlayerInfo): MutableList<VideoItem> {
    return mutableListOf<VideoItem>().apply {
      // Returns an empty list when the page list is null.
      val pageItemList = data.pageItemList ?: return@apply
      for (pageItem in pageItemList) {
        add(pageItem.toVideoItem())
      }
    }
  }



  fun createPlaybackListener() = PlayerEventListener {
    when (it.code) {
      // 4001 is the code handlePageSelected dispatches, so when it arrives a resize left from
      // scaleVideoPlayerView is cleared. 3012 runs a throttled, non-forced pause check.
      4001 -> checkToResetDisplayViewHeight()
      3012 -> pausePlayIfNeeded()
    }
  }

  fun checkToResetDisplayViewHeight() {
    val displayViewParams = getVideoDisplayViewParams() ?: return
    // Margins are reset only when they are non-zero, which also restores the overlay alpha to 1.
    if (displayViewParams.bottomMargin > 0 || displayViewParams.topMargin > 0) {
      updateDisplayMargins(0, 0, 0f)
    }
  }



  fun initPlaybackManager() {
    // 初始化播放管理器
    playerManager = VideoPlayerManager()

    // 添加事件监听器
    playbackListener = createPlaybackListener()
    playbackListener?.let {
      playerManager?.eventDispatcher?.addObserver(it)
    }
  }

  /**
   * Every method has an empty default, so implementers override only the callbacks they need.
   */
  interface ActionListener2 : ActionListener {
    fun onLoadMore() {}
    fun onRefresh() {}
    fun onRefreshDrag(dragDistance: Float) {}

    // 即将播放到列表末尾时调用
    fun onApproachingEnd() {}

  }
}
