package reader.xo.core

import android.text.TextPaint

/** Paint and spacing (px) used to lay out one kind of paragraph (body or title). */
class ParagraphStyle(
    val paint: TextPaint,
    val fontSize: Float,
    val lineSpacing: Float,
    val paragraphSpacing: Float,
    val letterSpacing: Float,
    val firstLineIndent: Float,
)
