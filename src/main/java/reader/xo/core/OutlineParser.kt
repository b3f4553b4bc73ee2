/*
 * Flattens a MuPDF outline tree into a list of chapters in depth-first order, with level as the
 * nesting depth and page numbers as positions.
 */
package reader.xo.core

import android.text.TextUtils
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.Outline
import java.util.ArrayList
import reader.xo.base.XoChapter

abstract class OutlineParser {
    companion object {
        /**
         * Each titled entry sets the end of the chapter before it: a start of 10 after a chapter
         * starting at 4 gives an end of 9, and a start not past the previous one sets the end to
         * that start. Untitled entries add nothing, but their children are still read one level
         * deeper.
         */
        fun collectChapters(chapters: ArrayList<XoChapter>, doc: Document, outlines: Array<Outline>, level: Int) {
            for (outline in outlines) {
                XoChapter()
                if (!TextUtils.isEmpty(outline.title)) {
                    val startPage = doc.pageNumberFromLocation(doc.resolveLink(outline)).toLong()
                    chapters.lastOrNull()?.let {
                        if (startPage > it.startPos) it.endPos = startPage - 1 else it.endPos = startPage
                    }
                    chapters.add(XoChapter(title = outline.title, startPos = startPage, level = level))
                }

                outline.down?.let {
                    collectChapters(chapters, doc, it, level + 1)
                }
            }
        }
    }
}
