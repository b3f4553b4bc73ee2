/*
 * Renders one tab title in a pager tab strip as a centered, single-line label with 12dp side
 * padding and an end ellipsis when the text is too long. The tab strip reads the four getContent*
 * methods to find where the text itself sits. It calls onSelected and onDeselected to switch
 * between a gradient look with white text and a flat look with gray text. onEnter and onLeave are
 * empty, so the look changes only on those two calls and not during a swipe.
 */
package com.dz.business.personal.view

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.DzTextView
import app.res2.ColorRes
import app.ui.shape.applyShapeBackground
import tab.PagerTitleView

class FreeReadTimerTabView(context: Context) :
    DzTextView(context, null), PagerTitleView {
    init {
        gravity = Gravity.CENTER
        setPadding(
            DimenUtils.dpToPxInt(12),
            0,
            DimenUtils.dpToPxInt(12),
            0
        )
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    /**
     * Centers the font's full top-to-bottom metrics height in the view. With height 41 and a
     * metrics height of 28, integer 41 / 2 is 20, and 20 - 14.0 gives 6.0, returned as 6.
     */
    override fun getContentTop(): Int {
        val paint = paint
        val fontMetrics = paint.fontMetrics
        val fontMetricsHeight = fontMetrics.bottom - fontMetrics.top
        return (height / 2 - fontMetricsHeight / 2).toInt()
    }

    /**
     * For multi-line text, only the line with the most characters is measured, and on a tie the
     * first such line wins. That line need not be the one that draws widest. Its ink width is
     * centered on the view's middle, offset by the view's left position in its parent: left 100,
     * width 80 and text width 50 give 100 + 40 - 25 = 115.
     */
    override fun getContentLeft(): Int {
        var textStr: String? = null
        val rect = Rect()
        textStr = if (text.toString().contains("\n")) {
            val lineList =
                "\\n".toRegex().split(text.toString()).toTypedArray()
            var maxLine = ""
            for (item in lineList) {
                if (item.length > maxLine.length) {
                    maxLine = item
                }
            }
            maxLine
        } else {
            text.toString()
        }
        getPaint().getTextBounds(
            textStr,
            0,
            textStr.length,
            rect
        )
        val w = rect.width()
        return left + width / 2 - w / 2
    }

    /**
     * Mirrors getContentLeft but adds the half text width, so the same numbers give 100 + 40 + 25
     * = 165.
     */
    override fun getContentRight(): Int {
        var textStr: String? = null
        val rect = Rect()
        textStr = if (text.toString().contains("\n")) {
            val lineList =
                "\\n".toRegex().split(text.toString()).toTypedArray()
            var maxLine = ""
            for (item in lineList) {
                if (item.length > maxLine.length) {
                    maxLine = item
                }
            }
            maxLine
        } else {
            text.toString()
        }
        getPaint().getTextBounds(
            textStr,
            0,
            textStr.length,
            rect
        )
        val w = rect.width()
        return left + width / 2 + w / 2
    }

    /**
     * Uses the same centering as getContentTop: height 41 and metrics height 28 give 20 + 14.0 =
     * 34.
     */
    override fun getContentBottom(): Int {
        val paint = paint
        val fontMetrics = paint.fontMetrics
        val fontMetricsHeight = fontMetrics.bottom - fontMetrics.top
        return (height / 2 + fontMetricsHeight / 2).toInt()
    }

    /**
     * Paints a 4dp-rounded background that blends from the first color to the second, and turns
     * the text white.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        val backgroundColor = ContextCompat.getColor(
            context,
            ColorRes.common_FFFF6600
        )
        val backgroundEndColor = ContextCompat.getColor(
            context,
            ColorRes.common_FFFA3123
        )
        this@FreeReadTimerTabView.applyShapeBackground(
            cornerRadius = DimenUtils.dpToPxValue(4f),
            startColor = backgroundColor,
            endColor = backgroundEndColor)
        setTextColor(
            ContextCompat.getColor(
                context,
                ColorRes.common_FFFFFFFF
            )
        )
    }

    /**
     * Undoes onSelected by restoring a solid 4dp-rounded background and gray text.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        this@FreeReadTimerTabView.applyShapeBackground(
            ContextCompat.getColor(
                context,
                ColorRes.common_FFF8F8F8_FF404040
            ), DimenUtils.dpToPxValue(4f))
        setTextColor(
            ContextCompat.getColor(
                context,
                ColorRes.common_only_FF9C9C9C
            )
        )
    }
}
