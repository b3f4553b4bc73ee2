/*
 * Lays a string out into pages with the reader's own TextLayouter and paints only the first
 * content page, so an excerpt uses the same typography as the reader. Setting text, setting
 * containsTitle or a size change each run reload, which rebuilds the page. onDraw then stacks that
 * page's lines from the top.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import reader.xo.config.ReaderConfigs
import reader.xo.core.Page
import reader.xo.core.TextLayouter
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint

/**
 * Shows a piece of chapter text laid out exactly like a reader page (the preview of the next
 * story in the footer). With containsTitle the first line is drawn as a title.
 */
class ReaderTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var text: CharSequence = ""
        set(value) {
            field = value
            reload()
        }
    private var containsTitle = false
    private var page: Page? = null
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    fun setContainsTitle(contains: Boolean) {
        containsTitle = contains
        reload()
    }

    /** Lays the text out again with the current reader config. */
    fun reload() {
        // Before the first measure, width and height are 0. The screen width minus the reader's
        // side paddings and the full screen height are used instead, and coerceAtLeast(1) below
        // keeps both from being zero.
        val w = (if (width > 0) width else resources.displayMetrics.widthPixels - ReaderConfigs.paddingLeft - ReaderConfigs.paddingRight)
        val h = if (height > 0) height else resources.displayMetrics.heightPixels
        val raw = text.toString()
        // For "Title\nBody", the title is "Title" and the body is "Body". A text with no newline
        // becomes all title with an empty body.
        val title = if (containsTitle) raw.substringBefore('\n') else ""
        val body = if (containsTitle) raw.substringAfter('\n', "") else raw
        val file = XoFile("preview", XoContent.StringContent(body), chapterName = title)
        // Text past the first content page is not drawn. If the layout yields no content pages,
        // page is null and onDraw draws nothing.
        page = TextLayouter(w.coerceAtLeast(1), h.coerceAtLeast(1), ReaderConfigs.density).layout(file) { it }.contentPages.firstOrNull()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        reload()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val page = page ?: return
        // The font size is scaled by density to pixels. Title lines get a further titleTextRate
        // multiple and a bold face.
        val size = ReaderConfigs.fontSize * ReaderConfigs.density
        paint.color = ReaderConfigs.colorStyle.textColor
        var y = 0f
        page.lines.forEach { line ->
            y += line.topSpace
            paint.textSize = if (line.paragraph.isTitle) size * ReaderConfigs.layoutStyle.titleTextRate else size
            paint.typeface = if (line.paragraph.isTitle) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // drawText takes a baseline, so each segment's top is subtracted from the running line
            // top. The segment's own x is used as is.
            line.segments.forEach { canvas.drawText(it.text, it.x, y - it.top, paint) }
            // y grows by topSpace, contentHeight and bottomSpace for each line, so lines stack
            // with no other gap.
            y += line.contentHeight + line.bottomSpace
        }
    }
}
