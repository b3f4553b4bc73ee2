/*
 * Renders one recharge price tier from a RechargeMoneyBean as a fixed-height list item: a title, a
 * struck-through original price, optional labels, and a price reduced by a coupon amount. bindData
 * fills the views. When the item is selected and has a coupon with a limit time, it restarts a
 * coupon countdown. It then either shows the reduced price at once or, once per bean through the
 * executeAnimator flag, plays an animation. The animation counts the price down, then scales the
 * currency sign and the amount with an overshoot while switching their colours. The countdown
 * timer and the animator set are kept in fields so that a rebind or a detach can cancel them.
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
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.recharge.ColorResources
import app.recharge4.MoneyFormatter
import recharge.ui.RechargeMoneyListener

import java.util.Locale
import java.util.concurrent.TimeUnit

class RechargeVipMoneyBlockLongComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): UIConstraintComponent<RechargeVipMoneyBlockLongCompBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeMoneyListener> {

    companion object {
        /**
         * Filled with hours, minutes and seconds as two-digit numbers, so 1, 2 and 5 give
         * "限时01:02:05".
         */
        private const val COUPON_TEXT_FORMAT = "限时%02d:%02d:%02d"

        /**
         * Passes tvMoney's on-screen position to the listener first, then counts the shown price
         * from mon down to mon minus onSelectUseStuckMon. For example, 30.0 with a 5.0 coupon
         * counts 30.0 to 25.0 over 700 ms. A null price or coupon counts as 0.
         */
        private fun startMoneyAnimation(self: RechargeVipMoneyBlockLongComp) {
            with(self) {
                val position = IntArray(2)
                // Runs from a post on tvMoney, so it happens after the current binding call has
                // returned rather than inside it.
                mViewBinding.tvMoney.getLocationOnScreen(position)

                mActionListener?.startMoneyAnimator(position)//开始数字动画
                val price = mData?.mon ?: 0.0//价格
                val couponMoney = mData?.onSelectUseStuckMon ?: 0.0
                val finalPrice = price - couponMoney
                val animator = ValueAnimator.ofFloat(price.toFloat(), finalPrice.toFloat()).apply {
                    duration = 700
                }
                // Each frame writes the interpolated value with one decimal. MoneyAnimatorListener
                // replaces it with two decimals at the end.
                animator.addUpdateListener { animation: ValueAnimator ->
                    updateMoneyText(self, animation)
                }
                animator.addListener(MoneyAnimatorListener(self, finalPrice))

                //“￥”的缩放动画
                val tvMoneyUintAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    mViewBinding.tvMoneyUnit,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.4f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.4f, 1f)
                )
                //添加动画监听，开始时切换颜色
                tvMoneyUintAnimator.addListener(HighlightAnimatorListener(self))

                //金额的缩放动画
                val tvMoneyAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    mViewBinding.tvMoney,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.4f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.4f, 1f)
                )
                tvMoneyUintAnimator.duration = 500L
                tvMoneyAnimator.duration = 500L
                //设置ObjectAnimator动画的回弹插值器
                tvMoneyUintAnimator.interpolator = OvershootInterpolator()
                tvMoneyAnimator.interpolator = OvershootInterpolator()

                // The 700 ms count-down plays first, then both 500 ms scale animations play
                // together. The set is stored so that bindData can cancel a running sequence
                // before reusing the view.
                moneyAnimatorSet = AnimatorSet().apply {
                    //AnimatorSet合并动画，顺序执行或者同时执行
                    play(tvMoneyUintAnimator).with(tvMoneyAnimator).after(animator)
                    start()
                }
            }
        }

        private fun updateMoneyText(
            self: RechargeVipMoneyBlockLongComp, animation: ValueAnimator
        ) {
            // The cast holds because the animator was built with ofFloat.
            val animatedValue = animation.animatedValue as Float
            self.mViewBinding.tvMoney.text =
                MoneyFormatter.formatOneDecimal(animatedValue)
        }
    }


    /**
     * 倒计时
     */
    private var countDownTimer: CountDownTimer? = null

    private var moneyAnimatorSet: AnimatorSet? = null

    /**
     * 取消倒计时
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * expireTime is an absolute time in epoch milliseconds, and timeInterval is a window in hours.
     * For example, with a 24-hour window, an expiry 30 hours away hides the label, while one 10
     * hours away shows it and starts ticking.
     */
    @SuppressLint("SetTextI18n")
    private fun startCouponCountdown() {
        cancelCountdown()
        val expireTime = mData?.onSelectUseStuckLimitTime ?: 0L
        val timeInterval = mData?.onStuckCountdownStartTime ?: 0
        val currentTime = System.currentTimeMillis()

        // A null limit time becomes 0, so it lands here and shows an all-zero label.
        if (currentTime >= expireTime) {
            // 券已过期
            mViewBinding.tvCouponTime.text = "限时00:00:00"
            mViewBinding.tvCouponTime.visibility = VISIBLE
            return
        }

        val timeLeft = expireTime - currentTime

        // A null window becomes 0, so any remaining time above zero hides the label.
        if (timeLeft > (timeInterval * 60 * 60 * 1000)) {
            mViewBinding.tvCouponTime.visibility = GONE
            return
        } else {
            mViewBinding.tvCouponTime.visibility = VISIBLE
        }

        countDownTimer = CouponCountDownTimer(timeLeft, this).apply {
            start()
        }
    }

    /**
     * Ticks every 1000 ms over the remaining time and writes into the owning component's coupon
     * label.
     */
    class CouponCountDownTimer(timeLeft: Long, private val self: RechargeVipMoneyBlockLongComp) :
        CountDownTimer(timeLeft, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val unit = TimeUnit.MILLISECONDS
            // Whole days are dropped by the modulo, so 26 hours remaining shows 02 in the hours
            // field.
            val hours = unit.toHours(millisUntilFinished) % 24
            val minutes = unit.toMinutes(millisUntilFinished) % 60
            val seconds = unit.toSeconds(millisUntilFinished) % 60
            self.mViewBinding.tvCouponTime.text = String.format(
                Locale.CHINA, COUPON_TEXT_FORMAT, hours, minutes, seconds
            )
        }

        /**
         * Ends on the same all-zero text that the expired case shows.
         */
        override fun onFinish() {
            self.mViewBinding.tvCouponTime.text = "限时00:00:00"
        }

    }

    /**
     * 金额滚动动画：开始时切换颜色，结束时显示最终金额
     */
    class MoneyAnimatorListener(
        private val self: RechargeVipMoneyBlockLongComp, private val targetMoney: Double
    ) : Animator.AnimatorListener {
        /**
         * Fires when the count-down starts, giving both texts the first colour before the scale
         * phase changes it again.
         */
        override fun onAnimationStart(animation: Animator) {
            self.mViewBinding.tvMoneyUnit.setTextColor(self.getColor(ColorResources.recharge_color_FF7A4800))
            self.mViewBinding.tvMoney.setTextColor(self.getColor(ColorResources.recharge_color_FF7A4800))
        }

        override fun onAnimationEnd(animation: Animator) {
            // Sets the exact two-decimal target, so the final text does not depend on the float of
            // the last frame.
            self.mViewBinding.tvMoney.text = MoneyFormatter.formatTwoDecimals(targetMoney)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * 缩放动画开始时切换为高亮颜色
     */
    class HighlightAnimatorListener(
        private val self: RechargeVipMoneyBlockLongComp
    ) : Animator.AnimatorListener {
        /**
         * Fires at the start of the scale phase, after the count-down, and replaces the colour set
         * by MoneyAnimatorListener.
         */
        override fun onAnimationStart(animation: Animator) {
            self.mViewBinding.tvMoneyUnit.setTextColor(self.getColor(ColorResources.common_FFFF4B00))
            self.mViewBinding.tvMoney.setTextColor(self.getColor(ColorResources.common_FFFF4B00))
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }


    /**
     *  播放一次数字动画
     */
    fun playMoneyAnimation() {
        // Deferred so that the screen position read in startMoneyAnimation is taken after the
        // current binding work.
        mViewBinding.tvMoney.post {
            startMoneyAnimation(this)
        }
    }


    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        // A null bean leaves every view as it was.
        data?.let {
            // A cancelled Animator still calls its end listeners. Cancelling here, before the new
            // texts are set, lets the old sequence's final text be overwritten by this bean's
            // values.
            moneyAnimatorSet?.cancel()
            moneyAnimatorSet = null
            mViewBinding.apply {
                tvTitle.text = data.topDesc

                tvMoney.text = data.monText
                tvMoneyUnit.text = "\u00a5"
                tvOriginalMoney.text = data.underLine ?: ""
                // Replaces all paint flags with just strike-through and anti-aliasing.
                tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                if (!TextUtils2.isEmpty(data.middleDesc)) {
                    tvMoneyDes.visibility = View.VISIBLE
                    tvMoneyDes.text = data.middleDesc
                } else {
                    tvMoneyDes.visibility = View.GONE
                }

                if (!TextUtils2.isEmpty(data.cornerMark)) {
                    tvCorner.visibility = View.VISIBLE
                    tvCorner.text = data.cornerMark
                } else {
                    tvCorner.visibility = View.GONE
                }
                if (!TextUtils2.isEmpty(data.bottomDesc)) {
                    tvBottomDesc.visibility = View.VISIBLE
                    tvBottomDesc.text = data.bottomDesc
                } else {
                    tvBottomDesc.visibility = View.GONE
                }
            }

            val stuckMon = data.useStuckMon
            // 无论选中还是取消，先清除旧的倒计时
            cancelCountdown()
            // Cleared and hidden on every bind, so a recycled view never keeps the previous bean's
            // timer.
            mViewBinding.tvCouponTime.visibility = GONE

            // The countdown starts only when the bean is selected, its coupon amount is positive
            // and it has a limit time.
            if (data.isSelected) {
                if (stuckMon > 0 && data.onSelectUseStuckLimitTime != null) {
                    startCouponCountdown()
                }
            }

            //处理角标（优惠券档位）
            val topLabel = data.gearTopLabel
            // With a positive coupon, gearTopLabel overrides cornerMark, and each "S" in it is
            // replaced by the coupon amount with two decimals.
            if (topLabel?.isNotEmpty() == true) {
                if (stuckMon > 0.0) {
                    mViewBinding.tvCorner.visibility = VISIBLE
                    mViewBinding.tvCorner.text = data.gearTopLabel?.replace(
                        "S", MoneyFormatter.formatTwoDecimals(stuckMon)
                    )
                }
            }

            // The flag is cleared before playing, so binding the same bean again shows the static
            // price instead of replaying.
            if (data.executeAnimator && stuckMon > 0.0) {
                data.executeAnimator = false
                playMoneyAnimation()
            } else {
                // Shows mon minus useStuckMon, so 30.0 with a 5.0 coupon shows the two-decimal
                // form of 25.0. Without a coupon this is the full price, and it overwrites the
                // monText set above.
                val mon = data.mon ?: 0.0
                val suStuckMon = mon - stuckMon

                mViewBinding.tvMoney.text = MoneyFormatter.formatTwoDecimals(suStuckMon)
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onExpose(exposeMySelfOnly: Boolean) {
        RecyclerViewHelper.exposeView(this, exposeMySelfOnly)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?, child: View?
    ): RecyclerView.LayoutParams {
        // Each item is full width and a fixed 110 dp tall.
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPxInt(110))
    }

    /**
     * Stops the countdown so it no longer writes to the label once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 清理倒计时
        cancelCountdown()
    }

    /**
     * startMoneyAnimation reads this field directly rather than going through getActionListener.
     */
    override var mActionListener: RechargeMoneyListener? = null

    override fun getActionListener(): RechargeMoneyListener? {
        return ActionListenerUtils.getActionListener(this) as RechargeMoneyListener?
    }

    override fun setActionListener(actionListener: RechargeMoneyListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }
}
