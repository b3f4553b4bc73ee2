/*
 * Renders the long-card form of a recharge amount item from its own binding, with the same flow as
 * the regular card. bindData stores the bean through the base class and fills the root, money,
 * description, corner and bottom-description views via
 * RechargeMoneyCardViews.ViewHolder.bindViewData. A tap anywhere on the card sends the current
 * item position and the bound bean to onMoneyClick, but only if both a bean and a listener exist.
 * Height is forced to 75dp, and all recycler and exposure hooks delegate to RecyclerViewHelper
 * with this view.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeMoneyLongBlockCompBinding
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner
import recharge.ui.RechargeMoneyListener

/**
 * description ：充值金额【长卡】
 */
class RechargeMoneyLongBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<RechargeMoneyLongBlockCompBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeMoneyListener>, RechargeMoneyCardViews {

    override fun initView() {

    }

    override fun initData() {
    }

    /**
     * Read directly by the click handler; while it is null, taps go nowhere.
     */
    override var mActionListener: RechargeMoneyListener? = null

    override fun initListener() {
        // mData is the bean saved by super.bindData, so a card clicked before its first bind sends
        // nothing.
        registerClickAction(this) { view ->
            mData?.let { data ->
                mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), data)
            }
        }
    }

    override fun getActionListener(): RechargeMoneyListener? {
        return super.getActionListener()
    }

    override fun setActionListener(actionListener: RechargeMoneyListener?) {
        super.setActionListener(actionListener)
    }


    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        // The holder is rebuilt from the binding's views on every bind, so nothing in it carries
        // over from one bind to the next.
        getMoneyBlockViewBinding().bindViewData(data)
    }

    override fun getMoneyBlockViewBinding() = RechargeMoneyCardViews.ViewHolder(
        clRoot = mViewBinding.clRoot,
        tvMoney = mViewBinding.tvMoney,
        tvMoneyDesc = mViewBinding.tvMoneyDesc,
        tvCorner = mViewBinding.tvCorner,
        tvBottomDesc = mViewBinding.tvBottomDesc
    )

    /**固定条目高度*/
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is discarded and only the width spec is honoured, so a height
        // set in the layout file has no effect on this item.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(BarUtils.dpToPx(context, 75), View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(
            this,
            dzRecyclerView,
            view
        )
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }
}
