package app.relation

/**
 * The SQLite rowid of a book_info row.
 */
class BookRowId {
    var rowid: Int = 0
}
