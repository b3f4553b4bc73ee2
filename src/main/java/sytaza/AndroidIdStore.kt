package sytaza

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.dz.business.base.personal.PersonalMR

/**
 * 登录页入口与设备 ANDROID_ID（作为登录标识上报）。
 */
object AndroidIdStore {
    /** 打开登录页。 */
    fun launchLogin(activity: Activity) {
        PersonalMR.get().login().start()
    }

    /** 设备 ANDROID_ID，取不到时为空串。 */
    fun loginTag(context: Context): String {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }
}
