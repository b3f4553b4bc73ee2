package app.reader.session

/**
 * 书籍节点
 * @property bookId 书籍id
 */
class BookNode(val bookId: String) {

    /**
     * prev is the node after this one in list order, and next is the one before.
     */
    var prev: BookNode? = null

    var next: BookNode? = null
}
