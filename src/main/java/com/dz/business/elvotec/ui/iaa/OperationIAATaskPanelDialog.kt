/*
 * A bottom-sliding dialog that shows a row of IAA task cards and a progress bar on one of two
 * panels: the transition panel while a transition task exists and the "tomorrow" button has not
 * been tapped, and the normal panel otherwise. After initData loads the view model from the
 * intent, the view model's live data drive the dialog: countdown text fills the auto-watch button,
 * finish re-renders and restarts the countdown, jump resets the panel, and dismiss closes it. Both
 * panels share populateTasks, updateProgressBar and getTaskState, so one index rule decides card
 * widths, the bar fill and the scroll target. Clicks are reported through MarketingDialogManager
 * only when an operation bean is present.
 */
package com.dz.business.elvotec.ui.iaa

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import res.R
import app.track.source.SourceTracker
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskState
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecIaaTaskPanelDialogCompBinding
import com.dz.business.elvotec.vm.OperationIAATaskPanelVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.DzLinearLayout
import com.dz.foundation.ui.widget.DzView

/**
 * IAA 任务面板弹窗。
 *
 * 有过渡任务且尚未点击明日任务时展示过渡面板，否则展示常驻任务面板。
 * 当前任务之前（含当前）为 COMPLETED，下一条为 ACTIVE，其余为 PENDING。
 */
