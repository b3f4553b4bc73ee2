/*
 * Wraps each daily task item, in list order, in a recycler cell drawn by
 * WelfareCommonTaskItemComp, for the everyday task list.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.ui.component.WelfareCommonTaskItemComp
import com.dz.foundation.ui.view.recycler.RecyclerCell

class WelfareEverydayVM : ComponentVM() {
    fun buildItems(list: List<DailyItem>?): List<RecyclerCell<*>> {
        val out = mutableListOf<RecyclerCell<*>>()
        // A null list gives an empty cell list instead of failing.
        list?.forEach {
            out.add(
                RecyclerCell<DailyItem>().apply {
                    cellClass = WelfareCommonTaskItemComp::class.java
                    data = it
                }
            )
        }
        return out
    }
}
