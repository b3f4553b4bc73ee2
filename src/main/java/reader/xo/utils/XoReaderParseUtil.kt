package reader.xo.utils

import reader.xo.base.TextSection

/**
 * Splits chapter text into paragraphs the same way for the page layout and for reading aloud, so
 * paragraph indexes agree: one paragraph per line, surrounding blanks trimmed, empty lines dropped.
 */
object XoReaderParseUtil {
    @JvmStatic
    fun parseParagraph(fid: String, content: String): List<TextSection> {
        val result = arrayListOf<TextSection>()
        var start = 0
        val text = content.replace("\r\n", "\n").replace('\r', '\n')
        text.split('\n').forEach { raw ->
            val lead = raw.indexOfFirst { !it.isWhitespace() && it != '\u3000' }
            if (lead >= 0) {
                val trimmed = raw.substring(lead).trimEnd { it.isWhitespace() || it == '\u3000' }
                result.add(TextSection(fid, result.size, trimmed, start + lead))
            }
            start += raw.length + 1
        }
        return result
    }
}
