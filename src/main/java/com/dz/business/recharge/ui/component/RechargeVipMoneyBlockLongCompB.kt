/*
 * Shows one VIP recharge option in a list row: title, price, struck-through original price, middle
 * text, corner label, and an optional bottom bar. The host calls bindData for each row. bindData
 * sets the texts, shows or hides the parts, and sets the row height from whether the bottom bar is
 * visible. When a deduction applies, the price is shown after subtracting it, either at once or
 * through a one-time count-down-and-pulse animation that also notifies mActionListener. A selected
 * option with a deduction limit time can run a one-second countdown, which is cancelled on every
 * rebind and on detach so a reused row never keeps an old timer.
 */
package com.dz.business.recharge.ui.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListenerOwner
import app.recharge.ColorResources
import app.recharge4.MoneyFormatter
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.ui.RechargeMoneyListener
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 会员充值档位 -- 长版
 */
class RechargeVipMoneyBlockLongCompB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyBlockLongCompBBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeMoneyListener> {

    /**
     * Countdown for the current binding only; cancelCountdown clears it before a new one is
     * created.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Money animation started by startMoneyAnimation; kept so the next bindData can cancel it
     * before the row shows other data.
     */
    private var moneyAnimatorSet: AnimatorSet? = null

    /**
     * Receives startMoneyAnimator with the price view's screen position when the price animation
     * begins.
     */
    override var mActionListener: RechargeMoneyListener? = null

