package extensions

import android.app.Activity
import android.view.View
import viewext.findActivity

/** 视图所在的 Activity；不在 Activity 中时为 null */
val View.activity: Activity?
    get() = findActivity()
