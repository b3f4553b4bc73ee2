package views

import android.graphics.Rect
import android.view.View

/** Share of the view's area now on screen, 0f when it is not shown or has no size. */
fun View.getVisibleRatio(): Float {
    if (!isShown || width <= 0 || height <= 0) return 0f
    val rect = Rect()
    if (!getLocalVisibleRect(rect)) return 0f
    return rect.width() * rect.height() / (width.toFloat() * height.toFloat())
}
