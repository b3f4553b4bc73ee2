/*
 * An outside recharge amount tile. bindData turns a RechargeMoneyBean into a price, a gift line,
 * an optional bottom description and an optional corner label. It then resets the tile's
 * background and text colors through setViewColor. When the bean has a positive useStuckMon and a
 * non-empty gearTopLabel, the corner label is rebuilt from that label. The price always ends up as
 * mon minus useStuckMon, formatted to two decimals. A tap forwards the bound bean and its position
 * to mActionListener.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListenerOwner
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeOutsideMoneyBlockCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge4.MoneyFormatter
import recharge.ui.RechargeMoneyListener
import app.recharge.ColorResources
import app.recharge.DrawableIds
import app.ui.shape.applyShapeBackground
class RechargeOutsideMoneyBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<RechargeOutsideMoneyBlockCompBinding, RechargeMoneyBean>(
    context, attrs, defStyle
), ActionListenerOwner<RechargeMoneyListener> {
    override var mActionListener: RechargeMoneyListener? = null


    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction {
            mData?.run {
                mActionListener?.onMoneyClick(
                    recyclerViewItemPosition, this
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        // With null data the views keep whatever an earlier binding left in them.
        if (data != null) {
            mViewBinding.tvMoney.text = data.monText + data.monUnit
            // The null check adds nothing beyond gearLx != 1. middleDesc is used unless gearLx is
            // 1 or middleDesc is empty. For example, gearLx 1 always shows desc.
            if ((data.gearLx == null || data.gearLx != 1) && !TextUtils.isEmpty(data.middleDesc)) {
                mViewBinding.tvMoneyGift.text = data.middleDesc
            } else {
                mViewBinding.tvMoneyGift.text = data.desc
            }
            // The bottom line shows only when gearStyle is exactly 1 and bottomDesc is non-empty.
            // Every other case hides it.
            if (data.gearStyle == null || data.gearStyle != 1 || TextUtils.isEmpty(data.bottomDesc)) {
                mViewBinding.tvDesc.visibility = GONE
            } else {
                mViewBinding.tvDesc.visibility = VISIBLE
                mViewBinding.tvDesc.text = data.bottomDesc
            }
            if (!TextUtils.isEmpty(data.cornerMark)) {
                mViewBinding.tvCorner.visibility = VISIBLE
                mViewBinding.tvCorner.text = data.cornerMark
            } else {
                mViewBinding.tvCorner.visibility = GONE
            }
            mViewBinding.clRoot.isSelected = data.isSelected
            setViewColor(data.isSupportSelectedPay)

            val useStuckMon = data.useStuckMon
            val gearTopLabel = data.gearTopLabel
            // This overrides the cornerMark result above and shows the label even when cornerMark
            // was empty.
            if (!gearTopLabel.isNullOrEmpty() && useStuckMon > 0) {
                mViewBinding.tvCorner.visibility = View.VISIBLE

                // the label's "S" placeholder takes the deducted amount
                val str = data.gearTopLabel?.replace("S", MoneyFormatter.formatTwoDecimals(useStuckMon))
                mViewBinding.tvCorner.text = str
            }
            // A null mon counts as 0. For example, mon 30.0 with useStuckMon 5.0 gives 25.0, while
            // a null mon with 2.0 gives -2.0.
            val realMon = (data.mon ?: 0.0) - useStuckMon

            // This overwrites the text set at the start of the binding. The shown price is always
            // this computed value, even when useStuckMon is 0.
            mViewBinding.tvMoney.text = MoneyFormatter.formatTwoDecimals(realMon) + data.monUnit
        }
    }

    private fun setViewColor(isSupportSelectedPay: Boolean) {
        // Every call applies the same background and colors, whatever the argument.
        mViewBinding.clRoot.setBackgroundResource(DrawableIds.recharge_money_item_select_bg)

        // The corner badge gets an orange-to-red gradient with 8 dp rounding on its right corners
        // only.
        mViewBinding.tvCorner.applyShapeBackground(
            leftTopRadius = 0f,
            rightTopRadius = DimenUtils.dpToPxValue(8f),
            rightBottomRadius = DimenUtils.dpToPxValue(8f),
            leftBottomRadius = 0f,
            solidColor = 0,
            startColor = getColor(ColorResources.common_FFFF6600),
            endColor = getColor(ColorResources.common_FFFA3123)
        )
        mViewBinding.tvCorner.setTextColor(getColor(ColorResources.common_FFFFFF_FFFFFF))
        mViewBinding.tvMoney.setTextColor(
            getColor(
                ColorResources.common_FF222222
            )
        )

        mViewBinding.tvMoneyGift.setTextColor(
            getColor(
                ColorResources.common_FF7A7B7F
            )
        )
    }
}
