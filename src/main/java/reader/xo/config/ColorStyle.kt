package reader.xo.config

/**
 * Colours of one reading theme: body text, status bars, page background and the highlight of the
 * paragraph being read aloud.
 */
data class ColorStyle(
    val textColor: Int,
    val statusColor: Int,
    val bgColor: Int,
    val selectColor: Int = 0x40A18885
)
