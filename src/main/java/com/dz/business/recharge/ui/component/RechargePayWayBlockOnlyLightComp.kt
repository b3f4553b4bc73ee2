/*
 * Binds a RechargePayWayBean into a single payment-method row and sends taps to a
 * RechargePayWayListener assigned by the owner. bindData sets the name, the selected flag on the
 * tag image and the icon. It then shows the row at full opacity with optional stuck text, or dims
 * it and hides that text. Taps report the current bean and position, both read when the tap
 * occurs. Recycler layout, lookup and exposure hooks delegate to RecyclerViewHelper, each passing
 * this view.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayBlockLightCompBinding
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.ui.RechargePayWayListener

class RechargePayWayBlockOnlyLightComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<RechargePayWayBlockLightCompBinding, RechargePayWayBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargePayWayListener> {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindData(bean: RechargePayWayBean?) {
        super.bindData(bean)
        // A null bean leaves every view unchanged, so stale content from the last bind stays on
        // screen.
        bean?.let { data ->
            mViewBinding.tvPayWayName.text = data.title
            mViewBinding.imgPaySelectTag.isSelected = data.isSelected
            ImageLoader.loadImage(this.mViewBinding.imgIcon,data.icon)
            // Alpha and label visibility are written on every path, which resets reused rows. For
            // example, a supported bean with stuck text "x" gives alpha 1.0 and a visible label
            // reading "x". An unsupported one gives alpha 0.3 and a hidden label.
            if (data.isSupportSelectedMoney) {
                mViewBinding.rlRoot.alpha = 1.0f
                // A null stuckData, a null stuckText and an empty stuckText all end in the hidden
                // label.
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
        // The bean and position are fetched when the tap happens, so they match the latest bind.
        // If either mData or mActionListener is null, nothing is reported.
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
     * Taps are ignored until the owner sets this.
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
