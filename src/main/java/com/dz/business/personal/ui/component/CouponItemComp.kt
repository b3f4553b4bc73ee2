/*
 * Shows one coupon card in the personal area. bindData copies text fields from a CouponVo onto the
 * bound views, then restyles the amount block, the description tag and the stamp according to the
 * coupon's status constant. Only the not-yet-used status shows the use button and attaches its
 * click handler, which goes through the static handleUseClick in the companion object. That
 * handler records a source-tracking node and then opens either the VIP page or the recharge page,
 * carrying the coupon id. Lottery-card coupons get a different button label, a corner badge and
 * their own expired stamp, and their button click does nothing.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import app.res2.ColorRes
import app.res2.DrawableResources
import app.track.source.SourceTracker
import app.ui.shape.applyShapeBackground
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.databinding.PersonalCouponItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dpToPxValue
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 优惠券项
 */
class CouponItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCouponItemBinding, CouponVo>(context, attrs, defStyleAttr) {


    override fun initListener() {

    }


    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * A null data leaves every view as it was. Styling is chosen by type, and a value other than
     * 1, 2 or 3 matches no branch, so colors, stamp and button visibility keep whatever they were
     * set to before.
     */
    override fun bindData(data: CouponVo?) {
        super.bindData(data)
        data?.run {
            mViewBinding.tvTitle.text = title
            // Only null hides the description; an empty string still leaves the tag visible as an
            // empty outlined box.
            if (des != null) {
                mViewBinding.tvDesc.text = des
                mViewBinding.tvDesc.visibility = View.VISIBLE
            } else {
                mViewBinding.tvDesc.visibility = View.GONE
            }
            mViewBinding.tvExpireDate.text = expireTime
            mViewBinding.tvPrice.text = stuckPrice
            mViewBinding.tvUnit.text = stuckUnit
            mViewBinding.tvLimitPrice.text = limitPrice
            // 抽奖卡类型：不可使用
            if (isLotteryCardType()) {
                // The label and corner badge are set here for every status, but tvUse is only made
                // visible in the not-used branch, so for used or expired coupons the label stays
                // hidden.
                mViewBinding.tvUse.text = "待抵扣"
                mViewBinding.tvCorner.isVisible = true
            } else {
                mViewBinding.tvUse.text = "立即使用"
                mViewBinding.tvCorner.isVisible = false
            }
            when (type) {
                COUPON_TYPE_NOT_USE -> {
                    mViewBinding.apply {
                        // The amount block gets a filled rounded background, while the description
                        // tag gets only an outline whose stroke color matches its text color.
                        vAmountBg.applyShapeBackground(
                            getColor(ColorRes.common_FFFFF3EA),
                            cornerRadius = 4F.dpToPxValue()
                        )
                        tvPrice.setTextColor(getColor(ColorRes.common_only_FFE55749))
                        tvUnit.setTextColor(getColor(ColorRes.common_only_FFE55749))
                        tvLimitPrice.setTextColor(getColor(ColorRes.common_only_FFE55749))
                        tvDesc.setTextColor(getColor(ColorRes.common_FFE55749_FF8A8A8A))
                        tvDesc.applyShapeBackground(
                            cornerRadius = 2F.dpToPxValue(),
                            strokeWidth = 0.5F.dpToPxValue(),
                            normalStrokeColor = getColor(ColorRes.common_FFE55749_FF8A8A8A)
                        )
                        ivStamp.visibility = View.GONE
                        tvUse.visibility = View.VISIBLE
                        // The lambda captures this@run, the CouponVo bound at this moment, so the
                        // click acts on that coupon. For a lottery card the handler returns at
                        // once, so the 待抵扣 button is shown but does nothing.
                        tvUse.registerClickAction {
                            handleUseClick(this@run, it)
                        }
                    }
                }

                COUPON_TYPE_USED -> {
                    mViewBinding.apply {
                        // Used and expired coupons share the same grey palette and differ only in
                        // the stamp image.
                        vAmountBg.applyShapeBackground(
                            getColor(ColorRes.common_FFD0D0D0_FF555555),
                            cornerRadius = 4F.dpToPxValue()
                        )
                        tvPrice.setTextColor(getColor(ColorRes.common_FFFFFFFF_FFD0D0D0))
                        tvUnit.setTextColor(getColor(ColorRes.common_FFFFFFFF_FFD0D0D0))
                        tvLimitPrice.setTextColor(getColor(ColorRes.common_FFFFFFFF_FFD0D0D0))
                        tvDesc.setTextColor(getColor(ColorRes.common_FF9C9C9C))
                        tvDesc.applyShapeBackground(
                            cornerRadius = 2F.dpToPxValue(),
                            strokeWidth = 0.5F.dpToPxValue(),
                            normalStrokeColor = getColor(ColorRes.common_FF9C9C9C)
                        )
                        ivStamp.setImageResource(DrawableResources.personal_coupon_ic_stamp_used)
                        ivStamp.visibility = View.VISIBLE
                        tvUse.visibility = View.GONE
                    }
                }

                COUPON_TYPE_EXPIRED -> {
                    mViewBinding.apply {
                        vAmountBg.applyShapeBackground(
                            getColor(ColorRes.common_FFD0D0D0_FF555555),
                            cornerRadius = 4F.dpToPxValue()
                        )
                        tvPrice.setTextColor(getColor(ColorRes.common_FFFFFFFF_FFD0D0D0))
                        tvUnit.setTextColor(getColor(ColorRes.common_FFFFFFFF_FFD0D0D0))
                        tvLimitPrice.setTextColor(getColor(ColorRes.common_FFFFFFFF_FFD0D0D0))
                        tvDesc.setTextColor(getColor(ColorRes.common_FF9C9C9C))
                        tvDesc.applyShapeBackground(
                            cornerRadius = 2F.dpToPxValue(),
                            strokeWidth = 0.5F.dpToPxValue(),
                            normalStrokeColor = getColor(ColorRes.common_FF9C9C9C)
                        )
                        // Expired lottery cards get their own stamp, while a used lottery card
                        // gets the same used stamp as any other coupon.
                        if (isLotteryCardType()) {
                            ivStamp.setImageResource(DrawableResources.personal_coupon_ic_stamp_lottery_expired)
                        } else {
                            ivStamp.setImageResource(DrawableResources.personal_coupon_ic_stamp_expired)
                        }
                        ivStamp.visibility = View.VISIBLE
                        tvUse.visibility = View.GONE
                    }
                }

            }
        }

    }

