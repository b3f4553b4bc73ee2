/*
 * Passes named shape settings on to applyShapeBackground. Every argument defaults to zero, so a
 * bare call sends zero colours and a zero radius.
 */
package viewext

import android.view.View
import androidx.annotation.ColorInt
import app.ui.shape.applyShapeBackground

/**
 * 按钮背景：纯色或渐变（orientation 0 为左右渐变，其他为上下渐变）加圆角
 */
fun View.setShapeStyle(
    @ColorInt backColor: Int = 0,
    cornerRadius: Number = 0f,
    orientation: Int = 0,
    @ColorInt startColor: Int = 0,
    @ColorInt endColor: Int = 0
) {
    applyShapeBackground(
        solidColor = backColor,
        cornerRadius = cornerRadius,
        gradientOrientation = orientation,
        startColor = startColor,
        endColor = endColor
    )
}
