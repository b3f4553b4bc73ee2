package sensors

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * Starts the sensors analytics SDK once, after the user agreed to the privacy protocol.
 */
object SensorsConfig {

    /** Where the SDK sends its events; empty until a receiving server is configured. */
    var serverUrl: String = ""

    private var started = false

    /** A failing SDK start is logged and leaves tracking to the SDK's empty implementation. */
    fun init() {
        if (started) return
        started = true
        val options = SAConfigOptions(serverUrl)
            .setFlushInterval(15000)
            .enableLog(Logger.isDebug())
        try {
            SensorsDataAPI.startWithConfigOptions(AppModule.getApplication(), options)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
