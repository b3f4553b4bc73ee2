/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius and alpha, covering the
 * whole view unless a clip rectangle is supplied.
 */
package app.common

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(val radius: Float, val alpha: Float, val clipRect: Rect? = null) :
    ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        if (clipRect == null) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        } else {
            outline.setRoundRect(clipRect, radius)
        }
        outline.setAlpha(alpha)
    }
}
