/*
 * Lays out a chapter heading of the form "index | title" across several text views. It styles the
 * full string into tv1 and measures how it wraps at the screen width minus a reserved width. Any
 * text past the first line goes into tv2 or tv3, together with a toggle view. bindChapterTitle
 * hands a two-item list of strings (the wrapped remainder and a tail) to its callback.
 * toggleExpand later switches tv2 and tv3 using that same list, so it needs the list
 * bindChapterTitle produced.
 */
package belraro

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.ui.widget.DzTextView

object ChapterTitleFormatter {
    
    /**
     * 展开或收起标题
     */
    fun toggleExpand(tv2: DzTextView, tv3: DzTextView, tvSwitch: DzTextView, str: List<String>) {
        try {
            // Any list other than the two-item list from bindChapterTitle leaves the views
            // unchanged.
            if (str.isEmpty() || str.size != 2) return
            
            // tv2 being GONE marks the collapsed state. Expanding shows tv2 and puts the second
            // string in tv3, and hides tv3 when that string is empty.
            if (tv2.visibility == View.GONE) {
                tvSwitch.text = "收起"
                if (TextUtils.isEmpty(str[1])) {
                    tv3.visibility = View.GONE
                }
                tv3.text = str[1]
                tv2.visibility = View.VISIBLE
            } else {
                // Collapsing shows the first string (the whole wrapped remainder) in tv3 and hides
                // tv2.
                tvSwitch.text = "展开"
                tv3.text = str[0]
                tv3.visibility = View.VISIBLE
                tv2.visibility = View.GONE
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    
    fun bindChapterTitle(
        tv1: DzTextView,
        tv2: DzTextView,
        tv2Normal: DzTextView,
        tv3: DzTextView,
        tvSwitch: DzTextView,
        chapterIndex: String,
        title: String?,
        reservedWidth: Int,
        block: (List<String>) -> Unit
    ) {
        val lines = mutableListOf<String>()
        
        // With no title, only the chapter index is shown on one line, and the callback gets an
        // empty list.
        if (title.isNullOrEmpty()) {
            tv2.visibility = View.GONE
            tv3.visibility = View.GONE
            tvSwitch.visibility = View.GONE
            tv1.maxLines = 1
            tv1.text = chapterIndex
            block(lines)
            return
        }
        
        val fullText = "$chapterIndex | $title"
        try {
            // The index is bold and opaque white. The two characters after it, the space and bar
            // of the separator, are translucent white.
            val spannable = SpannableString(fullText).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0, chapterIndex.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
                    0, chapterIndex.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#66FFFFFF")),
                    chapterIndex.length,
                    chapterIndex.length + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tv1.text = spannable
            
            // The wrap width is the screen width minus reservedWidth, and every measurement below
            // uses it with the paint of tv2Normal or tv2.
            val availableWidth = BarUtils.getScreenWidth() - reservedWidth
            val lineCount = measureLineCount(
                spannable,
                tv2Normal.paint,
                availableWidth
            )
            
            // A heading that fits on one line needs only tv1, so the extra views are hidden and
            // the list stays empty.
            if (lineCount == 1) {
                tv2.visibility = View.GONE
                tv3.visibility = View.GONE
                tvSwitch.visibility = View.GONE
                block(lines)
                return
            }
            
            // End offset of the first line. rest is the text wrapped past it, so a 40-char title
            // ending line one at 18 leaves 22 chars.
            val firstLineEnd = findLineBreak(spannable, tv2Normal.paint, availableWidth, 0)
            val rest = fullText.substring(firstLineEnd)
            val restLineCount = measureLineCount(rest, tv2.paint, availableWidth)
            
            // A remainder that fits on one line goes straight into tv2, with no toggle.
            if (restLineCount <= 1) {
                tv2.maxLines = 1
                tv2.text = rest
                tv2.visibility = View.VISIBLE
                tv3.visibility = View.GONE
                tvSwitch.visibility = View.GONE
                block(lines)
                return
            }
            
            // For a remainder of more than two lines, the tail is whatever runs past ten lines.
            // When ten lines hold it all, the tail is a single space if the last line is nearly
            // full width, otherwise an empty string.
            if (restLineCount > 2) {
                val tenthLineEnd = findLineBreak(rest, tv2.paint, availableWidth, 9)
                val last = if (tenthLineEnd == -2) {
                    " "
                } else if (tenthLineEnd == -1) {
                    ""
                } else {
                    rest.substring(tenthLineEnd)
                }
                
                tv2.maxLines = 10
                // lines[0] is the whole remainder and lines[1] the tail. tv3 starts out collapsed
                // showing the remainder, and tv2 stays hidden until toggleExpand.
                lines.add(rest)
                lines.add(last)
                
                tv2.text = rest
                tv3.text = rest
                tvSwitch.text = "展开"
                tv2.visibility = View.GONE
                tv3.visibility = View.VISIBLE
                tvSwitch.visibility = View.VISIBLE
                block(lines)
                return
            }
            
            // For exactly two lines, the tail is the remainder's second line and tv2 is limited to
            // one line.
            if (restLineCount > 1) {
                val restFirstLineEnd = findLineBreak(rest, tv2.paint, availableWidth, 0)
                val last = rest.substring(restFirstLineEnd)
                tv2.maxLines = 1
                lines.add(rest)
                lines.add(last)
                
                tv2.text = rest
                tv3.text = rest
                tvSwitch.text = "展开"
                tv2.visibility = View.GONE
                tv3.visibility = View.VISIBLE
                tvSwitch.visibility = View.VISIBLE
                block(lines)
                return
            }
        } catch (e: Throwable) {
            // Any failure while styling or measuring falls back to the index-only display and an
            // empty list.
            tv2.visibility = View.GONE
            tv3.visibility = View.GONE
            tvSwitch.visibility = View.GONE
            tv1.maxLines = 1
            tv1.text = chapterIndex
            block(lines)
        }
    }
    
    fun measureLineCount(sequence: CharSequence?, paint: TextPaint, width: Int): Int {
        // A null or empty String gives 0. Otherwise the text is wrapped with StaticLayout at the
        // given width, with spacing multiplier 1 and no extra spacing, and its lines are counted.
        return if (null == sequence || "" == sequence) {
            0
        } else {
            StaticLayout(
                sequence, paint, width,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            ).lineCount
        }
    }
    
    /**
     * 计算指定行的结尾处位置；lineIndex 为 9 且总行数不超过 10 时，
     * 末行接近满宽返回 -2，否则返回 -1
     */
    fun findLineBreak(sequence: CharSequence, paint: TextPaint, width: Int, lineIndex: Int): Int {
        // An empty String gives offset 0 without building a layout.
        return if ("" == sequence) {
            0
        } else {
            val layout = StaticLayout(
                sequence, paint, width,
                Layout.Alignment.ALIGN_NORMAL,
                1f, 0f, false
            )
            // Only lineIndex 9 has a special case. With ten or fewer lines it returns -2 if the
            // last line is wider than width minus 100, otherwise -1 (width 1000 with a last line
            // of 950 gives -2). Every other call returns getLineEnd for that line.
            when {
                lineIndex != 9 || layout.lineCount > 10 -> layout.getLineEnd(lineIndex)
                layout.getLineWidth(layout.lineCount - 1) > width - 100 -> -2
                else -> -1
            }
        }
    }
}