    companion object {
        // 优惠券状态
        const val COUPON_TYPE_NOT_USE = 1
        const val COUPON_TYPE_USED = 2
        const val COUPON_TYPE_EXPIRED = 3

        /**
         * The handler reads only the coupon. jumpPosition 1 records an open_vip node and opens the
         * VIP page with sourceType 4. jumpPosition 0 records a recharge node and opens the
         * recharge page with sourceType 2. Any other value does nothing, and no tracking record is
         * made.
         */
        private fun handleUseClick(vo: CouponVo, it: View) {
            // 抽奖卡类型不可使用
            if (vo.isLotteryCardType()) {
                return
            }
            // origin, channelId and channelName are shared by both destinations and only
            // contentType differs. The node is recorded before the page is started.
            val node = SourceNode()
            node.origin = "grzx"
            node.channelId = "coupon"
            node.channelName = "个人中心优惠券点击使用"
            when (vo.jumpPosition) {
                1 -> {
                    // 跳转到开通会员
                    node.contentType = "open_vip"
                    SourceTracker.record(node)
                    val intent = RechargeMR.intents().openVip()
                    intent.sourceType = 4
                    intent.couponId = vo.cId
                    intent.start()
                }

                0 -> {
                    // 跳转到充值页
                    node.contentType = "recharge"
                    SourceTracker.record(node)
                    val intent = RechargeMR.intents().recharge()
                    intent.sourceType = 2
                    intent.couponId = vo.cId
                    intent.start()
                }
            }
        }

    }
}
