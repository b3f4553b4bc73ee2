/*
 * Wraps each reading-duration sub-item, in list order, in a recycler cell drawn by
 * WelfareReadDurationItemComp.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.welfare.data.DailySubItem
import com.dz.business.welfare.ui.component.WelfareReadDurationItemComp
import com.dz.foundation.ui.view.recycler.RecyclerCell

class WelfareReadDurationVM : ComponentVM() {
    fun buildItems(list: List<DailySubItem>?): List<RecyclerCell<*>> {
        val out = mutableListOf<RecyclerCell<*>>()
        // A null list gives an empty cell list instead of failing.
        list?.forEach {
            out.add(
                RecyclerCell<DailySubItem>().apply {
                    cellClass = WelfareReadDurationItemComp::class.java
                    data = it
                }
            )
        }
        return out
    }
}
