package com.dz.business.recharge.ui.component

import android.view.ViewGroup
import com.dz.foundation.ui.widget.DzTextView

/**
 * Groups the views of one recharge amount card so callers fill them without repeated lookups.
 */
interface RechargeMoneyCardViews {

    class ViewHolder(val clRoot : ViewGroup, val tvMoney : DzTextView, val tvMoneyDesc : DzTextView, val tvCorner : DzTextView, val tvBottomDesc : DzTextView)

}
