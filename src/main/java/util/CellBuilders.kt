package util

import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerCellItem

/** One list cell of component [cellClass] per item of [items]; [onEach] sees each item with its index first. */
fun <T> buildItems(
    cellClass: Class<out RecyclerCellItem<*>>,
    items: List<T>?,
    onEach: ((index: Int, data: T) -> Unit)? = null
): List<RecyclerCell<*>> =
    items.orEmpty().mapIndexed { index, item ->
        onEach?.invoke(index, item)
        RecyclerCell<T>().setCellClass(cellClass).setData(item)
    }
