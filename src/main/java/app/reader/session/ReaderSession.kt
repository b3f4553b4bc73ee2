/*
 * Holds one reading session built from a session config. The constructor links the config's
 * contents into a chain, and selectBook moves the current node by id. Opening the detail page
 * marks the session as launched, so tryBackToDetail acts only before any launch.
 */
package app.reader.session

import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.data.StoryReadSessionConfig
import java.util.UUID

/**
 * 阅读器 session 对象
 */
class ReaderSession(val config: StoryReadSessionConfig) {

    // 唯一id
    val sessionId = UUID.randomUUID().toString() + "_" + identify(this)

    // 是否已执行跳转
    var launched: Boolean = false

    // 接口响应数据（1309)
    var response: Response1309? = null

    // 合集链
    val chain: BookChain = BookChain()

    // 当前阅读节点
    var currentNode: BookNode? = null


    init {
        buildChain(config)
    }

    private fun buildChain(config: StoryReadSessionConfig) {
        // A null contents list leaves the chain empty, so every later findNode returns null.
        config.contents?.let { chain.buildNodes(it) }
    }

    fun openBookDetail(scene: String, routeSource: String?) {
        launched = true
        val id = config.id
        val contents = config.contents
        // Null when no book was selected or the selected id was not in the chain.
        val bookId = currentNode?.bookId
        BookDetailMR.instance.bookCollectionDetail().apply {
            this.id = id
            this.currentBookId = bookId
            this.shortTagPush = "1"
            this.routeSource = routeSource
            this.scene = scene
            start()
        }
    }

    /**
     * 选择当前阅读位置
     */
    fun selectBook(bookId: String) {
        currentNode = chain.findNode(bookId)
    }

    /**
     * 清空链数据
     */
    fun clearChain() {
        chain.clear()
    }

    /**
     * 尝试返回到短剧详情
     */
    fun tryBackToDetail(routeSource: String?): Boolean {
        if (launched){
            return false
        }
        val backDetail = config.backDetail ?: return false
        val id = config.id ?: return false
        val contents = config.contents ?: return false
        val bookId = currentNode?.bookId
        // Returns to the detail page only when backDetail is 1, id and contents are non-empty and
        // the current book id is non-empty.
        if (backDetail != 1) return false
        if (id.isEmpty() || contents.isEmpty()) return false
        // A null current book id returns false through the elvis branch, and an empty id returns
        // false too.
        if (bookId?.isEmpty() ?: return false) return false
        openBookDetail("2", routeSource)
        return true
    }

    fun identify(o: Any): String {
        val name: String = o::class.java.getName()
        // Class name plus the identity hash in hex, so a hash of 255 gives name@ff.
        return name + '@' + System.identityHashCode(o).toString(16)
    }
}
