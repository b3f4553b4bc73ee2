package app.relation

/**
 * A downloaded chapter of a book: its chapter id and chapter number.
 */
class ChapterRow {
    var cid: String? = null
    var chapterNum: Int = 0
}
