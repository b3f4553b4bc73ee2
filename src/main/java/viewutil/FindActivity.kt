package viewutil

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * The Activity a view belongs to: unwraps the view's context until an Activity is found, or null.
 */
fun findActivity(view: View?): Activity? {
    var context = view?.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
