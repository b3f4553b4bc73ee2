/*
 * Wraps each tag in a recycler cell drawn by the tag item component, keeping list order; a null
 * list gives an empty list, and null tags still get cells.
 */
package com.dz.business.bookdetail.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.bookdetail.ui.component.BookDetailTagItemComp
import com.dz.foundation.ui.view.recycler.RecyclerCell

class BookDetailBriefIntroductionVM : ComponentVM() {

    fun buildTagItems(list: List<String?>?): List<RecyclerCell<*>>{
        val items = arrayListOf<RecyclerCell<*>>()
        list?.forEachIndexed { _, tag ->
            val cell = RecyclerCell<String?>()
            cell.setCellClass(BookDetailTagItemComp::class.java)
            cell.setData(tag)
            items.add(cell)
        }
        return items
    }
}
