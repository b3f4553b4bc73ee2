package ext

import android.view.View
import androidx.annotation.ColorInt
import app.ui.shape.applyShapeBackground

/**
 * Gives the view a rounded solid background of the given colour (its one caller, TagFlowLayoutComp,
 * passes the colour value its own callers resolved).
 */
fun View.setShape(@ColorInt solidColorRes: Int, radius: Float) {
    applyShapeBackground(solidColor = solidColorRes, radius = radius)
}
