package com.dz.foundation.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ScreenshotUtils {
    /** A bitmap of what [view] draws; null when it has no size. */
    @JvmStatic
    fun capture(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
