/*
 * Contract for the shelf screen's view, looked up once through ServiceManager when Holder is first
 * used. It issues book and shelf requests whose results arrive through ShelfCallback or the nested
 * Callback. It also loads books by category and registers listeners for loaded book lists.
 */
package app.shelf

import androidx.fragment.app.Fragment
import app.contract2.ContractMarker
import app.service.ServiceManager
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException

interface ShelfView : ContractMarker {

    companion object Holder {
        /**
         * Resolved once when Holder initializes. If ShelfView is not registered before then, both
         * getters return null for the process lifetime.
         */
        private val shelfView: ShelfView? = ServiceManager.getService(ShelfView::class.java)

        fun getShelfView(): ShelfView? = shelfView

        fun get(): ShelfView? = shelfView

        /**
         * Returns Holder itself, so Java-style callers can chain instance.getShelfView().
         */
        val instance: Holder
            get() = this
    }

    fun getFragment(): Fragment
    fun isEditing(): Boolean

    fun requestBookAction(bookId: String, action: String, type: String, source: String, callback: ShelfCallback)
    fun requestShelfData(type: String, source: String, category: String, callback: Callback)

    fun loadBooks(category: String, callback: Callback)
    fun getBookEntity(): BookEntity?

    fun addObserver(listener: BookListListener)
    fun removeObserver(listener: BookListListener)

    /**
     * Only onResult must be overridden; onStart and onError do nothing unless a subclass overrides
     * them.
     */
    abstract class Callback {
        var selected: Boolean = false
        abstract fun onResult(data: String)
        open fun onStart() {}
        open fun onError(code: RequestException?, message: String) {}
    }
}
