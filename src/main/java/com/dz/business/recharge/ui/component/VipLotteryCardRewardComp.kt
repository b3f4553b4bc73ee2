/*
 * Plays a one-shot full-screen reward reveal, then removes itself from the window. bindData starts
 * it, and each bind builds and starts a new animation. The closed card moves from the caller's
 * start point to the screen centre while growing. It turns edge-on, and the reward panel turns in
 * from the other side, pulses, and then flies to the end point while shrinking. A six-step
 * AnimatorSet runs these steps one after another for 2600 ms in total. At the end,
 * animatorExitListener gets the amount and dismiss takes the view off the activity's decor view.
 */
package com.dz.business.recharge.ui.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.recharge.databinding.RechargeCompVipLotteryCardRewardBinding
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.or
import common.or0
import viewext.findActivity
class VipLotteryCardRewardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCompVipLotteryCardRewardBinding, VipLotteryCardRewardComp.CardRewardBean>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Called once at the end of the last flight step, with the amount from the data bound at that
     * moment, before dismiss.
     */
    var animatorExitListener: ((amount: Int) -> Unit)? = null
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    /**
     * The view is hidden first. It is then detached only when the decor view reached through the
     * container fragment's activity is a FrameLayout, as the view is added there for the reveal.
     */
    fun dismiss() {
        visibility = GONE
        getContainerFragment()?.requireActivity()?.window?.decorView?.let {
            (it as? FrameLayout)?.removeView(this)
        }
    }

    override fun getNestRecyclerView(nestRecyclerParent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, nestRecyclerParent)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
        // The card and the panel are moved and scaled outside this view's bounds, so children must
        // not be clipped.
        clipChildren = false
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(exposeView: Boolean) {
        RecyclerViewHelper.exposeView(this, exposeView)
    }

    override fun bindData(data: CardRewardBean?) {
        super.bindData(data)
        // The decor view's size is needed to find the centre. Before layout it is 0, and the guard
        // below then skips the whole animation.
        val rootWidth = findActivity()?.window?.decorView?.width.or0
        val rootHeight = findActivity()?.window?.decorView?.height.or0
        if (data == null || rootWidth <= 0 || rootHeight <= 0) return
        mViewBinding.tvAmount.text = data.amount.or()
            // This centres a 180 x 168 dp card. For example, with density 3 on a 1080 x 2340
            // screen: X = (1080 - 540) / 2 = 270 and Y = (2340 - 504) / 2 = 918.
            val destTargetX = (rootWidth - DensityUtils.dpToPxInt(180)).div(2f)
            val destTargetY = (rootHeight - DensityUtils.dpToPxValue(168f)).div(2f)
            mViewBinding.ivCardOpen.visibility = View.VISIBLE
            // At scale 0.42 with the default centre pivot, the visible left edge sits 0.29 of the
            // width inside the view's left. Subtracting 180 dp × 0.58 / 2 (156.6 px at density 3)
            // puts the shrunken card's visible corner at startX and startY.
            mViewBinding.ivCardOpen.translationX =
                data.startX - (DensityUtils.dpToPxValue(180f)).times(0.58f).div(2f)
            mViewBinding.ivCardOpen.translationY =
                data.startY - DensityUtils.dpToPxValue(168f).times(0.58f).div(2f)
            mViewBinding.ivCardOpen.scaleX = 0.42f
            mViewBinding.ivCardOpen.scaleY = 0.42f

            // A large camera distance keeps the Y-axis flips from looking stretched by
            // perspective.
            mViewBinding.ivCardOpen.cameraDistance =
                8000 * mViewBinding.ivCardOpen.resources.displayMetrics.density
            mViewBinding.flReward.translationX = destTargetX
            mViewBinding.flReward.translationY = destTargetY
            // At -90 degrees the reward panel is edge-on and unseen until rewardFlipInAnimation turns
            // it to 0.
            mViewBinding.flReward.rotationY = -90f

            mViewBinding.flReward.cameraDistance =
                8000 * mViewBinding.flReward.resources.displayMetrics.density

            // This moves the card to the centre at full size over 500 ms. Past 80% of the way the
            // group appears, and vShape fades in alongside the progress.
            val openCardAnimation = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.ivCardOpen,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, destTargetX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, destTargetY),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1F),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1F)
            ).apply {
                duration = 500
                addUpdateListener {
                    if (it.animatedFraction > 0.8f) {
                        mViewBinding.group.visibility = View.VISIBLE
                    }
                    mViewBinding.vShape.alpha = it.animatedFraction
                }
            }

            //卡片从背面到正面
            val cardFlipOutAnimation = ObjectAnimator.ofFloat(
                mViewBinding.ivCardOpen,
                View.ROTATION_Y, 0F, 90f
            ).apply {
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mViewBinding.ivCardOpen.visibility = View.GONE
                        mViewBinding.flReward.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }
            val rewardFlipInAnimation = ObjectAnimator.ofFloat(
                mViewBinding.flReward,
                View.ROTATION_Y, -90f, 0F
            ).apply {
                duration = 300
                addListener(EmptyAnimatorListener())
            }
            // Grows the panel to 1.1 and plays it back once, 600 ms in all, so it ends at scale 1.
            val zoomAnimation = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.flReward,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f),
            ).apply {
                duration = 300
                repeatMode = ValueAnimator.REVERSE
                repeatCount = 1
            }

            // Alpha goes from 1 to 1, so this 300 ms step only holds the panel still. Its end then
            // hides the backdrop, the card reward image and the group before the flight.
            val alphaAndScaleAnimation = ObjectAnimator.ofFloat(
                mViewBinding.flReward,
                "alpha", 1f, 1f
            ).apply {
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mViewBinding.vShape.visibility = View.GONE
                        mViewBinding.ivCardReward.visibility = View.GONE
                        mViewBinding.group.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }

            // Moves the panel to endX and to endY plus 8 dp, shrinking it to 0.42. The amount
            // label also shrinks to 0.7 and fades: at fraction 0.5 its scale is 0.85 and its alpha
            // 0.7.
            val reward2Top = ObjectAnimator.ofPropertyValuesHolder(
                mViewBinding.flReward,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, data.endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, data.endY + DensityUtils.dpToPxInt(8)),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.42f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.42f)
            ).apply {
                duration = 600
                addUpdateListener {
                    val fraction = (it as ValueAnimator).animatedFraction
                    mViewBinding.llAmountLabel.let {
                        it.scaleX = 1 - 0.3f * fraction
                        it.scaleY = 1 - 0.3f * fraction
                        it.alpha = 1 - fraction + 0.2f
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The pivot moves to the top-left so the panel shrinks toward the
                        // translation target. The panel is at scale 1 here, so the move causes no
                        // jump.
                        mViewBinding.flReward.pivotX = 0f;
                        mViewBinding.flReward.pivotY = 0f
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // This reads mData, not the captured data, so a rebind during the
                        // animation changes the amount reported.
                        animatorExitListener?.invoke(mData?.amount.or0)
                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }

            // Each step starts only after the previous one ends. The listeners above depend on
            // this order, for example the view swap happening before the reward flip-in.
            AnimatorSet().apply {
                playSequentially(
                    openCardAnimation,
                    cardFlipOutAnimation,
                    rewardFlipInAnimation,
                    zoomAnimation,
                    alphaAndScaleAnimation,
                    reward2Top
                )
                start()
            }
    }

    /**
     * The start and end values are used directly as translations of the card and the panel inside
     * this view, in pixels.
     */
    data class CardRewardBean(
        val startX:Float,
        val startY:Float,
        val endX:Float,
        val endY:Float,
        var amount:Int? = null
    ) {
        override fun toString(): String {
            return "MemberLotteryCardRewardBean(startX=$startX, startY=$startY, endX=$endX, endY=$endY, reM=$amount)"
        }
    }

    /**
     * A listener whose methods do nothing, for animators that need no callbacks.
     */
    class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
