package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Crops the image to a centred circle and draws a ring of [borderWidth] px in [borderColor] round it. */
class TransformCircleWithBorder(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = minOf(toTransform.width, toTransform.height)
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        if (x != 0 || y != 0) {
            val matrix = android.graphics.Matrix()
            matrix.setTranslate(-x.toFloat(), -y.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.strokeWidth = borderWidth.toFloat()
            border.color = borderColor
            canvas.drawCircle(r, r, r - borderWidth / 2f, border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("TransformCircleWithBorder$borderWidth$borderColor".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is TransformCircleWithBorder && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = 31 * borderWidth + borderColor
}
