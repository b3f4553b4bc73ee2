package app.model4

/**
 * Plain holder whose fields are all nullable and start unset.
 */
class Caption {
    var id: Int? = null
    var name: String? = null
    var title: String? = null

    /** The played chapter's book: name holds the book id, title the chapter id, id the shelf flag. */
    val bookId: String?
        get() = name

    val chapterId: String?
        get() = title

    val type: Int?
        get() = id
}
