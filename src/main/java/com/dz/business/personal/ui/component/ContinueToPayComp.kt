/*
 * Shows a pending-payment banner from an OperationBean: a cover image, two text lines and a
 * countdown of the seconds left to pay. Binding reports the bean as shown to
 * MarketingDialogManager and starts a CountDownTimer. A click reports a dismissal labelled "去支付"
 * and routes to the bean's action URL. The banner hides itself in three cases: when the remaining
 * time is zero or less, when the timer finishes (which also sets the main tab's vipLiveData to
 * false), or when the logged-in state becomes true.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner

import app.res2.DrawableResources
import app.marketing.UserStateStore
import app.service3.MainTabService

import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.personal.databinding.PersonalContinuePayCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

import java.util.Locale
import java.util.concurrent.TimeUnit

class ContinueToPayComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalContinuePayCompBinding, OperationBean>(
    context, attrs, defStyleAttr
) {
    /**
     * Holds the last non-null bean passed to bindData; the click handler reads it.
     */
    private var operationBean: OperationBean? = null
    /**
     * Only one timer is kept. setCountdown cancels any earlier one before replacing or clearing
     * it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * remaining is in seconds. A value of zero or less stops any timer and hides the banner
     * without starting a new one.
     */
    private fun setCountdown(remaining: Long) {
        if (remaining <= 0) {
            countDownTimer?.cancel()
            countDownTimer = null
            visibility = GONE
        } else {
            countDownTimer?.cancel()
            // Ticks every 1000 ms over remaining seconds. For example, 3725 s gives 3,725,000 ms,
            // and the first tick shows 01:02:05.
            countDownTimer = object : CountDownTimer(remaining * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // 计算小时、分钟和秒
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    // Each unit is taken modulo the next larger one, so the three fields together
                    // form hours:minutes:seconds.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                    // 格式化输出为 xx:xx:xx 的形式
                    val timeFormatted = String.format(
                        Locale.CHINA, "剩余时间%02d:%02d:%02d", hours, minutes, seconds
                    )

                    mViewBinding.tvCountDown.text = timeFormatted
                }

                override fun onFinish() {
                    // The zero text is set explicitly because the last onTick can land above zero.
                    mViewBinding.tvCountDown.text = "剩余时间00:00:00"
                    MainTabService.HOLDER.get().vipLiveData.setValueInternal(false)
                    visibility = GONE
                }
            }
            countDownTimer?.start()
        }
    }

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            operationBean?.apply {
                // A null or empty action makes the click do nothing, including not reporting the
                // dismissal.
                if (action.isNullOrEmpty()) return@apply
                // The dismissal is reported before routing starts.
                MarketingDialogManager.instance.onDialogDismissed(this, "去支付")
                SchemeRouter.routeUrl(action)
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Observes only when isLoggedIn is non-null. Only true hides the banner; a later false
        // does not show it again.
        UserStateStore.get().isLoggedIn?.observeNamed(lifecycleOwner, lifecycleTag) { isLogIn ->
            if (isLogIn == true) {
                visibility = GONE
            }
        }
    }

    /**
     * Null data is ignored, keeping the previous bean and any running timer.
     */
    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        data?.let {
            this.operationBean = it
            // Every non-null bind reports the bean as shown again.
            MarketingDialogManager.instance.onDialogShown(it)
            mViewBinding.ivBookCover.loadRoundImage(
                it.image,
                DimenUtils.dpToPxInt(2),
                DrawableResources.dz_default_operation_dialog,
                DrawableResources.dz_default_operation_dialog
            )
            mViewBinding.tvStatus.text = it.text1
            mViewBinding.tvPay.text = it.text2
            // A null waitZfOrderCountDownSec counts as 0, so the banner hides at once.
            setCountdown((it.waitZfOrderCountDownSec ?: 0).toLong())
        }
    }
}
