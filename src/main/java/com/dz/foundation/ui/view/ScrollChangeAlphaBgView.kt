/*
 * Fades the bar's background by setting the drawable's alpha from the scroll offset that the page
 * passes to setAlphaByScrollY. setDrawable must be called first; until then the call does nothing.
 */
package com.dz.foundation.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.dz.foundation.ui.widget.DzLinearLayout

/**
 * A bar whose background fades in as its page scrolls: clear up to minDistance, opaque from
 * maxDistance on.
 */
class ScrollChangeAlphaBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzLinearLayout(context, attrs, defStyleAttr) {
    private var drawable: Drawable? = null
    private var minDistance = 0f
    private var maxDistance = 0f

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
        background = drawable
    }

    fun setLimitDist(min: Float, max: Float) {
        minDistance = min
        maxDistance = max
    }

    fun setAlphaByScrollY(scrollY: Int) {
        val d = drawable ?: return
        // A range whose max is not above its min is ignored, which also avoids dividing by zero.
        if (maxDistance <= minDistance) return
        // Alpha is linear between the limits: with min 0 and max 200, a scrollY of 50 gives
        // 50/200*255 = 63.
        d.alpha = when {
            scrollY >= maxDistance -> 255
            scrollY <= minDistance -> 0
            else -> ((scrollY - minDistance) / (maxDistance - minDistance) * 255).toInt()
        }
        invalidate()
    }
}
