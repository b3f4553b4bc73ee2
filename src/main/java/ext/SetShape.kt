package ext

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ui.shape.applyShapeBackground

/**
 * Gives the view a rounded solid background from a colour resource; resource 0 means transparent.
 */
fun View.setShape(@ColorRes solidColorRes: Int, radius: Float) {
    val color = if (solidColorRes == 0) Color.TRANSPARENT else ContextCompat.getColor(context, solidColorRes)
    applyShapeBackground(solidColor = color, radius = radius)
}
