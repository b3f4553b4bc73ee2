/*
 * Two View extensions: one walks the ContextWrapper chain to find the hosting Activity, and the
 * other measures what fraction of the view's height is visible.
 */
package app.ui.shape

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat

/** 获取当前view所属的Activity */
internal val View.findActivity: Activity?
    get() {
        var context = context
        // Each baseContext is unwrapped in turn, and reaching a context that is not a wrapper ends
        // the search with null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

/** 获取当前view所属的Activity（函数形式） */
fun View.findActivity(): Activity? = findActivity

/** view在竖直方向上可见部分的比例，范围0~1 */
internal val View.visibleRatio: Float
    get() {
        if (!ViewCompat.isAttachedToWindow(this) || visibility != View.VISIBLE) {
            return 0.0f
        }
        val rect = Rect()
        if (!getLocalVisibleRect(rect)) {
            return 0.0f
        }
        val visibleHeight = rect.height()
        // For example, height 200 with a 50-pixel visible rect gives 0.25. A zero height returns 0
        // instead of dividing.
        return if (height > 0) {
            (visibleHeight.toFloat() / height).coerceIn(0.0f, 1.0f)
        } else {
            0.0f
        }
    }
