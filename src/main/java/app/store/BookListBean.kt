/*
 * Pairs an optional list of column items with a type string; equality and hashing use both fields.
 */
package app.store

import com.dz.business.store.data.ColumnItem

class BookListBean(val books: List<ColumnItem>?, val type: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookListBean) return false

        if (books != other.books) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // A null book list hashes as 0, which agrees with equals treating two null lists as equal.
        var result = books?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "BookListBean(books=$books, type=$type)"
    }

}
