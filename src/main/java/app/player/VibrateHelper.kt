/*
 * Gives a single short buzz through the system Vibrator, shared through a lazily created instance.
 */
package app.player

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * 长按倍速时的短振动反馈
 */
class VibrateHelper private constructor() {

    companion object {
        val instance: VibrateHelper by lazy { VibrateHelper() }
    }

    @Suppress("DEPRECATION")
    fun vibrate(context: Context, millis: Long = 50L) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        try {
            // API 26 and up take a one-shot VibrationEffect at the default strength. Older
            // releases only have the millisecond overload, hence the deprecation suppression.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(millis)
            }
        } catch (e: SecurityException) {
            // Without the VIBRATE permission there is simply no feedback.
        }
    }
}
