/*
 * A recharge amount tile for a list. bindData fills the amount, a struck-through original price
 * and a top description from a RechargeMoneyBean. A tap hands the bound bean and
 * recyclerViewItemPosition to the listener in mActionListener. The tile's height is fixed at 105
 * dp, whatever the parent asks.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeMoneySingleGearActivityBlockComp2Binding
import com.dz.foundation.base.utils.BarUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.ui.RechargeMoneyListener

class RechargeMoneySingleGearBlockComp2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<RechargeMoneySingleGearActivityBlockComp2Binding, RechargeMoneyBean>(
    context, attrs, defStyle
), ActionListenerOwner<RechargeMoneyListener> {
    override var mActionListener: RechargeMoneyListener? = null


    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction {
            // Nothing happens on a tap before data is bound or while no listener is set.
            mData?.run {
                mActionListener?.onMoneyClick(
                    recyclerViewItemPosition, this
                )
            }
        }
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        mViewBinding.tvMoney.text = data?.monText
        // A null underLine becomes an empty string.
        mViewBinding.tvOriginalMoney.text = data?.underLine ?: ""
        // strike through the original price
        mViewBinding.tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mViewBinding.tvTopDesc.text = data?.topDesc
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is discarded and the width spec passes through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(BarUtils.toPx(context, 105), MeasureSpec.EXACTLY)
        )
    }
}