class OperationIAATaskPanelDialog(context: Context) :
    BaseDialogComp<ElvotecIaaTaskPanelDialogCompBinding, OperationIAATaskPanelVM>(context) {

  /** 是否已切换到常驻展示面板（用户点击明日后标记为 true）。 */
  var transitionShown = false

  /**
   * Each touch listener returns true and so consumes every touch, which means the rows move only
   * through scrollToTask.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun initListener() {
    // 任务列表只随进度自动滚动，屏蔽手动滑动
    mViewBinding.hsvTasks.setOnTouchListener { _, _ -> true }
    mViewBinding.hsvTasksTransition.setOnTouchListener { _, _ -> true }
    registerClickAction(mViewBinding.ivClose, ::onCloseClick)
    registerClickAction(mViewBinding.ivCloseTransition, ::onCloseTransitionClick)
    registerClickAction(mViewBinding.btnAutoWatch, ::onAutoWatchClick)
    registerClickAction(mViewBinding.btnVip, ::onVipClick)
    registerClickAction(mViewBinding.btnVipTransition, ::onVipTransitionClick)
    registerClickAction(mViewBinding.btnTomorrow, ::onTomorrowClick)
  }

  override fun initData() {
    // The dialog is not cancelable, so it closes only through the close buttons, the view model's
    // dismiss event or the VIP recharge callback.
    dialogSetting.setCancelable(false)
    mViewModel.loadFromIntent()
    // This runs after loadFromIntent because operationBean is only available once the intent has
    // been read.
    mViewModel.operationBean?.let { MarketingDialogManager.onDialogShown(it) }
  }

  override fun subscribeObserver(owner: LifecycleOwner) {
    mViewModel.countdownText.observe(owner) { text ->
      mViewBinding.btnAutoWatch.text = text
    }
    // Finish re-renders through initView, which respects transitionShown, and then starts the
    // countdown.
    mViewModel.finishLiveData.observe(owner) {
      initView()
      mViewModel.startTransitionCountdown()
    }
    mViewModel.dismissLiveData.observe(owner) { dismiss() }
    mViewModel.jumpLiveData.observe(owner) { resetPanel() }

    // The countdown is restarted on start and cancelled on stop, so it pauses while the owner is
    // in the background.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onStart(owner: LifecycleOwner) {
        mViewModel.restartCountdown()
      }

      override fun onStop(owner: LifecycleOwner) {
        mViewModel.cancelCountdown()
      }
    })
  }

  override fun initView() {
    if (mViewModel.hasTransitionTask() && !transitionShown) {
      showTransitionPanel()
    } else {
      showNormalPanel()
    }
  }

  /**
   * The countdown is cancelled before the base class handles the dismissal.
   */
  override fun notifyDismissed() {
    mViewModel.cancelCountdown()
    super.notifyDismissed()
  }

  override fun onShow() {
    super.onShow()
    // When a transition task exists, the countdown waits until the tomorrow click
    // (enableAndShowNormal) or a finish event.
    if (!mViewModel.hasTransitionTask()) {
      mViewModel.startTransitionCountdown()
    }
  }

  override fun getEnterAnim(): Int = R.anim.common_bottom_in

  override fun getExitAnim(): Int = R.anim.common_bottom_out

  // ==================== Rendering ====================

  /** 展示常驻任务面板。 */
  fun showNormalPanel() {
    mViewBinding.clTransition.visibility = View.GONE
    mViewBinding.clRoot.visibility = View.VISIBLE

    // A null config returns after the panel swap, so the texts and cards from the previous render
    // remain.
    val config = mViewModel.getTaskConfig() ?: return
    mViewBinding.tvTitle.text = config.topTitle?.let { formatTitle(it) }
    mViewBinding.btnVip.text = config.memberPriceText

    populateTasks(mViewModel.getTaskList(), mViewModel.taskIndex,
      mViewBinding.llTasks, mViewBinding.hsvTasks)
    updateProgressBar(mViewModel.getTaskList(), mViewModel.taskIndex,
      mViewBinding.vProgressFill, mViewBinding.vTick2)
  }

  /** 展示过渡面板。 */
  fun showTransitionPanel() {
    mViewBinding.clRoot.visibility = View.GONE
    mViewBinding.clTransition.visibility = View.VISIBLE

    val config = mViewModel.getTransitionTaskConfig() ?: return
    // A null subtitle becomes empty text, while a null top title sets the text to null.
    mViewBinding.tvSmallTitle.text = config.subTitle ?: ""
    mViewBinding.tvTitleTransition.text = config.topTitle?.let { formatTitle(it) }
    mViewBinding.btnVipTransition.text = config.memberPriceText
    mViewBinding.btnTomorrow.text = config.autoWatchVideoDesc

    populateTasks(mViewModel.getTransitionTaskList(), mViewModel.transitionTaskIndex,
      mViewBinding.llTasksTransition, mViewBinding.hsvTasksTransition)
    updateProgressBar(mViewModel.getTransitionTaskList(), mViewModel.transitionTaskIndex,
      mViewBinding.vProgressFillTransition, mViewBinding.vTick2Transition)
  }

  fun populateTasks(
    taskList: List<com.dz.business.base.reader.data.IaaTask>?,
    taskIndex: Int,
    llTasks: DzLinearLayout,
    hsvTasks: HorizontalScrollView
  ) {
    llTasks.removeAllViews()
    // Old cards are removed before the null or empty check, so an empty list leaves the row blank.
    val tasks = taskList?.takeIf { it.isNotEmpty() } ?: return
    tasks.forEachIndexed { index, task ->
      task.uiState = getTaskState(index, taskIndex)

      // The ACTIVE card is 184dp wide and all others are 134dp. For example, with four tasks and
      // taskIndex 1, the states are COMPLETED, COMPLETED, ACTIVE, PENDING and the widths are 134,
      // 134, 184, 134.
      val lp = ViewGroup.MarginLayoutParams(
        DimenUtils.dpToPxInt(
          if (task.uiState == IaaTaskState.ACTIVE) 184 else 134
        ),
        DimenUtils.dpToPxValue(89.5f).toInt()
      )
      if (index != 0) lp.leftMargin = DimenUtils.dpToPxInt(9)
      llTasks.addView(IAATaskBubbleCardComp(context).apply { bindData(task) }, lp)
    }
    // Scrolling is posted so that the new cards are laid out and their left offsets are valid.
    hsvTasks.post { scrollToTask(tasks, taskIndex, llTasks, hsvTasks) }
  }

  fun updateProgressBar(
    taskList: List<com.dz.business.base.reader.data.IaaTask>?,
    taskIndex: Int,
    vProgressFill: DzView,
    vTick2: DzView
  ) {
    val tasks = taskList?.takeIf { it.isNotEmpty() } ?: return
    // The next index is clamped to the range 0 to size-2. With four tasks: taskIndex 0 gives 1,
    // which is ACTIVE, so the fill is 10dp. taskIndex 2 gives 2, which is COMPLETED, so the fill
    // is 134dp. A single task gives 0.
    val bubbleIndex = (taskIndex + 1).coerceAtMost(tasks.size - 2).coerceAtLeast(0)
    val nodeState = getTaskState(bubbleIndex, taskIndex)

    (vProgressFill.layoutParams as ViewGroup.LayoutParams).let { lp ->
      lp.width = DimenUtils.dpToPxInt(
        if (nodeState == IaaTaskState.COMPLETED) 134 else 10
      )
      vProgressFill.layoutParams = lp
    }

    // The following node is capped at the last index. With four tasks and taskIndex 2, node 3 is
    // ACTIVE and the tick margin becomes 89.5dp. With taskIndex 0, node 2 is PENDING and the
    // margin is 63dp.
    val todoState = getTaskState(
      (bubbleIndex + 1).coerceAtMost(tasks.size - 1), taskIndex
    )
    (vTick2.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
      lp.marginEnd = if (todoState == IaaTaskState.ACTIVE) {
        DimenUtils.dpToPxValue(89.5f).toInt()
      } else {
        DimenUtils.dpToPxInt(63)
      }
      vTick2.layoutParams = lp
    }
  }

  fun resetPanel() {
    // Clearing the flag lets a transition task take over the panel again, and the old countdown is
    // cancelled before any new one starts.
    transitionShown = false
    mViewModel.cancelCountdown()
    initView()
    if (!mViewModel.hasTransitionTask()) {
      mViewModel.startTransitionCountdown()
    }
  }

  /** 计算每个任务气泡的视觉状态。 */
  fun getTaskState(position: Int, currentIndex: Int) = when {
    // A currentIndex of -1 makes task 0 ACTIVE and no task COMPLETED.
    position <= currentIndex -> IaaTaskState.COMPLETED
    position == currentIndex + 1 -> IaaTaskState.ACTIVE
    else -> IaaTaskState.PENDING
  }

  /** 平滑滚动 HorizontalScrollView 到进度条指向的气泡。 */
  fun scrollToTask(
    tasks: List<com.dz.business.base.reader.data.IaaTask>,
    currentIndex: Int,
    llTasks: DzLinearLayout,
    hsvTasks: HorizontalScrollView
  ) {
    // Unlike the bar, this has no lower clamp. A single task yields index -1, for which getChildAt
    // returns null and the method returns.
    val bubbleIndex = (currentIndex + 1).let { idx ->
      if (idx >= tasks.size - 1) tasks.size - 2 else idx
    }
    val targetView = llTasks.getChildAt(bubbleIndex) ?: return
    // The card's left edge is relative to llTasks, so scrolling to it aligns that card with the
    // start of the row.
    hsvTasks.smoothScrollTo(targetView.left, 0)
  }

  /** 将 FnS3/FnE3 标记替换为橙色加粗的 HTML 标签。 */
  private fun formatTitle(title: String): Spanned {
    // The color is resolved on each call and inserted into the font tag as an integer.
    val orange = ContextCompat.getColor(context, R.color.common_FFFF5400)
    return HtmlCompat.fromHtml(
      title.replace("FnS3", "<font color='$orange'><b>", false)
        .replace("FnE3", "</font></b>", false),
      HtmlCompat.FROM_HTML_MODE_COMPACT
    )
  }

  // ==================== Click Handlers ====================

  private fun onCloseClick(v: View) {
    closeWithTrack()
  }

  private fun onCloseTransitionClick(v: View) {
    closeWithTrack()
  }

  /**
   * The view model handles the ad completion first, then the click is reported.
   */
  private fun onAutoWatchClick(v: View) {
    mViewModel.completeWatchAd()
    trackClickEvent("广告手动点击")
  }

  private fun onVipClick(v: View) {
    openVipRecharge()
    trackClickEvent("开会员点击")
  }

  private fun onVipTransitionClick(v: View) {
    openVipRecharge()
    trackClickEvent("开会员点击")
  }

  private fun onTomorrowClick(v: View) {
    // The view model reports the next task date, the click is tracked, and the dialog then
    // switches to the normal panel.
    mViewModel.reportNextTaskDate()
    trackClickEvent("开启明日任务点击")
    enableAndShowNormal()
  }

  // ==================== Helpers ====================

  /** 切换到常驻面板并启动倒计时。 */
  fun enableAndShowNormal() {
    // Setting the flag first keeps later initView calls, such as on finish, on the normal panel
    // until resetPanel clears it.
    transitionShown = true
    showNormalPanel()
    mViewModel.startTransitionCountdown()
  }

  /** 关闭弹窗并上报埋点。 */
  fun closeWithTrack() {
    // The dialog dismisses first, then the close is reported with true when a bean exists.
    dismiss()
    mViewModel.operationBean?.let { MarketingDialogManager.onDialogCloseClicked(it, true) }
  }

  /** 上报点击埋点。 */
  fun trackClickEvent(clickName: String) {
    // The click name is passed to onDialogDismissed. Nothing is reported without an operation
    // bean.
    mViewModel.operationBean?.let { MarketingDialogManager.onDialogDismissed(it, clickName) }
  }

  fun openVipRecharge() {
    // The intent's source node, if any, is recorded before the VIP recharge screen opens.
    mViewModel.intent?.sourceNode?.let { SourceTracker.record(it) }
    RechargeMR.get().openVip().apply {
      sourceType = 24
      setCallback(
        uiId,
        object : RechargeVipIntent.Callback {
          // Whenever the recharge screen reports onClosed, this dialog is dismissed as well.
          override fun onClosed() {
            dismiss()
          }
        })
    }.start()
  }
}
