package com.dz.business.base.shelf.intent

/**
 * 书架/阅读记录的编辑状态：是否处于编辑，以及进入编辑时预先选中的书。
 */
data class EditBookMode(
    val isEditBook: Boolean,
    val bookId: String? = null
)
