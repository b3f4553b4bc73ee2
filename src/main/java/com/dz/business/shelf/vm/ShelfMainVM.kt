/*
 * Holds the shelf page's loading and edit flags in the companion object, so one pair of flags is
 * shared by every instance and is readable without one. isShelfEditing, isEditMode and isEditBook
 * all read the same edit flag, and setEditMode and setEditBook delegate to setEditing.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

class ShelfMainVM : PageVM<RouteIntent>() {
    companion object {
        private var shelfLoading: Boolean = false
        private var shelfEditing: Boolean = false

        fun setLoading(loading: Boolean) {
            shelfLoading = loading
        }

        fun setEditing(editing: Boolean) {
            shelfEditing = editing
        }

        fun isEditing(): Boolean = shelfEditing

        fun isLoading(): Boolean = shelfLoading

        /** Edit mode of the shelf page, read and set under the other names the pages use. */
        val stateAccessor: Companion
            get() = this

        fun isShelfEditing(): Boolean = shelfEditing

        fun isEditMode(): Boolean = shelfEditing

        fun setEditMode(editMode: Boolean) = setEditing(editMode)

        fun isEditBook(): Boolean = shelfEditing

        fun setEditBook(editBook: Boolean) = setEditing(editBook)
    }
}
