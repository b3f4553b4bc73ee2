package com.dz.business.shelf.utils

import app.action.ActionListener2
import com.dz.business.base.shelf.intent.EditBookMode

/**
 * The list passed to removeBooks and the mode passed to setEditMode may be null.
 */
interface ShelfEditView2 : ActionListener2 {

    fun isRefreshing(): Boolean

    fun exitEditMode()

    fun removeBooks(books: List<String>?)

    fun setEditMode(editMode: EditBookMode?)

    fun isAllSelected(): Boolean

    fun showLoading()

    fun showMessage(string: String?)

}
