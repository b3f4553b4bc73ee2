/*
 * Receives the list of shelf books once they are loaded.
 */
package app.shelf

import com.dz.business.base.shelf.data.ShelfBookInfo

interface BookListListener {
    fun onBooksLoaded(books: List<ShelfBookInfo>)
}
