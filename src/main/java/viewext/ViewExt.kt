package viewext

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/** The activity a view belongs to; null when its context wraps none. */
fun View.findActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** The activity [view] belongs to (see View.findActivity). */
@JvmName("findActivityOf")
fun findActivity(view: View): Activity? = view.findActivity()
