/*
 * Callback base for a book action: start, chosen book or request failure, plus a mutable selected
 * flag.
 */
package app.shelf

import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException

abstract class ShelfCallback {
    var selected: Boolean = false
    abstract fun onStart()
    abstract fun onBookSelected(book: BookEntity)
    abstract fun onError(code: RequestException)
}
