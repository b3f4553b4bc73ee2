package com.dz.business.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * CardView that can also round each corner by its own radius. [setRadius] clips the children to
 * the rounded outline; a plain [radius] works as in CardView.
 */
class CornerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var cornerRadii: FloatArray? = null
    private val clipPath = Path()
    private val bounds = RectF()

    /**
     * Radii in pixels, in the order top-left, top-right, bottom-right, bottom-left.
     */
    fun setRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight,
            bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val radii = cornerRadii
        if (radii == null) {
            super.dispatchDraw(canvas)
            return
        }
        clipPath.reset()
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
