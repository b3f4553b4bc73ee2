package com.dz.business.shelf.utils

import app.action.ActionListener2
import com.dz.business.base.shelf.intent.EditBookMode

/**
 * A reading-record page in the record activity: edit mode, deletion and the add-to-shelf message.
 */
interface ShelfEditView : ActionListener2 {

    fun isRefreshing(): Boolean

    fun exitEditMode()

    fun removeBooks(books: List<String>)

    fun setEditMode(editMode: EditBookMode)

    fun isAllSelected(): Boolean

    fun showLoading()

    fun showMessage(string: String) {}

}
