package sytaza

import android.app.Activity
import android.content.Context
import android.provider.Settings

/**
 * 设备 ANDROID_ID（作为登录标识上报）。用户同意隐私政策后，闪屏页调用 [launchLogin]，此后才读取它。
 */
class AndroidIdStore {
    /**
     * Volatile, so a launchLogin on one thread is seen by loginTag on another.
     */
    @Volatile
    private var launched = false

    /** 同意隐私政策后调用：允许读取 ANDROID_ID。 */
    fun launchLogin(activity: Activity) {
        launched = true
    }

    /** 设备 ANDROID_ID；同意前或取不到时为空串。 */
    fun loginTag(context: Context): String {
        // Until launchLogin runs, Settings is never read.
        if (!launched) return ""
        // A null id and any throw while reading both give an empty string.
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }

    companion object {
        val helper = AndroidIdStore()
    }
}
