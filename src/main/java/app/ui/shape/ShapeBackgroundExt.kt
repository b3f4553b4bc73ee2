package app.ui.shape

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.ceil

/**
 * Gives the view a rounded, filled, stroked or gradient background built from the arguments.
 * A nonzero radius (or cornerRadius) rounds every corner; otherwise each corner takes its own
 * value. A gradient needs both its start and end colour.
 */
fun View.applyShapeBackground(
    @ColorInt solidColor: Int = 0,
    radius: Number = 0f,
    leftTop: Number = 0f,
    rightTop: Number = 0f,
    rightBottom: Number = 0f,
    leftBottom: Number = 0f,
    cornerRadius: Number = 0f,
    leftTopRadius: Number = leftTop,
    rightTopRadius: Number = rightTop,
    rightBottomRadius: Number = rightBottom,
    leftBottomRadius: Number = leftBottom,
    strokeWidth: Number = 0f,
    @ColorInt strokeColor: Int = 0,
    @ColorInt normalStrokeColor: Int = strokeColor,
    gradientOrientation: Int = 0,
    @ColorInt startColor: Int = 0,
    @ColorInt endColor: Int = 0
) {
    val drawable = GradientDrawable()
    val all = if (radius.toFloat() != 0f) radius.toFloat() else cornerRadius.toFloat()
    if (all != 0f) {
        drawable.cornerRadius = all
    } else {
        val lt = leftTopRadius.toFloat()
        val rt = rightTopRadius.toFloat()
        val rb = rightBottomRadius.toFloat()
        val lb = leftBottomRadius.toFloat()
        drawable.cornerRadii = floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb)
    }
    if (startColor != 0 && endColor != 0) {
        drawable.orientation =
            if (gradientOrientation == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
        drawable.colors = intArrayOf(startColor, endColor)
    } else {
        drawable.setColor(solidColor)
    }
    if (normalStrokeColor != 0 && strokeWidth.toFloat() > 0f) {
        drawable.setStroke(ceil(strokeWidth.toDouble()).toInt(), normalStrokeColor)
    }
    background = drawable
}