    override fun initView() {
        mViewBinding.clRoot.isSelected = true
        mViewBinding.viewBottomBar.isSelected = true
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Default row size is full width and 117dp high; bindData later switches the height to 99dp
     * when the bottom bar is hidden.
     */
    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, child: View
    ): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            DimenUtils.dpToPxValue(117f).toInt()
        )
    }

    /**
     * Stops the countdown so its ticks no longer update this view once it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountdown()
    }

    /**
     * A null bean returns without changing anything, so the row keeps what it showed last.
     */
    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        data ?: return
        // Stops any price animation from an earlier binding, so it cannot overwrite the price text
        // set below.
        moneyAnimatorSet?.cancel()
        moneyAnimatorSet = null
        mViewBinding.tvTitle.text = data.topDesc
        mViewBinding.tvMoney.text = data.monText
        mViewBinding.tvMoneyUnit.text = "\u00A5"
        mViewBinding.tvOriginalMoney.text = data.underLine ?: ""
        // Replaces all paint flags with strike-through plus anti-aliasing, so this setting is the
        // same on every bind.
        mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        if (!TextUtils2.StringUtilsHelper.isEmpty(data.middleDesc)) {
            mViewBinding.tvMoneyDes.visibility = VISIBLE
            mViewBinding.tvMoneyDes.text = data.middleDesc
        } else {
            mViewBinding.tvMoneyDes.visibility = GONE
        }
        if (!TextUtils2.StringUtilsHelper.isEmpty(data.cornerMark)) {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = data.cornerMark
        } else {
            mViewBinding.tvCorner.visibility = GONE
        }

        val onSelectUseStuckMon = data.useStuckMon
        // Any old timer and coupon time text are cleared first; startCountdown then sets the
        // visibility itself and runs before it is read just below.
        cancelCountdown()
        mViewBinding.tvCouponTime.visibility = GONE

        // The countdown runs only when the option is selected, useStuckMon is positive and a limit
        // time exists.
        if (data.isSelected && onSelectUseStuckMon > 0 && data.onSelectUseStuckLimitTime != null) {
            startCountdown()
        }

        // This value is read after startCountdown because the bottom text and the coupon time
        // share the bottom bar; the coupon time takes priority over bottomDesc.
        val isCouponVisible = mViewBinding.tvCouponTime.visibility == VISIBLE
        val isBottomDescNeedShow =
            !isCouponVisible && !TextUtils2.StringUtilsHelper.isEmpty(data.bottomDesc)
        if (isBottomDescNeedShow) {
            mViewBinding.tvBottomDesc.text = data.bottomDesc
        }
        mViewBinding.tvBottomDesc.visibility = if (isBottomDescNeedShow) VISIBLE else GONE
        // The bar shows when either text shows; for example, coupon time hidden and bottomDesc
        // empty hides the bar and gives a 99dp row.
        val isBottomNeedShow = isCouponVisible || isBottomDescNeedShow
        mViewBinding.viewBottomBar.visibility = if (isBottomNeedShow) VISIBLE else GONE

        // gearTopLabel replaces the cornerMark text, and can show the corner even when cornerMark
        // was empty.
        if (!data.gearTopLabel.isNullOrEmpty() && onSelectUseStuckMon > 0) {
            mViewBinding.tvCorner.visibility = VISIBLE
            // 角标文案中的 "S" 替换为抵扣金额
            mViewBinding.tvCorner.text =
                data.gearTopLabel?.toString()?.replace("S", "${MoneyFormatter.formatTwoDecimals(onSelectUseStuckMon)}")
        }

        // executeAnimator is reset here so the animation plays once per bean; later binds of the
        // same bean show the final price at once.
        if (data.executeAnimator && onSelectUseStuckMon > 0) {
            data.executeAnimator = false
            startMoneyAnimation()
        } else {
            // A missing mon counts as 0.0; for example, mon 30.0 and useStuckMon 5.0 shows
            // formatTwoDecimals(25.0).
            val originalMoney = data.mon ?: 0.0
            val discountedMoney = originalMoney - onSelectUseStuckMon
            mViewBinding.tvMoney.text = MoneyFormatter.formatTwoDecimals(discountedMoney)
        }

        // The height follows the bottom bar visibility set above; requestLayout applies the new
        // layout params.
        layoutParams = if (mViewBinding.viewBottomBar.visibility == VISIBLE) {
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, DimenUtils.dpToPxValue(117f).toInt()
            )
        } else {
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, DimenUtils.dpToPxValue(99f).toInt()
            )
        }
        requestLayout()
    }

    /**
     * Runs when the scale animation of the currency sign starts; it sets the sign and the price to
     * black.
     */
    private class ColorAnimatorListener(private val component: RechargeVipMoneyBlockLongCompB) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            component.mViewBinding.tvMoneyUnit.setTextColor(component.getBlackColor())
            component.mViewBinding.tvMoney.setTextColor(component.getBlackColor())
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Resolves ColorResources.common_only_FF000000 via getColor; both animator listeners use it.
     */
    fun getBlackColor(): Int {
        return getColor(ColorResources.common_only_FF000000)
    }

    private fun startMoneyAnimation() {
        // Posted so the price view has been laid out before its screen position is read and passed
        // to mActionListener.
        mViewBinding.tvMoney.post {
            val location = IntArray(2)
            mViewBinding.tvMoney.getLocationOnScreen(location)
            mActionListener?.startMoneyAnimator(location)

            val originalMoney = mData?.mon ?: 0.0
            // The animation uses onSelectUseStuckMon, while the text set in bindData uses
            // useStuckMon; for example, mon 30.0 and onSelectUseStuckMon 5.0 counts from 30 down
            // to 25.
            val selectedUseStuckMon = mData?.onSelectUseStuckMon ?: 0.0
            val discountedMoney = originalMoney - selectedUseStuckMon
            val startValue = originalMoney.toFloat()
            val endValue = discountedMoney.toFloat()

            // Counts the price from the full amount down to the reduced amount over 700ms, showing
            // one decimal on each frame.
            val valueAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
                duration = 700
                addUpdateListener { animation: ValueAnimator ->
                    val value = animation.animatedValue as Float
                    mViewBinding.tvMoney.text = MoneyFormatter.formatOneDecimal(value)
                }

                // The end listener writes the exact reduced amount with two decimals, replacing
                // the last one-decimal frame.
                addListener(MoneyAnimatorListener(this@RechargeVipMoneyBlockLongCompB, discountedMoney))
            }

            // The scale goes 1 → 1.4 → 1, so both texts pulse and return to normal size.
            val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.4f, 1f)
            val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.4f, 1f)
            val scaleUnitAnimator = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.tvMoneyUnit, scaleXHolder, scaleYHolder).apply {
                addListener(ColorAnimatorListener(this@RechargeVipMoneyBlockLongCompB))
            }
            val scaleMoneyAnimator = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.tvMoney,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.4f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.4f, 1f)
            )

            val duration = 500L
            scaleUnitAnimator.duration = duration
            scaleMoneyAnimator.duration = duration
            scaleUnitAnimator.interpolator = OvershootInterpolator()
            scaleMoneyAnimator.interpolator = OvershootInterpolator()

            val animatorSet = AnimatorSet().apply {
                // The currency sign and the price pulse together for 500ms with overshoot, only
                // after the 700ms count has finished.
                play(scaleUnitAnimator).with(scaleMoneyAnimator).after(valueAnimator)
            }

            // The set is stored before start so a later bindData can cancel it.
            moneyAnimatorSet = animatorSet
            animatorSet.start()
        }
    }

    /**
     * Holds the reduced amount from when the animation was built, so the final text does not
     * depend on later changes to mData.
     */
    private class MoneyAnimatorListener(private val component: RechargeVipMoneyBlockLongCompB, private val money: Double) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            component.mViewBinding.tvMoneyUnit.setTextColor(component.getBlackColor())
            component.mViewBinding.tvMoney.setTextColor(component.getBlackColor())
        }

        override fun onAnimationEnd(animation: Animator) {
            component.mViewBinding.tvMoney.text = MoneyFormatter.formatTwoDecimals(money)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }


    /**
     * Shows the coupon time only while time remains and the remaining time is within the
     * countdown-start window; a limit that has already passed shows all zeros and starts no timer.
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        cancelCountdown()
        // A missing limit becomes 0, which is always in the past, so the text shows all zeros.
        val limitTime = mData?.onSelectUseStuckLimitTime ?: 0L
        val startTime = mData?.onStuckCountdownStartTime ?: 0
        val currentTime = System.currentTimeMillis()
        if (currentTime >= limitTime) {
            mViewBinding.tvCouponTime.text = "限时00:00:00"
            mViewBinding.tvCouponTime.visibility = VISIBLE
            return
        }
        val duration = limitTime - currentTime
        // 剩余时间超过倒计时开始的小时数时不展示
        if (duration > startTime * 60 * 60 * 1000) {
            mViewBinding.tvCouponTime.visibility = GONE
            return
        }
        mViewBinding.tvCouponTime.visibility = VISIBLE
        countDownTimer = Countdown(duration, this)
        countDownTimer?.start()
    }

    /**
     * Ticks every 1000ms and writes the remaining hours, minutes and seconds into the coupon time
     * view of the given component.
     */
    private class Countdown(duration: Long, private val component: RechargeVipMoneyBlockLongCompB) : CountDownTimer(duration, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Hours are reduced modulo 24; for example, 7,503,000ms left gives 02:05:03, and 25
            // hours left shows 01 hours.
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            component.mViewBinding.tvCouponTime.text = String.format(Locale.CHINA, "限时%02d:%02d:%02d", hours, minutes, seconds)
        }

        /**
         * The final text is all zeros, the same as when the limit has already passed.
         */
        override fun onFinish() {
            component.mViewBinding.tvCouponTime.text = "限时00:00:00"
        }
    }

    /**
     * Safe to call with no timer running; bindData, startCountdown and onDetachedFromWindow all
     * call it.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
