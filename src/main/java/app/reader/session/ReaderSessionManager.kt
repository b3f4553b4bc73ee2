/*
 * Keeps the single active ReaderSession and the reader page's current bookId. A new session
 * selects that bookId. Switching books keeps the session only for route source "1" when the id is
 * in the chain, and otherwise ends it.
 */
package app.reader.session

import com.dz.business.reader.data.StoryReadSessionConfig

/**
 * 阅读会话管理器
 */
object ReaderSessionManager {

    //阅读器页面当前bookId
    var bookId: String = ""

    var session:ReaderSession? = null

    fun hasNoSession(): Boolean {
        return session == null
    }

    /**
     * 释放当前会话
     */
    fun releaseSession() {
        // Only empties the chain; the session reference stays until endSession.
        session?.clearChain()
    }

    fun startSession(startConfig: StoryReadSessionConfig) {
        releaseSession()
        session = ReaderSession(startConfig)
        session?.selectBook(bookId)
    }

    fun endSession() {
        releaseSession()
        session = null
    }

    fun selectBook(bookId: String, routeSource: String?){
        this.bookId = bookId
        if (routeSource == "1") {
            val selected = session?.chain?.findNode(bookId)
            if (selected != null) {
                session?.selectBook(bookId)
                return
            }
        }
        endSession()
    }
}
