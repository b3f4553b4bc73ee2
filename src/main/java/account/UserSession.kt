package account

import prefs.Kv

/**
 * The signed-in user that an older version of the app left on the device, in its preferences file
 * user_session; no user id when no earlier install left one.
 */
object UserSession : Kv("user_session") {

    fun getInstance(): UserSession = this

    fun getUserId(): String? = getStringOrNull("user_id")

    fun isChecked(): Boolean = getBoolean("checked")

    fun isEnabled(): Boolean = getBoolean("enabled")

    fun getTimestamp(): Long = getLong("timestamp")

    fun getCode(): Int = getInt("code")
}
