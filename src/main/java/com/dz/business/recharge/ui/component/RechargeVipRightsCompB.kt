/*
 * Shows the VIP rights title and a list of RechargeVipRightsItemCompB cells, one per right, and
 * hides itself when the right list is null or empty. Its getComponentDesc yields the tracking
 * label only while the block is visible with data held, so a hidden block reports an empty string.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.Equity
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.recharge.databinding.RechargeVipRightsCompBBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * VIP rights block: one cell per right, rendered by RechargeVipRightsItemCompB. Hidden when there are no rights.
 */
class RechargeVipRightsCompB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsCompBBinding, EquityInfoBean>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: EquityInfoBean?) {
        super.bindData(data)
        val list = data?.equityList
        if (list.isNullOrEmpty()) {
            // The title is not checked; no rights means no block even when a title is sent.
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        mViewBinding.tvVipRightsTitle.text = data.title
        // Cleared first so that each bind replaces the list: two rights bound after three leave
        // two cells.
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(list.map {
            RecyclerCell<Equity>().setData(it).setCellClass(RechargeVipRightsItemCompB::class.java)
        })
    }

    /** Names the block for exposure tracking; blank while it is not shown. */
    fun getComponentDesc(): String {
        return if (visibility == View.VISIBLE && mData != null) "VIP权益" else ""
    }
}
