/*
 * Renders one recharge amount tier as a RecyclerView item. bindData sizes the item by selection
 * state and fills the title, amount, struck-through original price, corner label and bottom label,
 * then either animates the amount or shows the reduced amount directly. For a selected tier with a
 * reduction and a limit time, a CountDownTimer updates the coupon time label. Its active flag,
 * stored on the data, lets onAttachedToWindow restart the timer after the view is reattached, and
 * onDetachedFromWindow stops it. The arrow style is set last because it reads the label
 * visibilities chosen earlier, and clicks report the adapter position and bound data to the
 * listener.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListenerOwner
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
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TextUtils2
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.ui.RechargeMoneyListener
import app.recharge4.MoneyFormatter
import app.recharge.ColorResources
import app.recharge.DrawableIds
import track.buildTrackPropertiesDefaults
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 充值金额区域组件
 */
class RechargeVipMoneyBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyBlockCompBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeMoneyListener> {

    // 优惠券倒计时定时器
    private var countdownTimer: CountDownTimer? = null

    /**
     * Kept so that bindData can cancel an amount animation still running from an earlier bind
     * before this recycled view shows new data.
     */
    private var moneyAnimatorSet: AnimatorSet? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction {
            val currentData = mData
            // The tracking event is built before the null check, so a click is recorded even with
            // no data; in that case Kotlin's nullable string concatenation makes ele_name
            // "null_null".
            it.buildTrackPropertiesDefaults(
                ele_name = currentData?.topDesc + "_" + currentData?.id,
                item = "切换档位"
            )
            if (currentData == null) return@registerClickAction
            mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), currentData)
        }
    }

    /**
     * 执行UI变化动画
     */
    fun animateMoney(startAmount: Double, targetAmount: Double) {
        // Posting waits until the view is laid out, so that getLocationOnScreen returns real
        // coordinates rather than zeros.
        mViewBinding.tvMoney.post {
            // 计算tv的位置
            val moneyLocation = IntArray(2)
            mViewBinding.tvMoney.getLocationOnScreen(moneyLocation)
            // The listener gets the amount text's on-screen position, so it can run its own
            // animation anchored there.
            mActionListener?.startMoneyAnimator(moneyLocation)
            
            // 创建数字变化动画
            val animator = ValueAnimator.ofFloat(startAmount.toFloat(), targetAmount.toFloat()).apply {
                // The count runs linearly in value over 700 ms and shows one decimal on each
                // frame; the end listener then replaces it with the exact target in two decimals.
                duration = 700
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    mViewBinding.tvMoney.text = MoneyFormatter.formatOneDecimal(value)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // While the number counts, both texts use one colour; the scale animation
                        // switches them to another colour when it starts.
                        mViewBinding.tvMoneyUnit.setTextColor(getColor(ColorResources.recharge_color_FF7A4800))
                        mViewBinding.tvMoney.setTextColor(getColor(ColorResources.recharge_color_FF7A4800))
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mViewBinding.tvMoney.text = MoneyFormatter.formatTwoDecimals(targetAmount)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            // 创建缩放动画, 放大到最大值再回到normal
            val unitMoney = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.tvMoneyUnit,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.4f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.4f, 1.0f)).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        mViewBinding.tvMoneyUnit.setTextColor(getColor(ColorResources.common_FFFF4B00))
                        mViewBinding.tvMoney.setTextColor(getColor(ColorResources.common_FFFF4B00))
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            val moneyScale = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.tvMoney,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.4f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.4f, 1.0f))

            unitMoney.duration = 500
            moneyScale.duration = 500
            unitMoney.interpolator = OvershootInterpolator()
            moneyScale.interpolator = OvershootInterpolator()

            moneyAnimatorSet = AnimatorSet().apply {
                // The order is: the 700 ms count first, then the symbol and amount scale together
                // to 1.4x and back over 500 ms with overshoot, about 1200 ms in all.
                play(unitMoney).with(moneyScale).after(animator)
                start()
            }
        }
    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        // Nulling the timer after cancelling means a later startCountdown always creates a fresh
        // timer and never reuses a stopped one.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * 开始倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // Any earlier timer is stopped first, so that only one timer writes to the label.
        cancelCountdown()
        
        Logger.d("优惠券倒计时","startCountdown")
        // A missing end time falls back to 0, which is always in the past, so the label shows the
        // expired state.
        val endTime = mData?.onSelectUseStuckLimitTime ?: 0L
        val showBeforeHour = mData?.onStuckCountdownStartTime ?: 0
        val currentTime = System.currentTimeMillis()
        
        // 如果已经结束，显示00:00:00
        if (currentTime >= endTime) {
            mViewBinding.tvCouponTime.text = "限时00:00:00"
            mViewBinding.tvCouponTime.visibility = View.VISIBLE
            mData?.countdownActive = false
            return
        }
        
        // Example: with showBeforeHour = 2 the threshold is 7,200,000 ms, so 3 hours remaining
        // hides the label and 90 minutes remaining shows it and starts the timer.
        val remainingTime = endTime - currentTime
        
        // 只在剩余时间小于指定小时数时显示
        if (remainingTime > showBeforeHour * 60 * 60 * 1000) {
            Logger.d("优惠券倒计时","大于" + showBeforeHour + " 小时 不显示")
            mViewBinding.tvCouponTime.visibility = View.GONE
            mData?.countdownActive = false
            return
        }
        
        Logger.d("优惠券倒计时","显示")
        mViewBinding.tvCouponTime.visibility = View.VISIBLE
        mData?.countdownActive = true
        
        // Ticks each second. Hours are taken modulo 24, so 26 h 5 m 3 s would read 02:05:03.
        countdownTimer = object : CountDownTimer(remainingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                
                mViewBinding.tvCouponTime.text = String.format(Locale.CHINA, "限时%02d:%02d:%02d", hours, minutes, seconds)
            }
            
            // Clearing countdownActive here stops onAttachedToWindow from restarting a timer that
            // has already finished.
            override fun onFinish() {
                // 倒计时结束，更新为00:00:00状态
                mData?.countdownActive = false
                mViewBinding.tvCouponTime.text = "限时00:00:00"
            }
        }.start()
    }

    private fun setBottomArrowStyle(isSelect: Boolean) {
        // Only a selected tier with non-empty gearShowWords gets an arrow. INVISIBLE keeps the
        // arrow's space in the layout, so the item does not shift.
        if (!isSelect || mData?.gearShowWords.isNullOrEmpty()) {
            mViewBinding.ivArrow.visibility = View.INVISIBLE
            return
        }

        // 根据显示内容确定箭头类型
        when {
            // 情况1：倒计时显示 → 使用arrow3
            mViewBinding.tvCouponTime.visibility == View.VISIBLE ->
                mViewBinding.ivArrow.setImageResource(DrawableIds.recharge_gear_arrow3)
            // 情况2：底部文案显示 → 使用arrow2
            mViewBinding.tvBottomDesc.visibility == View.VISIBLE ->
                mViewBinding.ivArrow.setImageResource(DrawableIds.recharge_gear_arrow2)
            // 情况3：其他 → 使用arrow1
            else ->mViewBinding.ivArrow.setImageResource(DrawableIds.recharge_gear_arrow1)
        }
        mViewBinding.ivArrow.visibility = View.VISIBLE

    }

    // 根据isSelect动态设置颜色
    private fun setViewColor(isSelect: Boolean) {
        // A selected tier uses a darker title and a 1 dp bottom-label margin, and an unselected
        // one uses 0.5 dp. Each is rounded to pixels: at density 3, that gives 3 px and 2 px.
        if (isSelect) {
            mViewBinding.tvTitle.setTextColor(getColor(ColorResources.common_FF2E1307))
            mViewBinding.tvBottomDesc.setTextColor(getColor(ColorResources.common_FF7A4800))
            (mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val margin = (DimenUtils.dpToPxValue(1f) + 0.5).toInt()
                setMargins(margin, margin, margin, margin) // 单位px
            }
        } else {
            mViewBinding.tvTitle.setTextColor(getColor(ColorResources.common_FF766969))
            mViewBinding.tvBottomDesc.setTextColor(getColor(ColorResources.common_FFD19846))

            (mViewBinding.tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val margin = (DimenUtils.dpToPxValue(0.5f) + 0.5).toInt()
                setMargins(margin, margin, margin, margin)
            }
        }
        // These lines run in both states; they also reset the amount colours that an earlier
        // animation may have changed.
        mViewBinding.tvBottomDesc.setBackgroundResource(DrawableIds.recharge_vip_block_item_tip_select)
        mViewBinding.tvMoneyUnit.setTextColor(getColor(ColorResources.recharge_color_FF7A4800))
        mViewBinding.tvMoney.setTextColor(getColor(ColorResources.recharge_color_FF7A4800))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow cancels the timer but leaves countdownActive as it was, so a tier
        // whose countdown was showing restarts it from the current time when reattached.
        val isSelect = mData?.isSelected == true
        // 选中状态且有倒计时活动，重新启动倒计时
        if (isSelect && mData?.countdownActive == true) {
            startCountdown()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 从窗口移除时取消倒计时
        cancelCountdown()
    }


    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        // Null data leaves the views as they were last bound.
        data ?: return
        moneyAnimatorSet?.cancel()
        moneyAnimatorSet = null

        val isSelect = data.isSelected
        // The width depends on selection, and the height is fixed at 150 dp for both states.
        this.layoutParams = if (isSelect) {
            RecyclerView.LayoutParams(data.selectWidth, DimenUtils.dpToPxInt(150))
        } else {
            RecyclerView.LayoutParams(data.normalWidth, DimenUtils.dpToPxInt(150))
        }
        
        // 基础金额显示
        mViewBinding.tvTitle.text = data.topDesc
        mViewBinding.tvMoney.text = data.monText
        mViewBinding.tvOriginalMoney.text = data.underLine ?: ""
        // 设置删除线和抗锯齿
        mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mViewBinding.tvMoneyUnit.text = "¥"
        mViewBinding.tvMoneyDes.text = data.middleDesc ?: ""
        
        // 角标显示
        mViewBinding.tvCorner.run { visibility = if (!TextUtils2.isEmpty(data.cornerMark)) {
            text = data.cornerMark
            View.VISIBLE
        } else {
            View.GONE
        } }

        // 底部文案
        mViewBinding.tvBottomDesc.run { visibility = if (!TextUtils2.isEmpty(data.bottomDesc)) {
            text = data.bottomDesc
            View.VISIBLE
        } else {
            View.GONE
        } }
        mViewBinding.tvBottomDesc.isSelected = isSelect
        mViewBinding.clRoot.isSelected = isSelect
        setViewColor(isSelect)

        // 自动降额相关信息
        val autoDownMoney = data.useStuckMon
        
        // 先重置倒计时状态
        cancelCountdown()
        // The label starts hidden on every bind; only startCountdown can make it visible again.
        mViewBinding.tvCouponTime.visibility = View.GONE
        
        // 选中且有降额金额和限时时间时
        if (isSelect && autoDownMoney > 0.0 && data.onSelectUseStuckLimitTime != null) {
            // 启动倒计时
            startCountdown()
        }

        // 角标中的S替换为降额金额
        if (!data.gearTopLabel.isNullOrEmpty() && autoDownMoney > 0.0) {
            // A non-empty gearTopLabel overrides cornerMark whenever there is a reduction, with
            // each "S" replaced by the two-decimal reduced amount.
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = data.gearTopLabel?.replace("S", MoneyFormatter.formatTwoDecimals(autoDownMoney))
        }
        // Both animation flags are one-shot and cleared when used, so rebinding the same data does
        // not replay the animation. Example: mon 30 and onSelectUseStuckMon 5 animate from 30 to
        // 25.
        val messageDetail = if (data.executeAnimator && autoDownMoney > 0.0) {
            data.executeAnimator = false
            val mon = data.mon ?: 0.0
            Pair(mon, mon - (data.onSelectUseStuckMon ?: 0.0))
        } else if (data.executeAnimatorByUnderLine && !data.underLine.isNullOrEmpty()) {
            data.executeAnimatorByUnderLine = false
            val from = data.underLine?.toDouble() ?: 0.0
            val to =  data.mon ?: 0.0
            Pair(from, to)
        } else {
            null
        }

        // 有动画时执行金额动画，否则直接显示降额后的金额
        if (messageDetail != null) {
            animateMoney(messageDetail.first, messageDetail.second)
        } else {
            // Without an animation, the amount is shown already reduced: mon 30 and useStuckMon 5
            // show 25 in two decimals.
            mViewBinding.tvMoney.text = MoneyFormatter.formatTwoDecimals((data.mon ?: 0.0) - autoDownMoney)
        }

        // Runs last because it reads the countdown and bottom label visibility set above.
        setBottomArrowStyle(data.isSelected)
    }

    /**
     * Set by the owner. Every call goes through a safe call, so while it is null, clicks and
     * animations notify no one.
     */
    override var mActionListener: RechargeMoneyListener? = null
}
