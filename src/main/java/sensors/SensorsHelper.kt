package sensors

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import org.json.JSONObject

/**
 * Thin layer over the sensors analytics SDK; every call goes to SensorsDataAPI's shared instance.
 */
object SensorsHelper {

    private val api: SensorsDataAPI
        get() = SensorsDataAPI.sharedInstance()

    fun track(eventName: String, properties: JSONObject?) {
        api.track(eventName, properties)
    }

    /** The builder runs for every event, so the properties are current when the event is sent. */
    fun registerDynamicSuperProperties(builder: () -> JSONObject) {
        api.registerDynamicSuperProperties(SensorsDataDynamicSuperProperties { builder() })
    }

    fun setViewProperties(view: View, properties: JSONObject?) {
        api.setViewProperties(view, properties)
    }

    fun ignoreView(view: View) {
        api.ignoreView(view)
    }

    fun setUserId(userId: String) {
        if (userId.isNotEmpty()) api.login(userId)
    }

    /** Drops the events not yet sent. */
    fun clearData() {
        api.deleteAll()
    }

    /** Forgets the user: logs out and starts a new anonymous id. */
    fun reset() {
        api.logout()
        api.resetAnonymousId()
    }
}
