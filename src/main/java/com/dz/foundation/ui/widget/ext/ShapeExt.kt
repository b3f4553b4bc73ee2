package com.dz.foundation.ui.widget.ext

import android.view.View
import androidx.annotation.ColorInt
import app.ui.shape.applyShapeBackground

/** Gives the view a filled, stroked, optionally rounded background. */
fun View.setShapeBackground(
    strokeWidth: Int = 0,
    @ColorInt strokeColor: Int = 0,
    @ColorInt bgColor: Int = 0,
    radius: Float = 0f
) = applyShapeBackground(solidColor = bgColor, radius = radius, strokeWidth = strokeWidth, strokeColor = strokeColor)
