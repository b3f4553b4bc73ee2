/*
 * A fixed-size recharge tier card, shown as a RecyclerView item, displays a RechargeMoneyBean's
 * title, price, struck-through original price, corner label, bottom text and a coupon countdown,
 * and reports taps to a RechargeMoneyListener. bindData fills the views and applies selected or
 * unselected colors and icons. It then either writes the final price (mon minus useStuckMon) or
 * plays a one-shot price roll chosen by flags on the bean. The countdown lives in one
 * CountDownTimer field; bindData, startCountdown and onDetachedFromWindow cancel any old timer
 * before anything else, and onAttachedToWindow restarts it from the bean. The bean's
 * executeAnimator, executeAnimatorByUnderLine and countdownActive flags are written back, so a
 * later bind or reattach does not replay an effect that has already run.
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

import app.action.ActionListenerOwner
import app.recharge4.MoneyFormatter

import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.base.utils.dpToPxValue
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import recharge.ui.RechargeMoneyListener

import track.buildTrackPropertiesDefaults

import java.util.Locale
import java.util.concurrent.TimeUnit

class RechargeVipMoneyBlockCompB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<RechargeVipMoneyBlockCompBBinding, RechargeMoneyBean>(
        context,
        attrs,
        defStyleAttr
    ), ActionListenerOwner<RechargeMoneyListener> {

    // 倒计时对象
    private var countdownTimer: CountDownTimer? = null

    /**
     * Holds the price roll set started in postMoneyAnimation, so that bindData can cancel it when
     * the view is rebound with other data.
     */
    private var moneyAnimatorSet: AnimatorSet? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // A tap anywhere on the card records tracking with "topDesc_id" as the element, then
        // passes the adapter position and bean to the listener. Nothing is forwarded when no bean
        // is bound.
        registerClickAction(this) {
            it.buildTrackPropertiesDefaults(
                elementParam = "${mData?.topDesc}_${mData?.id}",
                content = "切换档位"
            )
            mData?.let { data ->
                mActionListener?.onMoneyClick(recyclerViewItemPosition, data)
            }
        }
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?,
        adapterItemView: View?
    ): RecyclerView.LayoutParams {
        return super.onCreateRecyclerViewItem(parent, adapterItemView)
    }

    override fun onExpose(isRecyclerViewExposing: Boolean) {
        super.onExpose(isRecyclerViewExposing)
    }

    /**
     * When the card scrolls back into view, the countdown restarts only if the bean is selected
     * and startCountdown last left countdownActive true. Expired or hidden countdowns stay off.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mData?.let {
            if (it.isSelected && it.countdownActive) {
                startCountdown()
            }
        }
    }

    /**
     * Stops the timer so that no ticks write to a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountdown()
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        val item = data
        if (item == null) {
            return
        }
        // A recycled view may still be rolling an older price; without this cancel, that
        // animation's update listener would overwrite the new text.
        moneyAnimatorSet?.cancel()
        moneyAnimatorSet = null
        // Every item is forced to 113dp by 143dp, replacing whatever layout params the adapter
        // gave it.
        layoutParams = RecyclerView.LayoutParams(dpToPxInt(113), dpToPxValue(143f).toInt())
        mViewBinding.tvTitle.text = item.topDesc
        mViewBinding.tvMoney.text = item.monText
        mViewBinding.tvOriginalMoney.text = item.underLine ?: ""
        // Assigning flags replaces every paint flag with just anti-alias and strike-through.
        mViewBinding.tvOriginalMoney.paint.flags = (Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG)
        mViewBinding.tvMoneyUnit.text = "¥"
        mViewBinding.tvMoneyDes.text = item.middleDesc ?: ""

        if (!TextUtils2.isEmpty(item.cornerMark)) {
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = item.cornerMark
        } else {
            mViewBinding.tvCorner.visibility = View.GONE
        }

        if (!TextUtils2.isEmpty(item.bottomDesc)) {
            mViewBinding.tvBottomDesc.visibility = View.VISIBLE
            mViewBinding.tvBottomDesc.text = item.bottomDesc
        } else {
            mViewBinding.tvBottomDesc.visibility = View.GONE
        }

        mViewBinding.tvBottomDesc.isSelected = item.isSelected
        mViewBinding.tvCouponTime.isSelected = item.isSelected
        mViewBinding.clRoot.isSelected = item.isSelected
        setViewColor(item.isSelected)

        val stuckMon = item.useStuckMon
        // The countdown text is hidden on each bind. startCountdown shows it again only when the
        // remaining time falls inside the bean's window.
        cancelCountdown()
        mViewBinding.tvCouponTime.visibility = View.GONE

        // 只有选中时才启动倒计时
        if (item.isSelected && stuckMon > 0 && item.onSelectUseStuckLimitTime != null) {
            // 启动倒计时
            startCountdown()
        }

        //更新角标
        if (!item.gearTopLabel.isNullOrEmpty() && stuckMon > 0) {
            // When there is a subsidy, gearTopLabel takes over the corner, overriding cornerMark.
            // Each "S" in it is replaced by the subsidy amount formatted to two decimals.
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = item.gearTopLabel?.replace(
                "S",
                MoneyFormatter.formatTwoDecimals(stuckMon)
            )
        }

        // The flag is cleared before animating, so the roll plays once per request. For example,
        // mon 30.0 and onSelectUseStuckMon 5.0 roll the price from 30 down to 25.
        if (item.executeAnimator && stuckMon > 0) {
            item.executeAnimator = false
            val startMoney = item.mon ?: 0.0
            val endMoney =
                (item.mon
                    ?: 0.0) - (item.onSelectUseStuckMon
                    ?: 0.0)
            postMoneyAnimation(startMoney, endMoney)
        } else if (item.executeAnimatorByUnderLine && !item.underLine.isNullOrEmpty()) {
            //取underLine中的值 跟item.mon 做滚动效果
            item.executeAnimatorByUnderLine = false
            // The underLine text is parsed as a Double, and the roll runs from that value to mon.
            val oringinMon = item.underLine?.toDouble() ?: 0.0
            postMoneyAnimation(oringinMon, (item.mon ?: 0.0))
        } else {
            // Plain path with no animation: mon 30.0 and useStuckMon 5.0 display the result of
            // formatting 25.0 to two decimals.
            var money = (item.mon ?: 0.0)
            // 计算需要显示的金额（原价 - 卡券补贴金额）
            val finalMonDouble = money - stuckMon
            // 更新显示
            mViewBinding.tvMoney.text =
                MoneyFormatter.formatTwoDecimals(finalMonDouble)
        }
    }

    /**
     * 启动倒计时
     * 开始倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        cancelCountdown()
        Logger.log("优惠券倒计时", "startCountdown")
        // A null limit becomes 0, so the current time is always past it and the expired text is
        // shown. onStuckCountdownStartTime is the window in hours.
        val limitTime = mData?.onSelectUseStuckLimitTime ?: 0L
        val maxHours = mData?.onStuckCountdownStartTime ?: 0
        val curTime = System.currentTimeMillis()
        // Expired coupons show a zeroed countdown and are marked inactive, so that
        // onAttachedToWindow will not restart them.
        if (curTime >= limitTime) {
            mViewBinding.tvCouponTime.text = "限时00:00:00"
            mViewBinding.tvCouponTime.visibility = View.VISIBLE
            mData?.countdownActive = false
            return
        }
        val remainTime = limitTime - curTime
        // Converts the hour window to milliseconds; for example, 24 hours gives 86,400,000 ms.
        val maxTime = 1000 * 60 * 60 * maxHours
        // The countdown is shown only when the time left is within the window; otherwise it stays
        // hidden and inactive.
        if (remainTime <= maxTime) {
            Logger.log("优惠券倒计时", "显示")
            mViewBinding.tvCouponTime.visibility = View.VISIBLE
            mData?.countdownActive = true//启动倒计时
            countdownTimer = object : CountDownTimer(remainTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the time left into clock fields; for example, 3,661,000 ms renders as
                    // 限时01:01:01. Hours are taken modulo 24.
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    mViewBinding.tvCouponTime.text =
                        String.format(Locale.CHINA, "限时%02d:%02d:%02d", hours, minutes, seconds)
                }

                // The text stays visible at zero after the timer ends.
                override fun onFinish() {
                    mData?.countdownActive = false //失效后不再启动倒计时
                    mViewBinding.tvCouponTime.text = "限时00:00:00"
                }
            }.start() // 启动计时器
        } else {
            Logger.log("优惠券倒计时", "大于${maxHours} 小时 不显示")
            mViewBinding.tvCouponTime.visibility = View.GONE
            mData?.countdownActive = false
        }
    }

    /**
     * 构造并启动 金额的滚动动画
     * @param startMoneyDouble 金额的起始值
     * @param endMoneyDouble 金额的最终值
     */
    private fun postMoneyAnimation(
        startMoneyDouble: Double,
        endMoneyDouble: Double
    ) {
        // Posting waits for tvMoney to be laid out, so getLocationOnScreen returns real
        // coordinates.
        mViewBinding.tvMoney.post {
            // 1. tvMoney动画，需要以左上角，屏幕的坐标，计算
            val animX = IntArray(2)
            mViewBinding.tvMoney.getLocationOnScreen(animX)
            // Sends the price's top-left screen position (x, y) to the listener, which can start
            // its own effect there.
            mActionListener?.startMoneyAnimator(animX)
            val startMoney = startMoneyDouble.toFloat()
            val endMoney = endMoneyDouble.toFloat()
            val moneyAnimator = ValueAnimator.ofFloat(startMoney, endMoney)
            // 2.数字滚动的动画设置
            moneyAnimator.apply {
                duration = 700
                addUpdateListener { animation ->
                    // 更新金额显示（实时更新）
                    val currentValue = animation.animatedValue as Float
                    // Intermediate values use one decimal, and onAnimationEnd switches the text to
                    // the exact end value with two decimals.
                    mViewBinding.tvMoney.text = MoneyFormatter.formatOneDecimal(currentValue)
                }
                // 3.动画开始时设置金额颜色，结束时显示最终金额
                addListener(object : Animator.AnimatorListener {
                    // Colors are reapplied when the roll starts, using the bean's current selected
                    // state.
                    override fun onAnimationStart(animation: Animator) {
                        val colorInt =
                            getSelectedTextColor(isSelected = mData?.isSelected ?: false)
                        mViewBinding.tvMoneyUnit.setTextColor(colorInt)
                        mViewBinding.tvMoney.setTextColor(colorInt)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mViewBinding.tvMoney.text = MoneyFormatter.formatTwoDecimals(endMoneyDouble)
                    }

                    // A cancel from bindData leaves the last intermediate text in place; the new
                    // bind then sets its own text.
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            // 4. 金额和人民币符号的缩放动画
            val unitScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.tvMoneyUnit,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.4f, 1f), // 缩放到1.4→回弹1.0
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.4f, 1f)
            )
            // Reapplies the same colors when the scale bounce begins, after the roll has finished.
            unitScaleAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    val colorInt =
                        getSelectedTextColor(isSelected = mData?.isSelected ?: false)
                    mViewBinding.tvMoneyUnit.setTextColor(colorInt)
                    mViewBinding.tvMoney.setTextColor(colorInt)
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            val moneyScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.tvMoney,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.4f, 1f), // 缩放到1.4→回弹1.0
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.4f, 1f)
            )
            unitScaleAnimator.duration = 500
            moneyScaleAnimator.duration = 500
            // With OvershootInterpolator, the 1 → 1.4 → 1 keyframes can briefly pass each target
            // before settling.
            unitScaleAnimator.interpolator = OvershootInterpolator()
            moneyScaleAnimator.interpolator = OvershootInterpolator()
            //组装动画执行顺序
            val animatorSet = AnimatorSet()
            // The 700 ms roll runs first, then the unit and price scale together for 500 ms, for
            // about 1.2 s in total.
            animatorSet.play(unitScaleAnimator).with(moneyScaleAnimator).after(moneyAnimator)
            moneyAnimatorSet = animatorSet
            animatorSet.start()
        }
    }

    private fun setViewColor(isSelected: Boolean) {
        if (isSelected) {
            // Adding 0.5 before toInt rounds the pixel margin to the nearest integer. Selected
            // cards use 1.65dp and unselected cards use 0.5dp.
            val margin = (dpToPxValue(1.65f) + 0.5).toInt()
            (mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                margin, margin, margin, margin
            ) //四边1.65dp
            mViewBinding.ivVipIconBg.setBackgroundResource(R.drawable.recharge_vip_block_vip)
            mViewBinding.ivVipIcon.setBackgroundResource(R.drawable.recharge_vip_block_icon_select)
        } else {
            val margin = (dpToPxValue(.5f) + 0.5).toInt()
            (mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                margin, margin, margin, margin
            ) //四边0.5dp
            mViewBinding.ivVipIconBg.setBackgroundResource(R.drawable.recharge_vip_block_vip_normal)
            mViewBinding.ivVipIcon.setBackgroundResource(R.drawable.recharge_vip_block_icon_normal)
        }

        val selectedColor = getSelectedTextColor(isSelected)
        // The secondary color is used for the original price and the middle description.
        val co66Color =
            getColor(if (isSelected) R.color.common_99000000 else R.color.common_66000000_FFC7B37B)
        mViewBinding.tvTitle.setTextColor(selectedColor)
        mViewBinding.tvMoneyUnit.setTextColor(selectedColor)
        mViewBinding.tvMoney.setTextColor(selectedColor)
        mViewBinding.tvOriginalMoney.setTextColor(co66Color)
        mViewBinding.tvMoneyDes.setTextColor(co66Color)
        val redColor =
            getColor(if (isSelected) R.color.common_FFFF4B00 else R.color.common_FFFF4B00_FFFFD000)
        mViewBinding.tvBottomDesc.setTextColor(redColor)
    }

    /**
     * Returns the shared color for the title, currency sign and price, so the animation listeners
     * can match setViewColor.
     */
    fun getSelectedTextColor(isSelected: Boolean): Int {
        return getColor(if (isSelected) R.color.common_only_FF000000 else R.color.common_FF000000_FFC7B37B)
    }

    /**
     * 取消计时器
     * 取消倒计时
     */
    private fun cancelCountdown() {
        //取消倒计时
        countdownTimer?.cancel()
        // Nulling the field lets repeated cancels, and the next startCountdown, run without
        // touching a finished timer.
        countdownTimer = null
    }

    /**
     * Set by the owning list. While it is null, taps and animation starts are not reported.
     */
    override var mActionListener: RechargeMoneyListener? = null
}
