/*
 * A single-line, centered tab label for a pager indicator whose selected and unselected looks come
 * from ColumnStyleDelegate when it supplies a background drawable or text color, with built-in
 * fallbacks otherwise. When selected, it uses the supplied cover background or a 4dp rounded
 * gradient; when deselected, the supplied outline background or a flat 4dp rounded fill. The
 * swipe-progress callbacks do nothing. The getContent methods measure the text's own box for an
 * indicator.
 */
package com.dz.business.store.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.column.ColumnStyleDelegate
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.DzTextView
import tab.PagerTitleView
import ui.fragments.ColorRes
import app.ui.shape.applyShapeBackground

class StoreRankCategoryTagView(context: Context) : DzTextView(context, null), PagerTitleView {
    init {
        gravity = Gravity.CENTER
        setPadding(DimenUtils.dpToPxInt(12), 0, DimenUtils.dpToPxInt(12), 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }


    /**
     * Empty, so the appearance changes only on select and deselect.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, selected: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, selected: Boolean) {
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // A non-null drawable replaces the whole background, so the built-in gradient is used only
        // when none is supplied.
        val selectBg = ColumnStyleDelegate.getCoverBackground()
        if(selectBg == null) {
            val startColor = ContextCompat.getColor(
                context, ColorRes.common_FFFF6600
            )
            val endColor = ContextCompat.getColor(
                context, ColorRes.common_FFFA3123
            )
            // Only the radius and the two gradient colors, common_FFFF6600 to common_FFFA3123, are
            // passed here.
            this.applyShapeBackground(
                radius = DimenUtils.dpToPxValue(4f),
                startColor = startColor,
                endColor = endColor
            )
        } else {
            setBackground(selectBg)
        }
        // A null from getTagSelectedTextColor means white text. The value is used as a color resource id.
        val selectTxt = ColumnStyleDelegate.getTagSelectedTextColor()
        val textColor = selectTxt ?: ColorRes.common_FFFFFFFF
        setTextColor(ContextCompat.getColor(context, textColor))

    }

    override fun onDeselected(index: Int, totalCount: Int) {
        // Same rule as on selection: a supplied drawable wins; otherwise a flat fill with 4dp
        // corners and no border is applied.
        val unSelectBg = ColumnStyleDelegate.getOutlineBackground()
        if(unSelectBg == null) {
            val bgColor: Int =
                ContextCompat.getColor(context, ColorRes.common_FFF8F8F8_FF404040)
            val radius: Float = DimenUtils.dpToPxValue(4f)
            this.applyShapeBackground(
                solidColor = bgColor,
                radius = radius
            )
        } else {
            setBackground(unSelectBg)
        }
        // A null from getTagUnselectedTextColor falls back to the grey color resource.
        val unSelectTxt = ColumnStyleDelegate.getTagUnselectedTextColor()
        val textColor = unSelectTxt ?: ColorRes.common_only_FF9C9C9C
        setTextColor(
            ContextCompat.getColor(
                context, textColor
            )
        )
    }

    override fun getContentLeft(): Int {
        var maxStr = ""
        val bound = Rect()
        val paint = getPaint()
        if (text.toString().contains("\n")) {
            // Splits on the newline character and keeps the line with the most characters, the
            // first on a tie; that line's measured pixel width is used for the whole text.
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
        // Given in parent coordinates through left; for example, left 0, width 120 and 60px text
        // give 30 here and 90 from getContentRight.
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
        // Centers the full font height (bottom minus top) in the view's own height, with no top
        // offset; for example, height 36 and font height 18 give 9 here and 27 from
        // getContentBottom.
        return (this.getHeight() / 2 - textHeight / 2).toInt()
    }

    override fun getContentBottom(): Int {
        val fontMetrics: Paint.FontMetrics = getPaint().getFontMetrics()
        val textHeight: Float = fontMetrics.bottom - fontMetrics.top
        return (this.getHeight() / 2 + textHeight / 2).toInt()
    }
}
