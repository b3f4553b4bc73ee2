/*
 * Draws one tab title for a pager indicator as a centered, single-line text view with 15dp
 * horizontal padding that ellipsizes at the end. The getContent methods report where the text
 * itself sits, so an indicator can match the text rather than the whole view. onSelected and
 * onDeselected swap background, boldness and text color. Each prefers the StyleProviderDelegate
 * value and falls back to a fixed shape or color resource when that value is null.
 */
package com.dz.business.category.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.DzTextView
import app.fragment2.ColorRes
import app.ui.shape.applyShapeBackground
import app.style.StyleProviderDelegate
import tab.PagerTitleView

class DzCategoryTitleView(context: Context) : DzTextView(context, null), PagerTitleView {
    init {
        gravity = Gravity.CENTER
        setPadding(DimenUtils.dpToPxInt(15), 0, DimenUtils.dpToPxInt(15), 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }


    /**
     * 内容右侧X坐标
     */
    override fun getContentRight(): Int {
        val rect = Rect()
        var str = text.toString()
        if (text.toString().contains("\n")) {
            // 多行文本按最长的一行计算
            str = ""
            val regex = Regex("\\n")
            val splitList = text.toString().split(regex)
            splitList.forEach {
                // The longest line is chosen by character count; on a tie the first line wins,
                // because only a strictly longer one replaces it.
                if (it.length > str.length) {
                    str = it
                }
            }
        }
        paint.getTextBounds(str, 0, str.length, rect)
        val textWidth = rect.width()
        // The result is the view's horizontal center in parent coordinates plus half the text
        // width; for example, left 100, width 200 and text width 80 give 100 + 100 + 40 = 240.
        return left + width / 2 + textWidth / 2
    }

    /**
     * 内容左侧X坐标
     */
    override fun getContentLeft(): Int {
        val rect = Rect()
        var str = text.toString()
        if (text.toString().contains("\n")) {
            // 多行文本按最长的一行计算
            str = ""
            val regex = Regex("\\n")
            val splitList = text.toString().split(regex)
            splitList.forEach {
                if (it.length > str.length) {
                    str = it
                }
            }
        }
        paint.getTextBounds(str, 0, str.length, rect)
        val textWidth = rect.width()
        // This is the mirror of getContentRight; with the same numbers it gives 100 + 100 - 40 =
        // 160.
        return left + width / 2 - textWidth / 2
    }

    /**
     * 内容底部Y坐标
     */
    override fun getContentBottom(): Int {
        val fontMetrics:Paint.FontMetrics = paint.fontMetrics
        // Font height runs from the top metric to the bottom metric, so it depends only on the
        // paint and not on the text.
        val fontHeight: Float = fontMetrics.bottom - fontMetrics.top
        // This is measured from the view's own top edge; for example, height 60 and font height 20
        // give 30 + 10 = 40.
        return (height / 2 + fontHeight / 2).toInt()
    }

    /**
     * 内容顶部Y坐标
     */
    override fun getContentTop(): Int {
        val fontMetrics:Paint.FontMetrics = paint.fontMetrics
        val fontHeight: Float = fontMetrics.bottom - fontMetrics.top
        // With height 60 and font height 20 this gives 30 - 10 = 20.
        return (height / 2 - fontHeight / 2).toInt()
    }

    override fun onSelected(position: Int, type: Int) {
        // A provided selected background wins. Only when it is null is the gradient from
        // common_FFFF6600 to common_FFFA3123 with 15dp corners applied.
        StyleProviderDelegate.getSelectedBackground()?.let {
            background = it
        } ?: applyShapeBackground(
            startColor = ContextCompat.getColor(context, ColorRes.common_FFFF6600),
            endColor = ContextCompat.getColor(context, ColorRes.common_FFFA3123),
            cornerRadius = DimenUtils.dpToPxValue(15f),
        )

        // Text is bold only when isSelectedTitleBold is true; null counts as false.
        paint.isFakeBoldText = StyleProviderDelegate.isSelectedTitleBold() ?: false
        // Falls back to common_FFFFFFFF when the style provider gives no selected color.
        setTextColor(
            ContextCompat.getColor(context, StyleProviderDelegate.getSelectedColor() ?: ColorRes.common_FFFFFFFF)
        )
    }

    override fun onDeselected(position: Int, type: Int) {
        // Falls back to a solid common_card_FFF8F8F8 shape with 15dp corners when no normal
        // background is provided.
        StyleProviderDelegate.getNormalBackground()?.let {
            background = it
        } ?: applyShapeBackground(
            solidColor = ContextCompat.getColor(context, ColorRes.common_card_FFF8F8F8),
            cornerRadius = DimenUtils.dpToPxValue(15f),
        )

        // Bold is always cleared on deselect, whatever the style provider says for the selected
        // state.
        paint.isFakeBoldText = false
        setTextColor(ContextCompat.getColor(context, StyleProviderDelegate.getCategoryTitleColor() ?: ColorRes.common_FF222222))
    }

    /**
     * Left empty, as is onEnter, so partial swipe offsets never change the title's look; only the
     * two selection callbacks restyle it.
     */
    override fun onLeave(position: Int, leavingPosition: Int, offset: Float, isRight: Boolean) {

    }

    override fun onEnter(position: Int, enteringPosition: Int, offset: Float, isRight: Boolean) {

    }

}
