package app.model2

/**
 * 书籍封面数据：图片地址、角标（bookCoverTag）、是否描边、圆角半径（px，0 为直角）。
 */
data class CoverData(
    val coverUrl: String?,
    val bookCoverTag: Int? = null,
    val outLineVisible: Boolean = true,
    val radio: Float = 0f
)
