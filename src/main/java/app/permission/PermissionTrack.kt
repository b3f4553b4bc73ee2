package app.permission

import android.app.Activity
import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

/**
 * Reports the user's answers to the app's permission pop-ups.
 */
object PermissionTrack {

    /** The user agreed in the home-screen widget permission pop-up shown over [activity]. */
    fun reportPermissionAgreeWidgetPop(activity: Activity?) {
        Tracker.trackToSensor(
            "PermissionAgree",
            JSONObject().apply {
                put("permission", "widget")
                put("page", activity?.javaClass?.simpleName ?: "")
            }
        )
    }
}
