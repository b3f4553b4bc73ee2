/*
 * Renders any drawable into a new ARGB bitmap.
 */
package com.dz.foundation.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object BitmapUtils {
    /** A bitmap of [drawable]; null when there is none or it has no size. */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null
        // A BitmapDrawable's own bitmap is returned directly, without drawing.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Falls back to the bounds when there is no intrinsic size, so a colour drawable with
        // bounds 100×50 gives a 100×50 bitmap.
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: drawable.bounds.width()
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: drawable.bounds.height()
        if (w <= 0 || h <= 0) return null
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Saves and restores the bounds, so drawing at 0,0 leaves where the drawable is shown
        // unchanged.
        val old = drawable.copyBounds()
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        drawable.bounds = old
        return bitmap
    }
}
