/*
 * Holds validateId, which does nothing with its view or id.
 */
package com.dz.business.shelf.utils

object ShelfIdValidator {

    // 空实现
    @JvmStatic
    fun validateId(view: ShelfEditView, id: String) {
    }
}
