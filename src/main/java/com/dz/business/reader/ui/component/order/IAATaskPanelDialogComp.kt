/*
 * Shows a half-screen panel with a row of ad-watching task cards, a progress bar, an auto-watch
 * countdown button, a VIP button and a close option. IAATaskPanelVM holds the data: initData asks
 * it for the task config, its taskReady signal triggers initView and the countdown, and reader
 * task events call refreshTasks. getTaskState compares a card's index with the view model's
 * currentTaskIndex, and renderTasks, updateProgressBar and scrollToNextTask all derive from that
 * same index. The countdown starts on show and on taskReady, resumes on lifecycle start, and is
 * cancelled on stop and on dismissal.
 */
package com.dz.business.reader.ui.component.order

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.track.TrackEvents
import app.track.source.SourceTracker
import app.reader.event.ColorRes
import app.reader.event.ResAnim
import viewext.findActivity
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.reader.data.IaaTaskState
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.databinding.ReaderIaaTaskPanelDialogCompBinding
import com.dz.business.reader.vm.IAATaskPanelVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import app.reader.event.ReaderEvents
import track.buildTrackPropertiesDefaults
/**
 * IAA任务半屏弹窗。
 */
class IAATaskPanelDialogComp(context: Context) :
    BaseDialogComp<ReaderIaaTaskPanelDialogCompBinding, IAATaskPanelVM>(context) {

    override fun initData() {
        // Cancelling is turned off, so the click actions and observers below are the ways this
        // panel closes.
        dialogSetting.setCancelable(false)
        mViewModel.initTaskConfig()
    }

    /**
     * 注册任务列表触摸拦截，以及关闭、广告按钮、VIP按钮、不自动看视频关闭按钮的点击事件监听。
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // 消费触摸事件，禁止手动滑动任务列表
        mViewBinding.hsvTasks.setOnTouchListener { _, _ -> true }

        // 右上角关闭
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
            // The exit-retain dialog is requested after dismiss, so it follows the operation
            // dialog that notifyDismissed may already have shown.
            reportExitRetain()
            it.buildTrackPropertiesDefaults(
                elementName = "右上角关闭"
            )
        }

        // 看广告按钮手动点击
        registerClickAction(mViewBinding.btnAutoWatch) {
            // A manual tap runs the same view model step as the countdown reaching zero, so the
            // user skips the remaining wait.
            mViewModel.onCountdownFinish()
            it.buildTrackPropertiesDefaults(
                elementName = "广告手动点击"
            )
        }

        // 开会员：跳转充值，完成后关闭弹窗
        registerClickAction(mViewBinding.btnVip) {
            openVipRecharge()
            it.buildTrackPropertiesDefaults(
                elementName = "开会员点击"
            )
        }

        // 不自动看视频，关闭弹窗
        registerClickAction(mViewBinding.tvClose) {
            // The reward ad is loaded before the panel closes, and the close still goes through
            // notifyDismissed.
            mViewModel.loadRewardAd()
            dismiss()
            it.buildTrackPropertiesDefaults(
                elementName = "不自动看视频关闭点击"
            )
        }
    }

    /**
     * 弹窗关闭时：
     * ① 取消倒计时
     * ② 若有运营位则展示运营弹框（确认后通知任务结束），否则直接通知任务结束
     */
    override fun notifyDismissed() {
        mViewModel.cancelCountdown()
        // When an operation dialog is shown, notifyTaskFinish runs only from that dialog's confirm
        // callback, so declining it never reports the task as finished from here.
        if (!tryShowOperate()) {
            mViewModel.notifyTaskFinish()
        }
        super.notifyDismissed()
    }

    override fun getEnterAnim(): Int = ResAnim.common_bottom_in

    override fun getExitAnim(): Int = ResAnim.common_bottom_out

    /**
     * Returns true only when the view model has an operation to show, and that tells
     * notifyDismissed to defer the finish notification.
     */
    fun tryShowOperate(): Boolean {
        val operate = mViewModel.operation ?: return false
        MarketingDialogManager.show(
            activity = findActivity(),
            operationBean = operate,
            source = mViewModel.buildReportSource(),
            onConfirm = {
                mViewModel.notifyTaskFinish()
            },
        )
        return true
    }

    /**
     * Does nothing when there is no config or no exit-retain operation.
     */
    fun reportExitRetain() {
        val config = mViewModel.configVo ?: return
        config.exitRetainOperate?.let {
            // Because hasUsed is set after showing, repeated taps on the top-right close show the
            // retain dialog at most once per operation object.
            if (!it.hasUsed) {
                MarketingDialogManager.show(
                    activity = findActivity(),
                    operationBean = it,
                    source = mViewModel.buildExitRetainSource(it)
                )
                it.hasUsed = true
            }
        }
    }

    /**
     * 弹窗显示后开始倒计时，并上报曝光。
     */
    override fun onShow() {
        super.onShow()
        // The countdown can also be started from the taskReady observer, so the view model may
        // receive beginCountdown more than once.
        mViewModel.beginCountdown()
        trackShow()
    }

    /**
     * 根据任务配置渲染视图
     */
    override fun initView() {
        val config = mViewModel.configVo ?: return
        // A null topTitle sets the title text to null.
        mViewBinding.tvTitle.text = config.topTitle?.let { formatHighlightHtml(it) }
        mViewBinding.btnVip.text = config.memberPriceText
        renderTasks()
        updateProgressBar()
        // A null closeTipText becomes an empty string, which setCloseTipText ignores, leaving
        // tvClose's existing text.
        setCloseTipText(config.closeTipText ?: "")
        setTitle("iaa任务半屏弹窗")
    }

    /**
     * 设置关闭按钮文案颜色：
     * 提示文案设为灰色（FFB2B2B2），"关闭"设为深色（FF222222）。
     */
    fun setCloseTipText(autoWatchTip: String) {
        if (autoWatchTip.isEmpty()) return
        // For a tip "Auto play" of length 9, the text becomes "Auto play 关闭". The grey span covers
        // 0 to 9, the space at index 9 gets no span, and the dark span covers 10 to 12.
        val closeText = "$autoWatchTip 关闭"
        val builder = SpannableStringBuilder(closeText)
        val autoWatchColor = Color.parseColor("#FFB2B2B2")
        val closeColor = Color.parseColor("#FF222222")
        builder.setSpan(
            ForegroundColorSpan(autoWatchColor), 0, autoWatchTip.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(closeColor), autoWatchTip.length + 1, closeText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvClose.text = builder
    }

    /**
     * FnS3/FnE3 为高亮占位符，替换为颜色加粗的 HTML 标签后再用 HtmlCompat 渲染。
     */
    private fun formatHighlightHtml(text: String): android.text.Spanned {
        val placeholderSrcTag = "FnS3"
        val placeholderEndTag = "FnE3"
        val color = ContextCompat.getColor(context, ColorRes.common_FFFF5400)
        val replaceSrcTag = "<font color='$color'><b>"
        val replaceEndTag = "</font></b>"
        // Every occurrence of each placeholder is replaced, and text with no placeholders is still
        // rendered as HTML.
        val s = text.replace(placeholderSrcTag, replaceSrcTag)
            .replace(placeholderEndTag, replaceEndTag)
        return HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * 将动态生成的任务卡片添加到 llTasks 容器。
     * 激活中的卡片宽 184dp，其余 134dp，相邻卡片之间间距 9dp。
     */
    fun renderTasks() {
        // Old cards are cleared first, so a null or empty task list leaves the row empty.
        mViewBinding.llTasks.removeAllViews()
        val tasks = mViewModel.getIaaTasks() ?: return
        if (tasks.isEmpty()) return
        tasks.forEachIndexed { index, task ->
            task.uiState = getTaskState(index)
            // With currentTaskIndex = 1, card 2 is ACTIVE and 184dp wide, and every other card is
            // 134dp.
            val cardWidthDp = if (task.uiState == IaaTaskState.ACTIVE) 184 else 134
            val params = ViewGroup.MarginLayoutParams(
                DimenUtils.dpToPxInt(cardWidthDp), DimenUtils.dpToPxValue(89.5f).toInt()
            ).apply {
                if (index != 0) {
                    leftMargin = DimenUtils.dpToPxInt(9)
                }
            }
            val taskComp = IAATaskBubbleCardComp(context).apply {
                bindData(task)
            }
            mViewBinding.llTasks.addView(taskComp, params)
        }
        // 布局完成后滚动到下一个任务位置
        mViewBinding.hsvTasks.post { scrollToNextTask() }
    }

    private fun trackShow() {
        val orderPageInfo = mViewModel.intent?.orderPageInfo
        if (orderPageInfo != null) {
            // No exposure event is sent without orderPageInfo, and payContent carries the task
            // count, which is 0 when the list is null.
            TrackEvents.pushAction().popupShow().title("iaa任务半屏弹窗")
                .bookId(orderPageInfo.bookId ?: "")
                .bookName(orderPageInfo.bookName ?: "")
                .payContent((mViewModel.getIaaTasks()?.size ?: 0).toString()).track()
        }
    }

    /**
     * 携带书籍信息等埋点参数，跳转开会员充值。
     * 充值回调后关闭当前弹窗。
     */
    private fun openVipRecharge() {
        val orderInfo = mViewModel.intent?.orderPageInfo
        // When fromSource returns null, no source node is recorded, but the recharge still opens.
        SourceNode.fromSource(orderInfo?.source)?.apply {
            contentType = "open_vip"
            SourceTracker.record(this)
        }
        val sourceExtend = HashMap<String, Any>().apply {
            put("bookId", orderInfo?.bookId ?: "")
            put("bookName", orderInfo?.bookName ?: "")
            put("chapterId", orderInfo?.chapterId ?: "")
            put("sourceScene", orderInfo?.sourceScene ?: "")
            put("preview", orderInfo?.preview ?: "")
        }
        RechargeMR.instance().openVip().apply {
            setSourceExtend(sourceExtend)
            setSourceInfo(orderInfo?.bookId ?: "")
            setSourceType(24)
            // When the recharge page is dismissed, this panel is dismissed as well, which runs
            // notifyDismissed.
            setCallback(uiId, object : RechargeVipIntent.Callback {
                override fun onDismiss() {
                    dismiss()
                }
            })
        }.start()
    }

    /**
     * 订阅任务事件，收到后交由 IAATaskPanelVM 处理。
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().iaaTaskEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            // The event payload is ignored, and the view model is only asked to refresh.
            mViewModel.refreshTasks()
        }
    }

    /**
     * 订阅 IAATaskPanelVM 的数据流：
     * - countdownText：更新看广告按钮文案
     * - taskReady：调用 initView() 渲染视图，并启动倒计时
     * - dialogVisible：关闭弹窗
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.countdownText.observe(lifecycleOwner) {
            mViewBinding.btnAutoWatch.text = it
        }
        mViewModel.taskReady.observe(lifecycleOwner) {
            initView()
            mViewModel.beginCountdown()
        }
        mViewModel.dialogVisible.observe(lifecycleOwner) {
            dismiss()
        }
        // 倒计时 暂停/恢复
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                mViewModel.resumeCountdown()
            }

            override fun onStop(owner: LifecycleOwner) {
                mViewModel.cancelCountdown()
            }
        })
    }

    /**
     * 根据 currentTaskIndex 更新进度条：
     * - 对应任务已完成 → 填充宽度 134dp，否则 10dp
     * - 其后一个任务为激活中时，vTick2 右边距 89.5dp，否则 63dp
     */
    fun updateProgressBar() {
        val tasks = mViewModel.getIaaTasks()
        if (tasks.isNullOrEmpty()) return
        // The progress index is clamped to the second-to-last task. With 4 tasks and
        // currentTaskIndex 0, index 1 is ACTIVE, so the fill is 10dp. With currentTaskIndex 2,
        // next is 3, which is at least 3, so the index becomes 2, which is COMPLETED, so the fill
        // is 134dp.
        val nextTaskIndex = mViewModel.currentTaskIndex + 1
        val actuallyFinished = if (nextTaskIndex >= tasks.size - 1) tasks.size - 2 else nextTaskIndex
        // A single task gives 1 - 2 = -1, which is raised to 0 here.
        val progressIndex = actuallyFinished.coerceAtLeast(0)
        val finished = getTaskState(
            progressIndex
        ) == IaaTaskState.COMPLETED
        val fillWidthDp = if (finished) 134 else 10
        mViewBinding.vProgressFill.layoutParams = mViewBinding.vProgressFill.layoutParams.apply {
            width = DimenUtils.dpToPxInt(fillWidthDp)
        }

        // Clamped to the last index, so with 4 tasks and progressIndex 2 the tick margin depends
        // on task 3.
        val nextIndex = (progressIndex + 1).coerceAtMost(tasks.size - 1)
        val nextState = getTaskState(nextIndex)
        mViewBinding.vTick2.layoutParams = (mViewBinding.vTick2.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginEnd = if (nextState == IaaTaskState.ACTIVE) DimenUtils.dpToPxValue(89.5f).toInt()
            else DimenUtils.dpToPxInt(63)
        }
    }

    /**
     * With currentTaskIndex 1, indexes 0 and 1 are COMPLETED, 2 is ACTIVE and 3 and above are
     * PENDING. Negative indexes always count as COMPLETED once the current index is at least -1.
     */
    fun getTaskState(index: Int): IaaTaskState {
        val currentTaskIndex = mViewModel.currentTaskIndex
        return when {
            index <= currentTaskIndex -> IaaTaskState.COMPLETED
            index == currentTaskIndex + 1 -> IaaTaskState.ACTIVE
            else -> IaaTaskState.PENDING
        }
    }

    /**
     * 平滑滚动 hsvTasks 到下一个待激活任务的位置。
     */
    fun scrollToNextTask() {
        val tasks = mViewModel.getIaaTasks()
        if (tasks.isNullOrEmpty()) return
        val nextIndex = mViewModel.currentTaskIndex + 1
        // Uses the same clamp as updateProgressBar, so the row never scrolls past the
        // second-to-last card. A single task yields -1, for which getChildAt returns null, so no
        // scroll happens.
        val scrollIndex = if (nextIndex >= tasks.size - 1) tasks.size - 2 else nextIndex
        mViewBinding.llTasks.getChildAt(scrollIndex)?.let {
            mViewBinding.hsvTasks.smoothScrollTo(it.left, 0)
        }
    }
}
