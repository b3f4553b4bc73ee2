/*
 * Highlights the line of text that a playback position has reached, and scrolls the view to it.
 * highlightLineAt posts the work to the view's queue. The companion method then turns position and
 * duration into a character index and finds the laid-out line that holds it. Only when that line
 * differs from highlightedLine does it store the new line and call applyHighlight. applyHighlight
 * recolours the line through a span and animates scrollY to the line's top. resetStatus clears the
 * line, cancels any running scroll and returns to the top.
 */
package com.dz.business.reader.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * @des 带用强调文字的TextView
 */
class HighlightTextView : AppCompatTextView {
    /**
     * -1 means no line is highlighted, so the first match always counts as a change.
     */
    private var highlightedLine = -1
    private val highlightColor = Color.parseColor("#CCFFFFFF")
    private var scrollAnimator: ObjectAnimator? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun highlightLineAt(position: Long, duration: Long) {
        // Posting defers the lookup until queued layout work has run, so layout is more likely to
        // be non-null.
        post {
            highlightMatchingLine(this, position, duration)
        }
    }

    /**
     * 应用高亮样式
     */
    private fun applyHighlight() {
        val layout = layout
        val start = layout.getLineStart(highlightedLine)
        val end = layout.getLineEnd(highlightedLine)

        // 创建高亮样式
        val spannable = SpannableString(text)
        val colorSpan = ForegroundColorSpan(highlightColor)
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 应用样式
        text = spannable

        // 滚动到高亮位置
        if (highlightedLine >= lineCount - 1) {
            return
        }
        // No scroll happens when the highlighted line is the last line.
        scrollToHighlightedLine()
    }

    private fun HighlightTextView.scrollToHighlightedLine() {
        // ObjectAnimator drives the "scrollY" property through setScrollY, moving from the current
        // scroll to the pixel top of the line.
        val targetY = layout.getLineTop(highlightedLine)
        val animator = ObjectAnimator.ofInt(this, "scrollY", scrollY, targetY)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        // Kept only so that resetStatus can cancel a scroll that is still running.
        scrollAnimator = animator
    }

    fun resetStatus(){
        highlightedLine = -1
        scrollAnimator?.cancel()
        scrollAnimator = null
        scrollTo(0,0)
    }

    companion object {
        fun highlightMatchingLine(view: HighlightTextView, position: Long, duration: Long) {
            if (view.layout == null) return
            val layout = view.layout
            val lineCount = view.lineCount
            if (lineCount == 0) return

            val text = view.text
            if (text == null || text.isEmpty()) {
                return
            }

            // 计算当前应高亮的索引位置
            if (duration <= 0) {
                return
            }
            // The duration is treated as time per character; for example, position 4500 and
            // duration 150 give character index 30.
            val targetIndex = (position / duration).toInt()

            // 遍历所有行
            for (i in 0 until lineCount) {
                // Line ranges are half-open [start, end), so an index at or past the last line's
                // end matches no line and leaves the highlight unchanged.
                val lineStart = layout.getLineStart(i)
                val lineEnd = layout.getLineEnd(i)

                // 检查目标索引是否在该行文本范围内
                if (targetIndex in lineStart..<lineEnd) {
                    // 如果已经是当前高亮行，不重复处理
                    if (i == view.highlightedLine) return

                    view.highlightedLine = i
                    view.applyHighlight()
                    return
                }
            }
        }

    }

}
