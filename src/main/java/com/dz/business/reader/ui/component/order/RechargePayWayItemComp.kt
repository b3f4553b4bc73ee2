/*
 * Renders one payment-method row and forwards its clicks. Binding shows the title and icon, draws
 * invalid entries dimmed and unselected, and sets the selection tag only for valid ones. A click
 * reaches mActionListener with the adapter position and bean only once data is bound and valid.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.databinding.ReaderPayWayItemCompBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargePayWayItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderPayWayItemCompBinding, RechargePayWayBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargePayWayItemComp.PayWayClickListener> {
    override var mActionListener: PayWayClickListener? = null

    /**
     * Callback the host list implements to learn which pay way was tapped.
     */
    interface PayWayClickListener: ActionListener2 {
        fun onPayWayClick(position: Int, data: RechargePayWayBean)
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // Clicks on an unbound row or an invalid (dimmed) row are dropped, so the listener
            // only ever receives valid beans.
            val value = mData ?: return@registerClickAction
            if (!value.isValid()) return@registerClickAction
            mActionListener?.onPayWayClick(recyclerViewItemPosition, value)
        }
    }

    override fun initView() {

    }

    override fun bindData(data: RechargePayWayBean?) {
        super.bindData(data)
        // A null bean leaves the previous title, icon and state on screen.
        data?.let { value ->
            mViewBinding.tvPayWayName.text = value.title
            mViewBinding.imgIcon.loadImage(value.icon)
            if (value.isValid()) {
                mViewBinding.rlRoot.alpha = 1f
                mViewBinding.imgPaySelectTag.isSelected = value.isSelected()
            } else {
                // Invalid entries show at 30% opacity and are forced unselected, whatever
                // isSelected() reports.
                mViewBinding.rlRoot.alpha = 0.3f
                mViewBinding.imgPaySelectTag.isSelected = false
            }
        }
    }
}
