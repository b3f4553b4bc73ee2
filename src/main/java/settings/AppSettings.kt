/*
 * Reports shelf requests' login and guest state straight from AppSession and stores the
 * empty-shelf flag in ShelfKvStore.
 */
package settings

import app.common.AppSession
import shelf.ShelfKvStore

/**
 * 书架请求用到的账号状态与空书架标记
 */
object AppSettings {

    fun isLoggedIn(): Boolean = AppSession.isUserLoggedIn()

    fun isGuest(): Boolean = AppSession.isGuest()

    fun setEmptyShelf(empty: Boolean) {
        ShelfKvStore.emptyShelf = empty
    }
}
