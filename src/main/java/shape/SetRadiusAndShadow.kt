package shape

import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import app.ui.shape.applyShapeBackground

/**
 * Rounded background of [color] with a soft shadow under it (the floating audio window takes its
 * colour from the book cover).
 */
fun View.setRadiusAndShadow(@ColorInt color: Int, radius: Float) {
    applyShapeBackground(solidColor = color, radius = radius)
    elevation = radius / 4
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        outlineAmbientShadowColor = color
        outlineSpotShadowColor = color
    }
}
