package com.dz.business.recharge.ui.component

import android.view.ViewGroup
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.foundation.ui.widget.DzTextView
import recharge.binding.RechargeItemBinder

/**
 * Groups the views of one recharge amount card so callers fill them without repeated lookups.
 */
interface RechargeMoneyCardViews {

    class ViewHolder(val clRoot : ViewGroup, val tvMoney : DzTextView, val tvMoneyDesc : DzTextView, val tvCorner : DzTextView, val tvBottomDesc : DzTextView)

    /** This card's views. */
    fun getMoneyBlockViewBinding(): ViewHolder

    /** Draws a gear into the card's views; RechargeItemBinder does the drawing. */
    fun ViewHolder.bindViewData(data: RechargeMoneyBean?) {
        RechargeItemBinder.bindItem(this@RechargeMoneyCardViews, this, data)
    }

}
