/*
 * Turns an XoFile into a Chapter of pages sized to the text area. layout picks a path by content
 * kind: text goes through layoutText, ext and loading content each become one block page. For
 * text, every paragraph is first cut into LineSegments, broken into XoLines against pageWidth, and
 * only then are the lines stacked into pages against pageHeight. Styles are rebuilt from
 * ReaderConfigs on each layoutText call, so the font and spacing settings of that moment apply.
 */
package reader.xo.core

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import reader.xo.base.PageType
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs
import reader.xo.utils.XoReaderParseUtil

/**
 * Lays a chapter's text out into lines and pages for a text area of pageWidth x pageHeight px:
 * the chapter name as a bold title, then each paragraph with a first-line indent of two
 * characters, lines justified, and a new page whenever the next line no longer fits.
 */
class TextLayouter(private val pageWidth: Int, private val pageHeight: Int, private val density: Float) {

    /**
     * Converts a dp-like config value to px; e.g. font size 18 at density 2 gives 36px.
     */
    private fun px(value: Float) = value * density

    private fun bodyStyle(): ParagraphStyle {
        val layout = ReaderConfigs.layoutStyle
        val size = px(ReaderConfigs.fontSize.toFloat())
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = size
            ReaderConfigs.fontType?.let { typeface = it }
        }
        // With a 36px body font the first-line indent is 72px, two characters wide, and every
        // spacing is the font size times its rate.
        return ParagraphStyle(
            paint, size, size * layout.lineSpacingRate, size * layout.paragraphSpacingRate,
            size * layout.letterSpacingRate, size * 2
        )
    }

    private fun titleStyle(): ParagraphStyle {
        val layout = ReaderConfigs.layoutStyle
        val size = px(ReaderConfigs.fontSize.toFloat()) * layout.titleTextRate
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = size
            typeface = Typeface.create(ReaderConfigs.fontType ?: Typeface.DEFAULT, Typeface.BOLD)
        }
        // Title spacings use half their configured rates and no indent or letter spacing, so a
        // title line starts at the left edge.
        return ParagraphStyle(
            paint, size, size * layout.titleLineSpacingRate / 2f, size * layout.titleBottomSpacingRate / 2f,
            0f, 0f
        )
    }

    /** Splits a paragraph into segments: each CJK char on its own, latin runs kept as words. */
    private fun segmentsOf(paragraph: Paragraph, style: ParagraphStyle): List<LineSegment> {
        val result = arrayListOf<LineSegment>()
        val fm = style.paint.fontMetrics
        val text = paragraph.text
        var i = 0
        while (i < text.length) {
            var end = i + 1
            if (isWordChar(text[i])) {
                while (end < text.length && isWordChar(text[end])) end++
            }
            val piece = text.substring(i, end)
            // charIndex is offset by the paragraph's startChar so segments point into the whole
            // chapter text; top and bottom are the ascent and descent.
            val seg = LineSegment(piece, paragraph.startChar + i, style.paint.measureText(piece), fm.ascent, fm.descent)
            seg.spacing = style.letterSpacing
            result.add(seg)
            i = end
        }
        return result
    }

    /**
     * Only characters below the CJK range join into words, so "don't-stop" stays one segment while
     * each Chinese character is its own.
     */
    private fun isWordChar(c: Char): Boolean = c.code < 0x2E80 && !c.isWhitespace() &&
            (c.isLetterOrDigit() || c == '\'' || c == '-')

    /** Characters that may not start a line; they are kept on the line before. */
    private fun isLineStartForbidden(text: String): Boolean =
        text.length == 1 && "，。、；：？！）》」』”’,.;:?!)".contains(text[0])

    private fun layoutParagraph(paragraph: Paragraph, style: ParagraphStyle, startIndex: Int): List<XoLine> {
        val lines = arrayListOf<XoLine>()
        val segments = segmentsOf(paragraph, style)
        var index = startIndex
        var line = XoLine(paragraph, index++).apply {
            isFirstLineInParagraph = true
            leftSpace = style.firstLineIndent
        }
        var used = line.leftSpace
        segments.forEach { seg ->
            val w = seg.width + seg.spacing
            // A break needs a non-empty line, so a segment wider than the page still goes on an
            // empty line; a forbidden line-start mark stays on the current line even past
            // pageWidth.
            if (used + w > pageWidth && line.segments.isNotEmpty() && !isLineStartForbidden(seg.text)) {
                lines.add(line)
                line = XoLine(paragraph, index++)
                // Only the first line carries the indent; later lines start from zero.
                used = 0f
            }
            line.segments.add(seg)
            used += w
        }
        lines.add(line)
        lines.forEachIndexed { i, l ->
            l.isLastLineInParagraph = i == lines.size - 1
            // The first line gets no top gap and only the last gets the paragraph gap, so
            // paragraph spacing falls once, after the paragraph.
            l.topSpace = if (i == 0) 0f else style.lineSpacing
            l.bottomSpace = if (l.isLastLineInParagraph) style.paragraphSpacing else 0f
            l.layoutSegments(style, pageWidth, 0, true)
        }
        return lines
    }

    /**
     * Lays out the file into a new chapter. The callback's convertText is applied to the text
     * first; blocks returned by createExtBeforePage/createExtAfterPage become ext pages.
     */
    fun layout(file: XoFile, convert: (String) -> String): Chapter {
        val chapter = Chapter(file)
        chapter.pageHeight = pageHeight.toFloat()
        when (val content = file.content) {
            is XoContent.StringContent -> layoutText(chapter, convert(content.text))
            is XoContent.ExtContent -> {
                // The ext or loading page gets a block keyed by the file's fid, carrying the
                // file's tag for binding.
                val page = Page(chapter, PageType.EXT_CONTENT, pageHeight.toFloat(), Block(file.fid, type = content.type, tag = file.tag))
                chapter.contentPages.add(page)
            }
            is XoContent.LoadingContent -> {
                chapter.contentPages.add(Page(chapter, PageType.LOADING, pageHeight.toFloat(), Block(file.fid, type = content.type, tag = file.tag)))
            }
        }
        // Merges any ext pages already in beforePages or afterPages with the content pages into
        // pages.
        chapter.rebuildPages()
        return chapter
    }

    private fun layoutText(chapter: Chapter, text: String) {
        val sections = XoReaderParseUtil.parseParagraph(chapter.file.fid, text)
        chapter.charList = text.toList()
        val body = bodyStyle()
        val allLines = arrayListOf<XoLine>()
        var lineIndex = 0
        if (chapter.file.chapterName.isNotEmpty()) {
            // The title takes paragraph index -1 and startChar 0, so its segment indices do not
            // point into the body text.
            val title = Paragraph(-1, chapter.file.chapterName, 0, isTitle = true)
            chapter.paragraphs.add(title)
            val titleLines = layoutParagraph(title, titleStyle(), lineIndex)
            lineIndex += titleLines.size
            allLines.addAll(titleLines)
        }
        sections.forEach { section ->
            val paragraph = Paragraph(section.paragraphIndex, section.text, section.startIndex)
            chapter.paragraphs.add(paragraph)
            val lines = layoutParagraph(paragraph, body, lineIndex)
            lineIndex += lines.size
            allLines.addAll(lines)
        }
        var page = Page(chapter, PageType.CONTENT, pageHeight.toFloat())
        var used = 0f
        allLines.forEach { line ->
            val h = line.topSpace + line.contentHeight
            // The fit test counts topSpace and contentHeight; a non-empty page check keeps a line
            // taller than the page from looping, it lands alone on a page.
            if (used + h > pageHeight && page.lines.isNotEmpty()) {
                chapter.contentPages.add(page)
                page = Page(chapter, PageType.CONTENT, pageHeight.toFloat())
                used = 0f
                // A line moved to a new page loses its leading gap so the page starts flush.
                line.topSpace = 0f
            }
            page.lines.add(line)
            used += line.height
        }
        // The last page is always added, so empty text still yields one content page with no
        // lines.
        chapter.contentPages.add(page)
        chapter.contentPages.forEach { p ->
            p.startChar = p.lines.firstOrNull { !it.paragraph.isTitle }?.segments?.firstOrNull()?.charIndex ?: 0
            // endChar is exclusive: a last segment "word" at 120 gives 124; a page of title lines
            // only has startChar 0.
            p.endChar = p.lines.lastOrNull()?.segments?.lastOrNull()?.let { it.charIndex + it.text.length } ?: 0
        }
    }

    /** Height left free below the lines of a page. */
    fun freeHeight(page: Page): Float = pageHeight - page.lines.sumOf { it.height.toDouble() }.toFloat()
}
