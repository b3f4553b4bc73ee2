/*
 * Fades in a solid background as content scrolls. The background is a ColorDrawable that starts
 * fully transparent. setLimitDist sets the scroll range, and setAlphaByScrollY maps an offset into
 * it. Nothing changes until a range is set, or when the theme leaves fading off.
 */
package com.dz.business.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import app.common.CompositeThemeProvider
import com.dz.foundation.ui.widget.DzConstraintLayout

/**
 * 改变透明度的view
 */
class AlphaTopView : DzConstraintLayout {
    private lateinit var alphaDrawable: ColorDrawable
    private var minDistance = 0f //最小滑动距离
    private var maxDistance = 0f //最大滑动距离
    val isNoAlpha: Boolean
        get() = alphaDrawable.alpha == 255
    var openAlphaChangeFlag: Boolean = false//是否开启透明度工艺的标志

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        alphaDrawable = ColorDrawable(CompositeThemeProvider.alphaTopViewColor ?: Color.WHITE)
        alphaDrawable.alpha = 0
        openAlphaChangeFlag = CompositeThemeProvider.isEnabledMode() ?: false
        background = alphaDrawable
    }

    fun setAlphaByScrollY(scrollY: Int) {
        if (!openAlphaChangeFlag) return
        // A zero max means no range was set yet; returning here also avoids dividing by zero when
        // min is zero too.
        if (maxDistance == 0f) return
        val alpha: Int =
            if (scrollY >= maxDistance) {
                255
            } else if (scrollY <= minDistance) {
                0
            } else {
                ((scrollY.toFloat() - minDistance) / (maxDistance - minDistance) * 255).toInt()
            }
        alphaDrawable.alpha = alpha
    }

    /**
     * 设置顶部view的背景色
     */
    fun setAlphaColor(color: Int) {
        // Replaces the drawable and resets it to transparent, so any fade already applied is lost
        // until the next scroll update.
        alphaDrawable = ColorDrawable(color)
        alphaDrawable.alpha = 0
        background = alphaDrawable
    }

    /**
     * 设置渐变的参数
     */
    fun setLimitDist(minDistance: Float, maxDistance: Float) {
        this.minDistance = minDistance
        this.maxDistance = maxDistance
    }
}
