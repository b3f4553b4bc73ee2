/*
 * Binds a RechargePayWayBean into a payment-method item and reports taps to a
 * RechargePayWayListener set by the owner. Selection drives both the root's selected state and
 * whether the tag image is shown. Support for the chosen amount sets the root's alpha, and this
 * item has no stuck label. Taps read the bound bean and position at tap time. Recycler hooks
 * delegate to RecyclerViewHelper, except layout params, which are fixed here.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayMainVipBlockCompBinding
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import recharge.ui.RechargePayWayListener

class RechargePayWayMainVipBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<RechargePayWayMainVipBlockCompBinding, RechargePayWayBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargePayWayListener> {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindData(data: RechargePayWayBean?) {
        super.bindData(data)
        // A null bean skips all updates, so the previous bind's views remain as they were.
        data?.let { bean->
            mViewBinding.tvPayWayName.text = bean.title
            // The root's selected state and the tag's visibility both follow isSelected. A
            // selected bean therefore marks the root and shows the tag, and an unselected one
            // clears both.
            mViewBinding.llRoot.isSelected = bean.isSelected
            mViewBinding.imgPaySelectTag.isVisible = bean.isSelected
            ImageLoader.loadImage(this.mViewBinding.imgIcon,bean.icon)
            // Alpha is set on both paths: 1.0 when supported and 0.3 when not, so a reused item
            // never keeps an old dimming.
            if (bean.isSupportSelectedMoney) {
                mViewBinding.llRoot.alpha = 1.0f
            } else {
                mViewBinding.llRoot.alpha = 0.3f
            }
        }
    }

    override fun initListener() {
        // mData and recyclerViewItemPosition are read when the tap fires. With no bean or no
        // listener, the tap is ignored.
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
     * Stays null until assigned by the owner, and taps are dropped until then.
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
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // Ignores recyclerView and itemView and always sizes the item as wrap_content in both
        // dimensions.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

}
