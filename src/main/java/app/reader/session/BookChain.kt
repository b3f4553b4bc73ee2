/*
 * Turns an ordered list of book ids into linked nodes, kept both as a list in input order and as
 * an id-to-node map for lookup.
 */
package app.reader.session

/**
 * 书籍合集节点链
 */
class BookChain {

    val nodes = mutableListOf<BookNode>()

    // 索引表
    val nodesById = mutableMapOf<String, BookNode>()

    /**
     * 链接下一个节点
     */
    fun linkNode(bookId: String, prevNode: BookNode?): BookNode {
        val node = BookNode(bookId)
        // For ids [a, b], a.prev becomes b and b.next becomes a, so prev leads forward in the
        // list.
        prevNode?.prev = node
        node.next = prevNode
        return node
    }

    fun buildNodes(bookIds: List<String>) {
        bookIds.forEachIndexed { index, bookId ->
            val node = linkNode(bookId, nodeAt(index))
            nodes.add(node)
            nodesById[bookId] = node
        }
    }

    // 取 index 前一个位置的节点
    fun nodeAt(index: Int): BookNode? {
        return nodes.getOrNull(index - 1)
    }

    fun findNode(bookId: String): BookNode? {
        return nodesById[bookId]
    }

    fun clear() {
        nodes.clear()
        nodesById.clear()
    }

}
