/*
 * Contract for a view that reports whether it is refreshing and can end a refresh, on top of
 * ActionListener2.
 */
package com.dz.business.shelf.utils

import app.action.ActionListener2

interface ShelfRefreshView : ActionListener2 {

    fun isRefreshing(): Boolean

    fun finishRefresh()

}
