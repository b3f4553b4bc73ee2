/*
 * Reads the user's token and phone from AppPrefs on every call.
 */
package user.data

import prefs.AppPrefs

/**
 * 当前用户的登录凭证与手机号（本机存储）。
 */
object UserStore {
    fun getToken(): String = AppPrefs.getToken()

    fun getPhone(): String = AppPrefs.phone
}
