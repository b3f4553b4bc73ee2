package pages

import android.app.Activity
import com.dz.business.track.events.hive.HivePVTE

/** Page-view tracking for pages that report their own view. */
object PageTracker {
    /** Reports one view of [activity], typed by its class name. */
    @JvmStatic
    fun register(activity: Activity) {
        HivePVTE().withPType(activity.javaClass.simpleName).report()
    }
}
