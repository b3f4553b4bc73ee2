/*
 * A single-line, centered tab label for a pager indicator that switches between two fixed looks.
 * On selection it gets a light orange fill with a 0.5dp border and orange text; on deselection it
 * gets a neutral fill and border with dark text; both use 4dp corners. onEnter and onLeave are
 * empty, so nothing changes during a swipe until the select or deselect callback arrives. The
 * getContent methods report the box of the text itself, centered in the view, so an indicator can
 * size to the text rather than the padded view.
 */
package com.dz.business.store.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.DzTextView
import tab.PagerTitleView
import ui.fragments.ColorRes
import app.ui.shape.applyShapeBackground

class StoreChannelTagItemView(context: Context) : DzTextView(context, null), PagerTitleView {
    init {
        gravity = Gravity.CENTER
        setPadding(DimenUtils.dpToPxInt(12), 0, DimenUtils.dpToPxInt(12), 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }


    /**
     * Left empty, so the look jumps between states instead of blending with swipe progress.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, selected: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, selected: Boolean) {
    }

    override fun onSelected(index: Int, totalCount: Int) {
        val borderWidth: Float = DimenUtils.dpToPxValue(0.5f)
        val borderColor: Int =
            ContextCompat.getColor(getContext(), ColorRes.common_FFFFE4D3)
        val bgColor: Int = ContextCompat.getColor(getContext(), ColorRes.common_FFFFF1E8)
        val radius: Float = DimenUtils.dpToPxValue(4f)
        this.applyShapeBackground(
            solidColor = bgColor,
            radius = radius,
            strokeWidth = borderWidth,
            strokeColor = borderColor,
        )
        setTextColor(
            ContextCompat.getColor(
                getContext(), ColorRes.common_FFFF690C
            )
        )
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        val borderWidth: Float = DimenUtils.dpToPxValue(0.5f)
        val borderColor: Int =
            ContextCompat.getColor(getContext(), ColorRes.common_FFEBEBEB_FF242424)
        val bgColor: Int =
            ContextCompat.getColor(getContext(), ColorRes.common_FFFFFFFF_FF242424)
        val radius: Float = DimenUtils.dpToPxValue(4f)
        this.applyShapeBackground(
            solidColor = bgColor,
            radius = radius,
            strokeWidth = borderWidth,
            strokeColor = borderColor
        )
        setTextColor(
            ContextCompat.getColor(
                getContext(), ColorRes.common_FF000000_FFD0D0D0
            )
        )
    }

    override fun getContentLeft(): Int {
        // Keeps the line with the most characters, the first one on a tie; that line's pixel width
        // is taken as the text width even if a shorter line renders wider.
        var maxStr = ""
        val bound = Rect()
        val paint = getPaint()
        if (text.toString().contains("\n")) {
            val arr = text.toString().split("\\n".toRegex()).toTypedArray()
            for (column in arr) {
                if (column.length > maxStr.length) {
                    maxStr = column
                }
            }
        } else {
            maxStr = text.toString()
        }
        paint.getTextBounds(maxStr, 0, maxStr.length, bound)

        var width: Int = bound.width()
        // Adding left puts the value in the parent's coordinates; for example, left 100, width 80
        // and 40px text give 120 here and 160 from getContentRight, while empty text measures 0
        // and both return the center.
        return left + this.getWidth() / 2 - width / 2
    }

    override fun getContentRight(): Int {
        var maxStr = ""
        val bound = Rect()
        val paint = getPaint()
        if (text.toString().contains("\n")) {
            val arr = text.toString().split("\\n".toRegex()).toTypedArray()
            for (column in arr) {
                if (column.length > maxStr.length) {
                    maxStr = column
                }
            }
        } else {
            maxStr = text.toString()
        }
        paint.getTextBounds(maxStr, 0, maxStr.length, bound)

        val width: Int = bound.width()
        return left + this.getWidth() / 2 + width / 2
    }

    override fun getContentTop(): Int {
        val fontMetrics: Paint.FontMetrics = getPaint().getFontMetrics()
        val textHeight: Float = fontMetrics.bottom - fontMetrics.top
        // Uses the font's top-to-bottom height rather than the text bounds, with no top offset, so
        // the value is relative to the view itself; for example, height 40 and font height 20 give
        // 10 here and 30 from getContentBottom.
        return (this.getHeight() / 2 - textHeight / 2).toInt()
    }

    override fun getContentBottom(): Int {
        val fontMetrics: Paint.FontMetrics = getPaint().getFontMetrics()
        val textHeight: Float = fontMetrics.bottom - fontMetrics.top
        return (this.getHeight() / 2 + textHeight / 2).toInt()
    }
}
