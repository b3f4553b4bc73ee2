/*
 * A text view that, when its text runs past maxLines, rewrites the last visible line to end in
 * "..." with 40dp kept free after it. setText stores the full text and posts ellipsize, so the
 * measuring runs once the view has a width.
 */
package com.dz.business.base.view

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dz.foundation.base.utils.DimenUtils

/**
 * 可展开文本视图
 *
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val reservedWidth = DimenUtils.dpToPxValue(40f)

    private val ellipsis = "..."

    private lateinit var fullText: CharSequence

    /**
     * Stores the untrimmed text each time. ellipsize calls super.setText directly, so the
     * shortened text never overwrites fullText or posts another pass.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        fullText = text ?: ""
        super.setText(fullText, type)
        post { ellipsize() }
    }

    fun ellipsize() {
        // A width of zero means the view is not laid out yet, so nothing is measured.
        if (width <= 0) return

        val paint = paint
        val contentWidth = width - compoundPaddingLeft - compoundPaddingRight
        // Shadows the field: this is the room left for the last line, the content width minus the
        // 40dp.
        val reservedWidth = contentWidth - reservedWidth

        val layout = StaticLayout(
            fullText,
            paint,
            contentWidth,
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier,
            lineSpacingExtra,
            false
        )

        // 计算总行数是否超过最大行数
        if (maxLines != -1 && layout.lineCount > maxLines) {
            // getMaxLines returns -1 when no line limit is set. Only text longer than maxLines
            // lines is changed, and the lines before the last visible one are kept whole.
            val lastVisibleLineEnd = layout.getLineEnd(maxLines - 1)
            val trailingString =
                fullText.subSequence(layout.getLineStart(maxLines - 1), lastVisibleLineEnd)

            // 最后一行宽度超过可用宽度时才进行省略
            if (paint.measureText(trailingString.toString()) > reservedWidth) {
                // Example: contentWidth 300px at density 3 leaves 300 − 120 = 180px. Characters
                // are dropped from the line's end until prefix + "..." fits; if no prefix fits,
                // the text stays as it is.
                for (index in trailingString.length downTo 1) {
                    val str = trailingString.subSequence(0, index).toString() + ellipsis
                    val width = paint.measureText(str)
                    if (width <= reservedWidth) {
                        val ellipsized = SpannableStringBuilder()
                            .append(fullText.subSequence(0, layout.getLineStart(maxLines - 1)))
                            .append(str)

                        super.setText(ellipsized, TextView.BufferType.NORMAL)
                        break
                    }
                }
            }
        }

    }
}
