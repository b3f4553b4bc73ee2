package common

import app.action.ActionListener2
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerCellItem

/** One list cell of component [cellClass] per item of [items], each handed [listener]. */
fun <T> buildItems(
    cellClass: Class<out RecyclerCellItem<*>>,
    items: List<T>?,
    listener: ActionListener2? = null
): List<RecyclerCell<*>> =
    items.orEmpty().map { item ->
        RecyclerCell<T>().setCellClass(cellClass).setData(item).setActionListener2(listener)
    }

/** The number as text; "" when there is none. */
fun Number?.toStringOrEmpty(): String = this?.toString() ?: ""
