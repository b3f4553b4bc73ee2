package account

import android.content.Context

/** The device id that an older version of the app kept beside its session (user_session); empty without one. */
object DeviceIdHelper {
    fun get(context: Context): String =
        context.getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("device_id", "") ?: ""
}
