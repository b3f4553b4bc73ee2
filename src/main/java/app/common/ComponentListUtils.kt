/*
 * Wraps data items into RecyclerCell objects that pair each item with a UI component class and an
 * optional ActionListener2, ready for a recycler list. buildItemList walks the data and hands each
 * element to buildItem.
 */
package app.common

import androidx.databinding.ViewDataBinding
import app.action.ActionListener2
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

object ComponentListUtils {

    @JvmStatic
    fun <T> buildItemList(
        componentClass: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>,
        data: List<T>,
        actionListener: ActionListener2? = null,
        itemAction: ((Int, T) -> Unit)? = null
    ): List<RecyclerCell<T>> {
        val result = mutableListOf<RecyclerCell<T>>()
        for ((index, item) in data.withIndex()) {
            // itemAction runs just before the cell for that index is built, so it sees the items
            // in list order; an empty list returns an empty result.
            itemAction?.invoke(index, item)
            result.add(buildItem(componentClass, item, actionListener))
        }
        return result
    }

    @JvmStatic
    fun <T> buildItem(
        componentClass: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>,
        item: T,
        actionListener: ActionListener2? = null
    ): RecyclerCell<T> {
        return RecyclerCell<T>().apply {
            cellClass = componentClass
            data = item
            setActionListener2(actionListener)
        }
    }
}
