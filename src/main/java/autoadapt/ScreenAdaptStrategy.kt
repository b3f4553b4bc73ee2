package autoadapt

import android.app.Activity
import me.jessyan.autosize.AutoAdaptStrategy
import me.jessyan.autosize.AutoSize

/**
 * Screen adaptation of every page: each page is laid out against the global design size.
 */
class ScreenAdaptStrategy : AutoAdaptStrategy {
    override fun onAdaptBefore(target: Any, activity: Activity) {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onAdaptAfter(target: Any, activity: Activity) {
    }
}
