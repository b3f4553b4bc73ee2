/*
 * Shows one coupon from a StuckInfo (amount, name and limit text) with a claim button, as an item
 * in a recycler list. bindData fills the text and then sets the button from the item's
 * localReceived flag. Tapping the button records a track property and sends a claim request
 * through OperationModule.holder. A successful result marks the item received and redraws the
 * button.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.recharge.data.bean.StuckInfo
import com.dz.business.recharge.databinding.RechargeVipCouponAwardCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerViewItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.marketing.OperationModule
import resources.CommonColors
import shape.setShapeBackground
import track.buildTrackPropertiesDefaults

class RechargeVipCouponAwardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipCouponAwardCompBinding, StuckInfo>(
    context,
    attrs,
    defStyleAttr
), RecyclerViewItem{

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvAction) {
            mViewBinding.tvAction.buildTrackPropertiesDefaults(elementContent = "点击领取")
            requestClaim()
        }
    }

    override fun initView() {
    }

    override fun bindData(data: StuckInfo?) {
        super.bindData(data)
        // When data is null, the views keep whatever they showed before.
        data ?: return
        setViewData(data)
    }

    private fun setViewData(data: StuckInfo) {
        mViewBinding.tvMoney.text = data.mon?.toString()
        mViewBinding.tvCouponName.text = data.name
        mViewBinding.tvCouponDes.text = data.limitDesc

        refreshActionState()
    }

    private fun onClaimResult(isSuccess: Boolean) {
        // On failure nothing changes, so the button stays enabled and the user can tap it again.
        if (!isSuccess) return
        mData?.localReceived = true
        refreshActionState()
    }

    fun requestClaim() {
        // The request is only sent when every field it needs is present
        val operateId = (mData?.localOperateId ?: return)
        val couponId = mData?.id ?: return
        val activityId = mData?.localActivityId ?: return
        val scene = mData?.stuckScene ?: return
        val item = mData ?: return
        // The view may be bound to different data before the callback arrives. Comparing mData
        // with the captured item by identity means only the item still on screen is redrawn. A
        // different item still gets its flag set, so it shows as received when bound again.
        OperationModule.holder?.requestCoupon(operateId, activityId, couponId, scene) { isSuccess ->
            if (mData === item) onClaimResult(isSuccess) else if (isSuccess) item.localReceived = true
        }
    }

    fun refreshActionState() {
        // With no bound data, the button is drawn as not yet received.
        val received = mData?.localReceived ?: false
        mViewBinding.tvAction.isEnabled = !received
        mViewBinding.tvAction.text = if (received) "已领取" else "点击领取"
        mViewBinding.tvAction.setShapeBackground(
            getColor(
                if (received) {
                    CommonColors.common_99FFFFFF
                } else {
                    CommonColors.common_FFFFFF_FFFFFF
                }
            ),
            radius = DimenUtils.dpToPx(15)
        )
    }
}
