package shape

import android.view.View
import androidx.annotation.ColorInt
import app.ui.shape.applyShapeBackground

/** Gives the view a filled, optionally rounded background of [solidColor]. */
fun View.setShapeBackground(@ColorInt solidColor: Int, radius: Number = 0f) =
    applyShapeBackground(solidColor = solidColor, radius = radius)
