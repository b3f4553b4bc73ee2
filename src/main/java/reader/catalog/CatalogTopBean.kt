/*
 * Holds a book's catalog header data; toString lists every field by name and prints null values as
 * null.
 */
package reader.catalog

data class CatalogTopBean(
    val bookCoverUrl: String?,
    val bookName: String?,
    val author: String?,
    val bookId: String?,
    val isFromBookDetail: Boolean?,
) {
    override fun toString(): String {
        return "CatalogTopBean(bookCoverUrl=$bookCoverUrl, bookName=$bookName, author=$author, bookId=$bookId, isFromBookDetail=$isFromBookDetail)"
    }
}
