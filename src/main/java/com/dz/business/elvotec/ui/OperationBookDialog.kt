/*
 * Shows an operation book item as a dialog with an image, up to three tags, a title, a reason and
 * an action button, and can turn that button into a per-second countdown that jumps on its own
 * when it ends. initData takes the bean from the view model intent and sets the dialog style, then
 * initView reports a show event, fills the views (which may start the countdown) and registers a
 * lifecycle observer. The observer pauses and restarts the timer with the host screen, resuming
 * from remainingMillis, which each tick updates. A click or the timer's end leads to jumpToAction,
 * and dismissal stops the timer and drops the observer.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecOpreationBookDialogBinding
import com.dz.business.elvotec.vm.OperationDialogVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.router.SchemeRouter
import app.res6.DrawableIds
import res.ToastUtils
import app.service3.ReadingService
import app.track.source.SourceTracker

/**
 * 运营位书籍弹窗
 */
class OperationBookDialog constructor(context: Context) :
    BaseDialogComp<ElvotecOpreationBookDialogBinding, OperationDialogVM>(context) {
    var mOperationBean: OperationBean? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null until the first tick; once set, startCountDown resumes from it instead of the
     * configured seconds.
     */
    private var remainingMillis: Long? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // Once set it is never cleared, so every resume after the first pause restarts the
        // countdown.
        private var isActivityPaused = false

        override fun onPause(owner: LifecycleOwner) {
            isActivityPaused = true
            countDownTimer?.cancel()
        }

        override fun onResume(owner: LifecycleOwner) {
            // Adding an observer to an already resumed lifecycle calls onResume at once; this
            // guard keeps that first call from restarting the timer that setViewData just started.
            if (isActivityPaused) {
                startCountDown()
            }
        }
    }

    override fun initData() {
        mViewModel.intent?.let {
            mOperationBean = it.operationBean
        }
        mOperationBean?.run {
            // Web dialogs only get a transparent background; others are made full screen and
            // cannot be cancelled.
            if (isWebDialog) {
                dialogSetting.setBackgroundColor(getColor(ToastUtils.common_transparent))
            } else {
                dialogSetting.setCancelable(false)
                dialogSetting.setFullScreen(true)
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            onCloseClick()
        }
        registerClickAction(mViewBinding.tvAction) {
            onJumpClick()
        }
    }

    override fun initView() {
        mOperationBean?.run {
            // 埋点
            trackEvent(this, 1)
            // The third argument is 1 when shown here and 0 when jumping in jumpToAction.
            ReadingService.getService()?.recordProgress(id, activityId, 1)
            // 设置预览界面信息
            setViewData(this)
        }
        // 注册Lifecycle
        addLifecycleObserver()
    }


    private fun setViewData(bean: OperationBean) {
        mViewBinding.run {
            ivImage.loadRoundImg(
                bean.image,
                radius = DimenUtils.dpToPxInt(8),
                errorDrawableResId = DrawableIds.dz_default_operation_dialog,
                placeholderDrawableResId = DrawableIds.dz_default_operation_dialog,
            )
            // 设置标签
            bean.actTypeVo12?.run {
                // 处理标签
                val tags = mutableListOf<String>()
                label1?.apply {
                    tags.add(this)
                }
                label2?.apply {
                    tags.add(this)
                }
                label3?.apply {
                    tags.add(this)
                }
                // Labels keep the order label1, label2, label3; null ones are skipped, but empty
                // strings are still added as tags.
                if (tags.isEmpty()) {
                    flTag.visibility = View.GONE
                } else {
                    flTag.visibility = View.VISIBLE
                    flTag.setTagColorResId(ToastUtils.common_FFE55749_FFE55749)
                    flTag.setTagSolidResId(ToastUtils.common_FFFFECDB_FFFFECDB)
                    flTag.bindData(tags)
                }
                // 标题
                tvTitle.text = mOperationBean?.text1
                // 描述
                tvDesc.text = mOperationBean?.actTypeVo12?.recommendReason
                // 按钮
                if (!startCountDown()) {
                    // With a running countdown the text comes from updateCountDown instead.
                    tvAction.text = mOperationBean?.buttonText
                }
            }
        }
    }

    // 关闭点击
    private fun onCloseClick() {
        mViewModel.intent?.onClose()
        dismiss()
    }

    // 跳转点击
    private fun onJumpClick() {
        // onJump's result is not used, and jumpToAction runs even when intent is null.
        mViewModel.intent?.onJump().apply {
            mOperationBean?.apply {
                jumpToAction(false)
            }
        }
    }

    override fun notifyDismissed() {
        super.notifyDismissed()
        countDownTimer?.cancel()
        countDownTimer = null
        removeLifecycleObserver()
    }

    // 添加Lifecycle监听
    fun addLifecycleObserver() {
        // With no lifecycle owner nothing is registered, so pause and resume do not affect the
        // timer.
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    // 移除Lifecycle监听
    fun removeLifecycleObserver() {
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    // 开启按钮倒计时，已开启时返回true
    fun startCountDown(): Boolean {
        mOperationBean?.actTypeVo12?.run {
            // The countdown runs only when mainPageCountDown is exactly 1.
            if (mainPageCountDown != 1) return false
            val popCountDownSeconds =
                remainingMillis ?: (mOperationBean?.actTypeVo12?.popCountDownSeconds ?: 0) * 1000L
            if (popCountDownSeconds <= 0) {
                return false
            }
            // Cancelling first keeps a restart from leaving two timers running.
            countDownTimer?.cancel()
            countDownTimer = OperationCountDownTimer(popCountDownSeconds, this@OperationBookDialog).apply { start() }
            return true
        }
        return false
    }

    fun updateCountDown(millisUntilFinished: Long) {
        remainingMillis = millisUntilFinished
        // Integer division truncates, so 3200 ms shows "3" and anything under 1000 ms shows "0"
        // before the button text.
        mViewBinding.tvAction.text = "${millisUntilFinished / 1000}${mOperationBean?.buttonText ?: ""}"
    }

    // 跳转方法
    fun jumpToAction(autoJump: Boolean) {
        // 清除计时器
        countDownTimer?.cancel()
        // A null action returns without dismissing; an empty one dismisses without tracking or
        // routing; otherwise progress, tracking and the source node are recorded before routing
        // and dismissing.
        mOperationBean?.run {
            // url为null，不处理
            val url = action ?: return
            if (url.isNotEmpty()) {
                ReadingService.getService()?.recordProgress(id, activityId, 0)
                // 埋点
                trackEvent(this, 2, autoJump)
                mViewModel.intent?.sourceNode?.apply {
                    SourceTracker.record(this)
                }
                // 跳转
                SchemeRouter.routeUrl(url)
            }
            // 关闭弹框
            dismiss()
        }
    }

    fun trackEvent(bean: OperationBean, behavior: Int, autoJump: Boolean? = null) {
        // Only a jump (behavior 2) carries a page code, telling an automatic jump from a tapped
        // one.
        val pageCode =
            if (behavior == 2) {
                if (autoJump == true) "继续阅读-自动" else "继续阅读-主动"
            } else {
                null
            }
        MarketingDialogManager.reportOperation(bean, behavior, pageCode)
    }

    // CountDownTimer实现
    class OperationCountDownTimer(millisInFuture: Long, private val dialog: OperationBookDialog) :
        CountDownTimer(millisInFuture, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            dialog.updateCountDown(millisUntilFinished)
        }

        override fun onFinish() {
            // This also sets remainingMillis to 0, so any later startCountDown returns false.
            dialog.updateCountDown(0)// 设置为0
            dialog.jumpToAction(true)
        }
    }
}
