/*
 * Logs one line, tagged ActivityHelper, with the activity's simple class name. No state is kept.
 */
package helper

import android.app.Activity
import com.dz.foundation.base.utils.Logger

/**
 * 页面数据加载的记录：书城频道等页面第一屏数据到达时调用。
 */
object ActivityHelper {
    fun onDataLoaded(activity: Activity) {
        Logger.d("ActivityHelper", "data loaded: ${activity.javaClass.simpleName}")
    }
}
