/*
 * Wraps a list of column items, with equals and hashCode based only on that list, so beans holding
 * equal lists compare equal.
 */
package app.store

import com.dz.business.store.data.ColumnItem

class TransformerBean(val list: List<ColumnItem>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformerBean) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "TransformerBean(list=$list)"
    }
}
