/*
 * Displays one selectable payment method bound from a RechargePayWayBean and forwards taps to an
 * owner-provided RechargePayWayListener. Binding fills the name, the selected state of the tag and
 * the icon. Binding also either keeps the row opaque and shows stuck text when some exists, or
 * dims the row to 0.3 alpha and hides that text. The click handler looks up the bound bean and row
 * position only at tap time. The recycler and exposure overrides all delegate to
 * RecyclerViewHelper, passing this component.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayBlockComp2Binding
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.ui.RechargePayWayListener

class RechargePayWayBlockComp2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<RechargePayWayBlockComp2Binding, RechargePayWayBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargePayWayListener> {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindData(bean: RechargePayWayBean?) {
        super.bindData(bean)
        // With a null bean nothing is touched, so the earlier bind's text, icon and alpha remain
        // visible.
        bean?.let { data ->
            mViewBinding.tvPayWayName.text = data.title
            mViewBinding.imgPaySelectTag.isSelected = data.isSelected
            ImageLoader.loadImage(this.mViewBinding.imgIcon,data.icon)
            // Every path writes alpha and tvStuckInfo visibility, so a recycled instance never
            // carries over an old dimmed or labelled look. With isSupportSelectedMoney false, the
            // stuck text is hidden even when stuckText is non-empty.
            if (data.isSupportSelectedMoney) {
                mViewBinding.rlRoot.alpha = 1.0f
                // isNullOrEmpty treats a missing stuckData, a null stuckText and an empty
                // stuckText alike: all three hide the label.
                if (data.stuckData?.stuckText.isNullOrEmpty()) {
                    mViewBinding.tvStuckInfo.isVisible = false
                } else {
                    mViewBinding.tvStuckInfo.text = data.stuckData?.stuckText
                    mViewBinding.tvStuckInfo.isVisible = true
                }
            } else {
                mViewBinding.rlRoot.alpha = 0.3f
                mViewBinding.tvStuckInfo.isVisible = false
            }
        }
    }

    override fun initListener() {
        // The lambda reads mData and the item position on each tap, so a rebind is reflected
        // without re-registering. A null bean or listener turns the tap into a no-op.
        registerClickAction(this) { view ->
            mData?.let {
                mActionListener?.onPayWayClick(
                    recyclerViewItemPosition,
                    it
                )
            }
        }
    }

    /**
     * Assigned by the owner, and while it is null, taps go nowhere.
     */
    override var mActionListener: RechargePayWayListener? = null

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parent)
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

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

}
