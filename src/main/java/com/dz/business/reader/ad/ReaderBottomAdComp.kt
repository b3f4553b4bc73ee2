/*
 * Decides whether the reader's bottom banner ad is shown, and when it loads, using operation
 * config for the refresh interval, the delay before showing again after a close, the start chapter
 * and a daily show cap. Config arrives through setAdLoadData or setConfigData and is stored with
 * bindData. Each page turn calls onPageShow, which records the page type and chapter number and
 * then runs checkToShowOrHide. That check hides the bar or starts a delayed task whose onDelayTask
 * ends in preloadAd. A lifecycle observer is added on attach and removed on detach. It cancels the
 * pending task on pause and reschedules it on resume. The daily count is kept in ReaderKv under a
 * formatted date string.
 */
package com.dz.business.reader.ad

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import ad.countdown.AdPageHost
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderBottomAdCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppStateUtils
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DateUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import view.holder.ViewHolderFactory
import view.holder.ViewHolderMarker
import app.marketing.OperationModule
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import app.reader.event.ColorRes
import app.reader.event.ReaderEvents
import query.QueryParamBuilder
import reader.ReaderKv
import viewext.findActivity
/**
 * 底部广告区域控件类。
 * <p>
 * 用于展示和管理阅读器页面底部广告组件，支持加载、刷新、关闭广告内容，并根据页面类型判断是否显示广告。
 * <p>
 * 主要功能包括：
 * <ul>
 *     <li>广告数据加载与展示</li>
 *     <li>定时刷新广告内容</li>
 *     <li>根据页面类型控制广告显隐</li>
 *     <li>监听广告可见性变化</li>
 * </ul>
 * <p>
 * 关键字段说明：
 * <ul>
 *     <li>{@code closeStatus}: 是否处于关闭状态。</li>
 *     <li>{@code closeShowAgainIntervalTime}: 关闭后重新展示广告的时间间隔（单位毫秒）。</li>
 *     <li>{@code lastCloseTime}: 上次关闭广告的时间戳。</li>
 *     <li>{@code lastShowTime}: 上次显示广告的时间戳。</li>
 *     <li>{@code intervalTime}: 广告刷新间隔时间（单位毫秒）。</li>
 *     <li>{@code maxShowCount}: 每日最大展示次数。</li>
 *     <li>{@code chapterNum}: 当前章节编号。</li>
 *     <li>{@code startChapterId}: 起始章节ID，小于该值不请求广告。</li>
 * </ul>
 */
class ReaderBottomAdComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBottomAdCompBinding, OperationBean>(context, attrs, defStyleAttr),
  ActionListenerOwner<ReaderBottomAdComp.VisibilityListener> {
  override fun initData() {}

  override fun initView() {}

  override fun initListener() {}

  var bookId: String? = null//书籍id
  private var nightMode = false //是否为夜间模式

  /**
   * 当前页面类型，参考 [PAGE_TYPE_CONTENT] 等常量值。
   * <p>
   * 常量定义如下：
   * <ul>
   *     <li>{@code PAGE_TYPE_CONTENT = 0}：章节内容页。</li>
   *     <li>{@code PAGE_TYPE_COVER = 1}：封面页。</li>
   *     <li>{@code PAGE_TYPE_PREVIEW = 2}：预览页。</li>
   *     <li>{@code PAGE_TYPE_BOOK_END = 3}：读完本书页。</li>
   *     <li>{@code PAGE_TYPE_INSERT_PAGE_AD = 4}：插页广告页。</li>
   *     <li>{@code PAGE_TYPE_CHAPTER_END = 5}：章末页。</li>
   * </ul>
   */
  private var curPageType: Int? = null

  /**
   * 页面暂停状态标志。
   * <p>
   * 用于标识页面是否处于暂停状态，在页面恢复时用于判断是否需要重新加载广告。
   */
  private var isOnPause: Boolean = false

  /**
   * 延迟任务句柄。
   * <p>
   * 用于管理定时刷新广告的任务，可在需要时取消任务。
   */
  private var delayTask: TaskHandle? = null

  /**
   * 是否处于关闭状态。
   */
  private var closeStatus: Boolean = false

  /**
   * 广告可见性变化事件监听器。
   * <p>
   * 用于监听广告的显示或隐藏事件。
   */
  override var mActionListener: VisibilityListener? = null

  /**
   * 广告刷新间隔时间（单位毫秒）。
   * <p>
   * 定义广告自动刷新的时间间隔，默认值为 20000 毫秒（20 秒）。
   */
  private var intervalTime: Long = 20000

  /**
   * 上次展示广告的时间。
   * <p>
   * 用于记录上一次显示广告的时间戳，单位为毫秒。
   */
  private var lastShowTime: Long = -1

  /**
   * 关闭广告的时间。
   * <p>
   * 用于控制广告的再次展示时机。
   */
  private var lastCloseTime: Long = -1

  /**
   * 关闭后的广告展示间隔。
   * <p>
   * 单位为毫秒，默认值为 30000 毫秒（30 秒）。
   */
  private var closeShowAgainIntervalTime: Long = 30000

  /**
   * 开始加载广告的起始章节ID（从 1 开始计数）。
   * <p>
   * 默认值为 1，一般用于控制从第几个章节开始展示广告。
   */
  private var startChapterId: Int = 1

  /**
   * 每日最大展示次数。
   * <p>
   * 默认值为 Int.MAX_VALUE，表示无限制。
   */
  private var maxShowCount = Int.MAX_VALUE

  /**
   * 当前章节编号。
   * <p>
   * 用于判断广告是否应该显示。
   */
  private var chapterNum: Int? = null

  /**
   * Once scheduleImmediateLoad sets this, later calls return early, so only the first page that
   * qualifies starts the zero-delay task.
   */
  private var hasScheduledShow = false
  private var contentIndex: Int? = null
  /**
   * Only read for logging in onDelayTask; the show and hide decisions do not use it.
   */
  private var visibilityAggregated: Boolean = false
  /**
   * Pages from the latest onPageShow call; hasBookEndPage scans them.
   */
  private var visiblePages: List<PageInfo> = emptyList()
  /**
   * onPause sets isOnPause, so onResume restarts loading only after a real pause and not on the
   * first resume.
   */
  private val lifecycleObserver = object : DefaultLifecycleObserver {
    /**
     * 监听Activity销毁，取消延迟任务。
     */
    override fun onDestroy(owner: LifecycleOwner) {
      cancelDelayTask()
    }

    /**
     * 监听Activity暂停，取消延迟任务。
     */
    override fun onPause(owner: LifecycleOwner) {
      cancelDelayTask()
      isOnPause = true
    }

    /**
     * 监听Activity恢复，重新启动加载任务。
     */
    override fun onResume(owner: LifecycleOwner) {
      if (isOnPause) {
        Logger.i(TAG, "底通广告--刷新  onResume ")
        restartLoadTask()//重新加载数据
      }
      isOnPause = false
    }
  }

  /**
   * 添加生命周期观察者。
   *
   * 在关联的 [LifecycleOwner] 生命周期中添加观察者，以监听 Activity 的生命周期变化。
   *
   * 用于在 Activity 销毁或暂停时取消延迟任务。
   *
   */
  private fun addLifecycleObserver() {
    // If there is no UI lifecycle owner, no observer is added, and pause and resume will not touch
    // the pending task.
    getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
  }

  /**
   * Starts as GONE so that the first change to VISIBLE reaches the listener in
   * onVisibilityChanged.
   */
  private var lastVisibility = View.GONE

  override fun getActionListener(): VisibilityListener? {
    return ActionListenerUtils.getActionListener(this)
  }

  override fun setActionListener(actionListener: VisibilityListener?) {
    ActionListenerUtils.setActionListener(this, actionListener)
  }

  /**
   * 移除生命周期观察者。
   *
   * 在控件从窗口上移除时被调用，从 [LifecycleOwner] 的生命周期中移除观察者。
   */
  private fun removeLifecycleObserver() {
    getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
  }

  /**
   * 更新日期展示次数。
   *
   * 根据当前日期更新本地存储中的广告展示次数计数，若日期不同则重置为 1，否则累加 1。
   */
  private fun addDayShowCount() {
    val uToday = DateUtils.formatDay(TimeUtils.currentTime())
    // A stored day that differs from today counts as zero. The first show on a new day therefore
    // writes 1, whatever the previous day's total was.
    var todayCount = if (TextUtils.equals(uToday, ReaderKv.bottomAdDay)) ReaderKv.bottomAdDayShowCount else 0
    ReaderKv.bottomAdDay = uToday!!
    //每天 最大展示次数 刷新广告 增加计数
    ReaderKv.bottomAdDayShowCount = ++todayCount
  }

  /**
   * 取消延迟任务。
   *
   * 如果存在待执行的延迟任务，则取消并置空引用。
   */
  private fun cancelDelayTask() {
    delayTask?.cancel()
    delayTask = null
  }

  /**
   * 检查并更新广告可见性状态。
   *
   * <p>
   * 判断当前页面类型及广告配置，决定是否显示底部广告。
   */
  private fun checkToShowOrHide() {
    Logger.d(
      TAG, "checkToShowOrHidden exceedMaxShowTime = ${exceedMaxShowTime()}" +
        " dayShowCount=${getDayShowCount()} maxShowCount=$maxShowCount " +
        "curPageType=$curPageType" + " mCurrentAd=false isCloseStatus=$closeStatus"
    )
    // Checks run in a fixed order: close state, then missing data, daily cap or cover page (gone),
    // then a book-end page (invisible), and only then the chapter threshold.
    if (closeStatus) {//如果当前正在关闭
      return
    }
    //没有广告数据
    // 超过每日显示时间
    if (null == mData || exceedMaxShowTime()
      || curPageType == ReaderBottomAdComp.PAGE_TYPE_COVER
    ) {
      if (visibility == View.VISIBLE) {
        dismiss()
      }
      return
    }
    // Here the bar becomes INVISIBLE rather than GONE, so it keeps its space. onVisibilityChanged
    // also does not report a VISIBLE to INVISIBLE change.
    if (hasBookEndPage()) {
      if (visibility == View.VISIBLE) {
        invisible()
      }
      return
    }
    // The chapter number plus one is compared with startChapterId. With startChapterId 3, a
    // chapterNum of 2 gives 3 >= 3 and schedules a load, while 1 does not. A null chapterNum never
    // schedules.
    if (chapterNum != null && chapterNum!! + 1 >= startChapterId) {
      scheduleImmediateLoad()
    }
  }

  /**
   * 功能：构建广告加载参数。
   *
   * 根据运营配置和当前组件状态，生成用于加载广告的 [AdLoadParam] 对象。
   *
   * @param data 广告配置数据，类型为 [OperationBean]，包含广告位 ID、展示位置等信息。
   * @return 构建好的广告加载参数，类型为 [AdLoadParam] 或 null，若广告 ID 为空则返回 null。
   */
  private fun buildAdLoadParam(data: OperationBean): AdLoadParam? {
    // Returns null when the advert id is null or empty; preloadAd then skips page creation.
    val advertId = data.advertInfoVo?.advertId
    if (advertId.isNullOrEmpty()) {
      return null
    }
    val advert = data.userTacticInfo
    // Writes the operation id into the config's userTacticInfo object itself, so the bound data is
    // changed as a side effect.
    advert?.let { it.optId = data.id }
    val maxWidth = BarUtils.instance.getScreenWidth()
    val headerHeight = 46.dp
    val coverHeight = 68.dp
    val buttonHeight = 56.dp
    // Width is the full screen width and height is 56dp. The image size is 68dp wide by 46dp high,
    // with a 10-second load timeout.
    return AdLoadParam(advertId).apply {
      adPosition = data.advertInfoVo?.locationId?.toString()
      userTacticsVo = data.userTacticInfo
      loadTimeOut = 10000
      width = maxWidth
      height = buttonHeight
      imageWidth = coverHeight
      imageHeight = headerHeight
      nightMode = isNightMode()
      isBottomBannerAd = true
      bookId = this@ReaderBottomAdComp.bookId
    }
  }

  /**
   * 延迟任务调度。
   *
   * 根据指定延迟时间启动异步任务（若存在已有任务则先取消）。
   */
  private fun doDelayTask(delay: Long) {
    // Cancelling first keeps at most one pending refresh task per component.
    cancelDelayTask()
    Logger.w(TAG, "底通广告--执行定时任务-->doDelayTask delay = $delay")
    delayTask = TaskManager.instance.runDelayed(delay) {
      onDelayTask()
    }
  }

  /**
   * 处理延迟任务。
   *
   * <p>
   * 根据当前页面状态判断是否需要请求广告数据，并更新广告可见性。
   */
  private fun onDelayTask() {
    // The daily cap is checked before the foreground check, so an exhausted cap hides a visible
    // bar even while paused or in the background.
    if (exceedMaxShowTime()) {
      Logger.w(TAG, "超过了当天最大展示次数--不请求底部通栏广告数据 如果当前正在显示广告则隐藏")
      if (visibility == View.VISIBLE) {
        dismiss()//隐藏广告底条
      }
      return
    }
    // The task is dropped, not rescheduled. After a pause, the observer's onResume calls
    // restartLoadTask to schedule it again.
    if (AppStateUtils.isBackground() || isOnPause) {
      Logger.w(TAG, "底通广告--执行定时任务-->不请求底部通栏广告数据 前台状态 ${!AppStateUtils.isBackground()} " + "isVisibilityAggregated= $visibilityAggregated " + "isOnPause= $isOnPause")
      return
    }
    Logger.w(TAG, "底通广告--执行定时任务-->请求底部通栏广告数据")
    // When the task fires during a close, the close state is cleared and visibility is
    // re-evaluated before the ad is preloaded.
    if (closeStatus) {
      closeStatus = false
      checkToShowOrHide()
    }
    preloadAd()//预加载广告
  }

  override fun decideExposeView() {
    RecyclerViewHelper.decideExposeView(this)
  }

  /**
   * 功能：隐藏广告并取消定时任务。
   */
  fun dismiss() {
    if (visibility == View.VISIBLE) {
      // Slides the content down by the component's measured height. The whole component becomes
      // GONE only when the animation ends.
      animateAdPosition(0f, measuredHeight.toFloat(), GONE)
    }
    cancelDelayTask()
  }

  /**
   * 功能：隐藏广告（保留占位）并取消定时任务。
   */
  fun invisible() {
    if (visibility == View.VISIBLE) {
      // Same slide as dismiss, but it ends in INVISIBLE, so the layout keeps the bar's space.
      animateAdPosition(0f, measuredHeight.toFloat(), INVISIBLE)
    }
    cancelDelayTask()
  }

  /**
   * 功能：根据广告配置数据预加载广告内容。
   *
   * 广告加载参数构建成功后创建广告页。
   */
  private fun preloadAd() {
    mData?.let { data ->
      val bottomAdvertId = data.advertInfoVo?.advertId
      // Needs a non-null advert id and an activity. The built load param only gates the call;
      // createPage receives the activity page id and the advert id.
      if (bottomAdvertId != null && findActivity(this) != null) {
        mData?.let { buildAdLoadParam(it) }?.let {
          AdPageHost.get()?.createPage(getActivityPageId(), bottomAdvertId)
        }
      }
    }
  }

  /**
   * 请求底部广告配置。
   *
   * 通过运营服务获取底部广告配置信息，并更新广告展示状态。
   */
  private fun requestBottomAdConfig() {
    if (bookId != null) {
      // Nothing is requested while bookId is null. A null bottomAdvertOperate in the reply goes to
      // setConfigData, which dismisses the bar.
      OperationModule.get()?.showPopup(QueryParamBuilder().withBottomAdvert(bookId!!)) { data ->
        setConfigData(data?.bottomAdvertOperate)
      }
    }
  }

  /**
   * 查找指定位置的嵌套 RecyclerView。
   *
   * @param itemView 指定的 itemView 对象。
   * @return 找到的嵌套 RecyclerView 对象（类型：[DzRecyclerView]），若未找到则返回 null。
   */
  override fun getNestRecyclerView(itemView: View): DzRecyclerView? =
    RecyclerViewHelper.findNestRecyclerView(this, itemView)

  /**
   * 获取 RecyclerView 中的 Cell 实例。
   *
   * @return 对应的 RecyclerCell 实例（类型：[RecyclerCell]）。
   */
  override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)

  /**
   * 获取 RecyclerView 实例。
   *
   * @return 当前所属的 RecyclerView 实例（类型：[DzRecyclerView]），若未找到则返回 null。
   */
  override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)

  /**
   * 获取 RecyclerView 中当前项的位置索引。
   *
   * @return 当前项在 RecyclerView 中的位置索引（类型：Int）。
   */
  override fun getRecyclerViewItemPosition(): Int =
    RecyclerViewHelper.getRecyclerViewItemPosition(this)

  /**
   * 功能：[内部用]渲染广告视图到底部容器中。
   *
   * @param ad 待渲染的广告对象。
   */
  private fun renderAd(ad: ViewHolderFactory) {
    // Visibility is re-checked before the view holder is created in the ad container.
    checkToShowOrHide()
    ad.createViewHolder(mViewBinding.flAdContent, object : ViewHolderMarker {})
  }

  /**
   * 功能：重新启动加载任务。
   *
   * 计算当前时间与上次展示时间的间隔，并根据配置调整延迟时间，启动广告加载任务。
   */
  private fun restartLoadTask() {
    // Time since the last show is measured on the elapsed-realtime clock, and the wait covers the
    // rest of intervalTime. For example, with intervalTime 20000 and period 5000, delay is 15000.
    // With the initial lastShowTime of -1, period is large and delay is 0.
    val period = SystemClock.elapsedRealtime() - lastShowTime
    var delay = if (period > intervalTime) {
      0L
    } else {
      intervalTime - period
    }
    delay = delay.coerceAtMost(intervalTime)
    Logger.i(TAG, "底通广告--刷新 restartLoadTask delay= $delay intervalTime = $intervalTime period=$period")
    // While closed, the delay is raised to cover the rest of the show-again gap. With delay 15000,
    // gap 30000 and periodClose 10000, the delay becomes max(15000, 20000) = 20000.
    if (closeStatus) {//如果当前关闭状态下 广告刷新 判断是否超过了关闭后再次显示广告的时间
      val periodClose = SystemClock.elapsedRealtime() - lastCloseTime
      if (periodClose < closeShowAgainIntervalTime) {
        delay = delay.coerceAtLeast(closeShowAgainIntervalTime - periodClose)//计算差值
      }
      Logger.i(
        TAG,
        "底通广告--刷新 restartLoadTask isCloseStatus closeShowAgainIntervalTime $closeShowAgainIntervalTime periodClose = $periodClose delay=$delay"
      )
    }
    doDelayTask(delay)
  }

  private fun scheduleImmediateLoad() {
    // Without config data there is nothing to load, so no zero-delay task is started.
    if (hasScheduledShow || mData == null) {
      return
    }
    doDelayTask(0)
    hasScheduledShow = true
  }


  private fun animateAdPosition(fromY: Float, toY: Float, visibility: Int) {
    mViewBinding.flAdContent.apply {
      // The start offset is set first and the animation runs from it. The listener applies the
      // final visibility to the whole component, not just the content frame.
      translationY = fromY
      animate().translationY(toY).setListener(VisibilityAnimatorListener(visibility, this@ReaderBottomAdComp))
    }
  }

  /**
   * 功能：嵌套曝光控制。
   *
   * 通过 [RecyclerViewHelper.nestExpose] 方法处理嵌套曝光事件。
   *
   * @param recyclerView 嵌套曝光的 RecyclerView 实例，类型为 [DzRecyclerView]。
   */
  override fun nestExpose(recyclerView: DzRecyclerView?) {
    RecyclerViewHelper.nestExpose(this, recyclerView)
  }

  // 可见页中是否存在块类型为 3 的后置扩展页
  private fun hasBookEndPage(): Boolean {
    // A visible page counts when it is an after-page whose block type is 3.
    return visiblePages.find { it.type == PageType.EXT_AFTER_PAGE && it.block?.type == 3 } != null
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The observer's lifetime follows window attachment.
    addLifecycleObserver()
  }

  /**
   * 创建 RecyclerView Item 的 LayoutParams。
   *
   * @param recyclerView 当前的 RecyclerView 实例，类型为 [DzRecyclerView]。
   * @param itemView Item 的 View 实例。
   * @return 创建的 LayoutParams 实例。
   */
  override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, itemView: View) =
    RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Removing the observer here stops a detached component from rescheduling on resume.
    removeLifecycleObserver()
  }

  /**
   * 在 RecyclerView 中曝光 Cell 的回调。
   *
   * @param exposure 曝光状态，类型为 Boolean，表示是否曝光。
   */
  override fun onExpose(exposure: Boolean) {
    RecyclerViewHelper.exposeView(this, exposure)
  }

  fun onPageShow(visibleList: MutableList<PageInfo>) {
    this.visiblePages = visibleList
    // The list must be non-empty, since first() throws on an empty list. Only the first page picks
    // the type; the whole list is kept for hasBookEndPage.
    val mainPage = visibleList.first()
    Logger.d(TAG, "onPageShow PageType = " + mainPage.type + " ")

    when (mainPage.type) {
      PageType.CONTENT -> {
        val tag = mainPage.file.tag
        // A content page holding a block of type 1 takes its chapter number from the next
        // chapter's info.
        if (tag is EmptyBlockInfo && tag.blockType == 1) {
          val nextBlockData = tag.blockData
          if (nextBlockData is LoadOneChapterBean) {
            chapterNum = nextBlockData.chapterInfo?.index
            curPageType = PAGE_TYPE_CONTENT
          } else {
            // This returns before checkToShowOrHide, and the page type, chapter number and content
            // index keep their previous values.
            return
          }
        } else {
          // 正文
          val chapterEntity = mainPage.file.tag as? ChapterEntity
          chapterNum = chapterEntity?.chapter_num
          curPageType = PAGE_TYPE_CONTENT
        }
        // Recorded for content pages only; no other code shown here reads it.
        contentIndex = mainPage.contentIndex
      }

      PageType.EXT_CONTENT -> {
        // A block type other than 0, 1 or 2, or a tag that is not a block, leaves curPageType
        // unchanged.
        when ((mainPage.file.tag as? EmptyBlockInfo)?.blockType) {
          1 -> {
            curPageType = PAGE_TYPE_PREVIEW
            //当前章节数量
            val nextBlock = mainPage.file.tag as? EmptyBlockInfo
            val nextBlockData = nextBlock?.blockData
            chapterNum = (nextBlockData as? LoadOneChapterBean)?.chapterInfo?.index
          }

          2 -> {
            curPageType = PAGE_TYPE_COVER
          }

          0 -> {
            curPageType = PAGE_TYPE_BOOK_END
          }
        }
      }

      PageType.EXT_BEFORE_PAGE, PageType.EXT_AFTER_PAGE -> {
        // Block types other than 2 or 3 leave the previous page type in place.
        when (mainPage.block?.type) {
          3 -> { // 插页
            curPageType = PAGE_TYPE_INSERT_PAGE_AD
          }
          2 -> { // 章末页
            curPageType = PAGE_TYPE_CHAPTER_END
          }
        }
      }
      else -> {
        // Any other page type clears curPageType, and no later check hides the bar on that basis
        // alone.
        curPageType = null
      }
    }
    // Every branch that does not return early ends with a visibility check using the updated
    // state.
    checkToShowOrHide()
  }

  override fun onVisibilityAggregated(isVisible: Boolean) {
    // Stored before super runs, so the flag holds the latest aggregated value for logging.
    visibilityAggregated = isVisible
    super.onVisibilityAggregated(isVisible)
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    Logger.d("ReaderActivity", "ReaderBottomAdComp lastVisibility=" + lastVisibility + " onVisibilityChange: " + visibility)
    val lastVisibility = this.lastVisibility
    this.lastVisibility = visibility
    // The field is updated before the filter, so changes from child views still update it. Only
    // real changes on this component can reach the listener.
    if (changedView != this || lastVisibility == visibility) {
      return
    }
    // Changes between VISIBLE and INVISIBLE are not reported, so the listener hears only changes
    // to or from GONE.
    if (lastVisibility == VISIBLE && visibility == INVISIBLE || lastVisibility == INVISIBLE && visibility == VISIBLE) {
      return
    }
    mActionListener?.onVisibilityChange(visibility)
  }

  /**
   * 刷新底部广告的背景颜色。
   *
   * 根据当前阅读模式设置正确的背景颜色。
   */
  fun refreshBackgroundColor() {
    Logger.i(TAG, "底通广告--refreshBackgroundColor")
    // In night mode the background is black. Otherwise the nightMode flag picks between the
    // current color style and the base color style.
    if (isNightMode()) {
      setBackgroundColor(getColor(ColorRes.reader_color_FF000000));
    } else {
      val readerLayoutInfo = if (nightMode) ReaderConfigHelper.getCurrentColorStyle() else ReaderConfigHelper.getColorStyle()
      setBackgroundColor(readerLayoutInfo.bgColor)
    }
  }

  /**
   * 执行广告加载并设置相关参数。
   *
   * @param bottomAdConfig 底部广告配置数据，类型为 [OperationBean]。
   * @param nightMode 是否为夜间模式，类型为 [Boolean]。
   */
  fun setAdLoadData(bottomAdConfig: OperationBean, nightMode: Boolean) {
    this.nightMode = nightMode
    setConfigData(bottomAdConfig)
  }

  /**
   * 设置广告数据并根据配置信息决定是否显示广告。
   *
   * @param operationBean 运营位数据，类型为 [OperationBean]，可能为 null。
   */
  fun setConfigData(operationBean: OperationBean?) {
    // A null config dismisses the bar but is still passed to bindData, so mData becomes null and
    // later checks hide the bar.
    if (operationBean == null) {
      dismiss()
    } else {
      operationBean.showAgainTime?.let {
        // The config values are seconds, converted with toInt and multiplied by 1000. A
        // showAgainTime of 15 becomes 15000 ms. Absent fields keep their earlier or default
        // values.
        closeShowAgainIntervalTime = it.toInt() * 1000L
      }
      operationBean.refreshInterval?.let {
        intervalTime = it.toInt() * 1000L
      }
      operationBean.startChapterId?.let {
        startChapterId = it.toInt()
      }
      operationBean.daysFrequency?.let {
        maxShowCount = it.toInt()
      }
    }
    // Only stores the data; no visibility check runs until the next onPageShow or delayed task.
    bindData(operationBean)
  }

  /**
   * 功能：订阅事件。
   *
   * 通过 [ReaderEvents] 订阅主题事件和个人信息变更事件，并在事件发生时执行相应操作。
   *
   * @param lifecycleOwner 生命周期拥有者，类型为 [LifecycleOwner]。
   * @param lifecycleTag 观察者标签，类型为 [String]。
   */
  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    // A color style change repaints the background, and a personal info change requests the bottom
    // ad config again. Both observers are tied to the given lifecycle owner and tag.
    ReaderEvents.get().colorStyleChanged
      .observeNamed(lifecycleOwner, lifecycleTag) { refreshBackgroundColor() }
    PersonalME.get().changeEvent().observeNamed(lifecycleOwner, lifecycleTag) { requestBottomAdConfig() }
  }

  /**
   * 是否为夜间模式。
   *
   * @return 如果为 true，则为夜间模式；否则为非夜间模式。
   */
  private fun isNightMode(): Boolean {
    // The nightMode flag given with setAdLoadData picks which helper answers the night-mode query.
    return if (nightMode) {
      ReaderConfigHelper.isAnimNightMode()
    } else {
      ReaderConfigHelper.isNightMode()
    }
  }

  /**
   * 获取当天的展示次数。
   *
   * @return 当天的展示次数。
   */
  private fun getDayShowCount(): Int {
    val uToday = DateUtils.formatDay(TimeUtils.currentTime())
    // The stored count applies only when its saved day equals today's formatted date; otherwise it
    // reads as zero.
    return if (TextUtils.equals(uToday, ReaderKv.bottomAdDay)) {
      ReaderKv.bottomAdDayShowCount
    } else {
      0
    }
  }

  /**
   * 判断当前广告是否超过了当天的最大展示次数。
   *
   * @return 如果当天展示次数大于或等于最大展示次数（maxShowCount），则返回 true，否则返回 false。
   */
  private fun exceedMaxShowTime(): Boolean {
    val showSum = getDayShowCount()//当天累计 广告展示次数
    // With the default Int.MAX_VALUE the cap is never reached. A daysFrequency of 0 makes this
    // true even at zero shows, so the ad is always hidden.
    return showSum >= maxShowCount  //每天 最大展示次数 （终极表现结果：没有广告）
  }

  /**
   * 跟踪广告展示事件。
   */
  private fun trackShow() {
    mData?.let {
      // Reports the show only when config data is bound.
      MarketingDialogManager.instance.reportShowStatus(it)
    }
  }

  /**
   * 绑定广告数据。
   *
   * @param data 运营位数据，类型为 [OperationBean]，可能为 null。
   */
  override fun bindData(data: OperationBean?) {
    super.bindData(data)
  }

  companion object {
    private const val TAG = "ReaderBottomAdComp"

    /**
     * 页面类型：章节内容页。
     */
    const val PAGE_TYPE_CONTENT = 0

    /**
     * 页面类型：封面页。
     */
    const val PAGE_TYPE_COVER = 1

    /**
     * 页面类型：预览页。
     */
    const val PAGE_TYPE_PREVIEW = 2

    /**
     * 页面类型：读完本书页。
     */
    const val PAGE_TYPE_BOOK_END = 3

    /**
     * 页面类型：插页广告页。
     */
    const val PAGE_TYPE_INSERT_PAGE_AD = 4

    /**
     * 页面类型：章末页。
     */
    const val PAGE_TYPE_CHAPTER_END = 5
  }

  /**
   * 功能：控制底部广告占位图可见性变化的监听器接口。
   *
   * 实现此接口的类可以监听广告可见性的变化事件。
   */
  interface VisibilityListener : ActionListener2 {
    /**
     * 回调函数：广告可见性变化事件。
     *
     * 当广告可见性发生变化时被调用，传入当前的可见性状态。
     *
     * @param visible 广告可见性状态，类型为 [Int]，如 [View.VISIBLE] 或 [View.GONE]。
     */
    fun onVisibilityChange(visible: Int)
  }

  /**
   * 功能：视图动画监听器。
   *
   * 在动画结束后设置视图的可见性为指定值。
   *
   * @param visibility 可见性值，类型为 [Int]，如 [View.VISIBLE] 或 [View.GONE]。
   */
  private class VisibilityAnimatorListener(private val visibility: Int, private val comp: ReaderBottomAdComp) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
      // Only hiding states are applied at the end, and a cancelled animation leaves the
      // component's visibility unchanged.
      if (visibility != View.VISIBLE) {
        comp.visibility = visibility
      }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

  }
}
