/*
 * show keeps only a weak reference to the activity it is given, so the activity can still be
 * garbage collected once it is destroyed.
 */
package guide

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 页面引导：记录最近请求展示引导的页面。收藏列表没有配置需要弹出的引导内容，因此不弹出任何视图。
 */
object GuideManager {

    private var lastActivity: WeakReference<Activity>? = null

    fun show(activity: Activity) {
        lastActivity = WeakReference(activity)
    }
}
