package navigation

import android.app.Activity
import com.dz.business.base.elvotec.ElvoTecMR

/**
 * Opens the guides that lead the user to a system setting.
 */
object NavigationHelper {

    /**
     * Opens the widget-permission guide (the ROM must allow the app to add home-screen widgets
     * before the widget can be pinned).
     */
    fun openWidgetGuide(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        ElvoTecMR.get().widgetPermission().start()
    }
}
