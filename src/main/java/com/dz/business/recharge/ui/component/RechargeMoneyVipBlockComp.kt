/*
 * A recharge amount tile, 83 dp tall, that fills its views through the RechargeMoneyCardViews
 * contract. getMoneyBlockViewBinding gathers five views from the binding into a ViewHolder.
 * bindData then calls the holder extension bindViewData, which passes this component, the holder
 * and the bean to RechargeItemBinder.bindItem. A tap forwards the bound bean and its position to
 * mActionListener.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import recharge.binding.RechargeItemBinder
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBinding
import com.dz.foundation.base.utils.BarUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.ui.RechargeMoneyListener

class RechargeMoneyVipBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<RechargeMoneyBlockCompBinding, RechargeMoneyBean>(
    context, attrs, defStyle
), ActionListenerOwner<RechargeMoneyListener>, RechargeMoneyCardViews {
    override var mActionListener: RechargeMoneyListener? = null

    override fun getMoneyBlockViewBinding(): RechargeMoneyCardViews.ViewHolder {
        // A new holder is built on each call, but it only wraps the binding's existing views.
        return RechargeMoneyCardViews.ViewHolder(
            clRoot = mViewBinding.clRoot,
            tvMoney = mViewBinding.tvMoney,
            tvMoneyDesc = mViewBinding.tvMoneyDesc,
            tvCorner = mViewBinding.tvCorner,
            tvBottomDesc = mViewBinding.tvBottomDesc
        )
    }

    override fun RechargeMoneyCardViews.ViewHolder.bindViewData(data: RechargeMoneyBean?) {
        // Declared as a member extension so it can be called on the holder inside this class;
        // RechargeItemBinder does the work.
        RechargeItemBinder.bindItem(this@RechargeMoneyVipBlockComp, this, data)
    }

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction {
            // A tap does nothing until data is bound and a listener is set.
            mData?.run {
                mActionListener?.onMoneyClick(
                    recyclerViewItemPosition, this
                )
            }
        }
    }

    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        getMoneyBlockViewBinding().bindViewData(data)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(BarUtils.toPx(context, 83), MeasureSpec.EXACTLY)
        )
    }
}
