package bookcard

/**
 * Card of a short story shown before its first chapter: name, author and avatar, genre tag,
 * score and readers.
 */
class BookCardData {
    var bookName: String? = null
    var author: String? = null
    var authorImg: String? = null
    var tag: String? = null
    var score: String? = null
    var readNum: String? = null

    /** A card is shown only when it has a book name. */
    fun isValid(): Boolean = !bookName.isNullOrEmpty()
}
