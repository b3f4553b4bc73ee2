/*
 * Renders one payment-method row from a RechargePayWayBean and reports taps to a
 * RechargePayWayListener that the owner supplies. bindData copies the title, selection flag and
 * icon into the views. It then picks one of two states: full opacity with an optional stuck label,
 * or dimmed with the label hidden. At tap time, the click handler reads the bound bean and the row
 * position. The remaining overrides pass recycler placement and exposure work to
 * RecyclerViewHelper, with this view as the argument.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayBlockCompBinding
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.ui.RechargePayWayListener

class RechargePayWayBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<RechargePayWayBlockCompBinding, RechargePayWayBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargePayWayListener> {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindData(bean: RechargePayWayBean?) {
        super.bindData(bean)
        // A null bean skips every assignment, so the views keep whatever the previous bind left in
        // them.
        bean?.let { data ->
            mViewBinding.tvPayWayName.text = data.title
            mViewBinding.imgPaySelectTag.isSelected = data.isSelected
            ImageLoader.loadImage(this.mViewBinding.imgIcon,data.icon)
            // Both branches set alpha and the label's visibility explicitly, so a reused row from
            // a dimmed or labelled bean is fully reset. For example, isSupportSelectedMoney true
            // with null stuckData gives alpha 1.0 and a hidden label, because stuckData?.stuckText
            // evaluates to null.
            if (data.isSupportSelectedMoney) {
                mViewBinding.rlRoot.alpha = 1.0f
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
        // mData and recyclerViewItemPosition are read when the tap fires, not at registration, so
        // the listener sees the current bean and position. With no bean bound or no listener set,
        // the tap does nothing.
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
     * Null until the owner assigns it, and taps before then are dropped.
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
