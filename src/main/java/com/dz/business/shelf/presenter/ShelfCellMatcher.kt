package com.dz.business.shelf.presenter

/**
 * Tells which kind of shelf cell a RecyclerCell's view class is.
 */
object ShelfCellMatcher {

    /** True when [cellClass] is [type] or implements/extends it; false for a null class. */
    fun isSubclassOf(cellClass: Class<*>?, type: Class<*>): Boolean =
        cellClass != null && type.isAssignableFrom(cellClass)
}
