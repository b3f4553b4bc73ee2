package info

import android.os.Build
import app.common.AppConfig
import app.common.AppSession
import app.resources.MigrationState
import com.dz.foundation.base.module.AppModule
import common.BBaseKV
import settings.ReadSettings
import java.util.UUID

/**
 * The app, device and user facts sent with every hive event. initialize() fixes the session id
 * and install facts once per process.
 */
object AppInfo {

    private var sessionId: String = ""
    private var firstInstallTime: Long = 0L
    private var lastUpdateTime: Long = 0L

    fun initialize() {
        sessionId = UUID.randomUUID().toString().replace("-", "")
        try {
            val app = AppModule.getApplication()
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            firstInstallTime = info.firstInstallTime
            lastUpdateTime = info.lastUpdateTime
        } catch (e: Exception) {
        }
    }

    fun channelId(): String = AppConfig.getChannelId()

    fun apkChannel(): String = AppConfig.getChannelId()

    fun sessionId(): String = sessionId

    fun userAgent(): String = "Android ${Build.VERSION.RELEASE}; ${Build.MODEL}"

    /** One id per event. */
    fun trackId(): String = UUID.randomUUID().toString().replace("-", "")

    fun userId(): String = ReadSettings.userId

    /** "1" is the platform code of Android. */
    fun platform(): String = "1"

    /** Hours since the app was first installed. */
    fun installHour(): Long = installSeconds() / 3600

    fun installSeconds(): Long =
        if (firstInstallTime <= 0L) 0L else (System.currentTimeMillis() - firstInstallTime) / 1000

    fun phone(): String = ReadSettings.phoneNumber

    fun isVip(): Boolean = BBaseKV.isSvip

    fun appName(): String = AppSession.getAppName()

    fun firstInstallTime(): Long = firstInstallTime

    fun lastUpdateTime(): Long = lastUpdateTime

    fun launchFrom(): String = MigrationState.userId

    fun accountBalance(): Int = BBaseKV.amount

    fun cashCoupon(): Int = BBaseKV.award
}
