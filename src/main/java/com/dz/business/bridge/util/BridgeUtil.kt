/*
 * Registers the cross-module login state service once, then offers many thin report entry points
 * under the names different callers use. Exposure calls go to BookTrack.expose, which reports
 * nothing without a source node. Click calls go to BookActionUtil.openBook, which reports and then
 * opens a play page or the reader. The nested Tracker object repeats the same pairs.
 */
package com.dz.business.bridge.util

import app.account.AccountBridge
import app.service.ServiceManager
import com.dz.business.track.trace.SourceNode
import user.account.LoginStateService

/**
 * 模块桥接：注册跨模块的服务实现，并提供书籍曝光上报；点击上报后打开所点的书或剧（BookActionUtil.openBook）。
 */
object BridgeUtil {

    /**
     * Read and written only inside the synchronized init, so two threads cannot both register.
     */
    @Volatile
    private var initialized = false

    /**
     * Registers the cross-module bridges (the login state service backed by [AccountBridge]).
     * Runs once; later calls do nothing.
     */
    @Synchronized
    fun init() {
        if (initialized) {
            return
        }
        // Registration comes before the flag is set, so if register throws, the flag stays false
        // and the next call tries again.
        ServiceManager.register(LoginStateService::class.java, AccountBridge::class.java)
        initialized = true
    }

    fun ensureInit() = init()

    /*
     * The same report is called with three sets of argument names; each set is its own overload,
     * picked by the names at the call.
     */
    fun trackExpose(bookId: String?, bookTyp: String? = null, xsrc: SourceNode? = null) {
        // The type argument is ignored; only the id and source node reach the report.
        BookTrack.expose(bookId, xsrc)
    }

    @JvmName("trackExposeByTag")
    fun trackExpose(bookId: String?, bookTr: Any?, sourceNode: SourceNode?) {
        BookTrack.expose(bookId, sourceNode)
    }

    @JvmName("trackExposeByContent")
    fun trackExpose(contentId: String?, shortPlayTag: CharSequence?, sourceNode: SourceNode?) {
        BookTrack.expose(contentId, sourceNode)
    }

    fun trackClick(bookId: String?, bookTyp: String? = null, xsrc: SourceNode? = null) {
        // The second argument becomes the reader's short tag as a string.
        BookActionUtil.openBook(bookId, bookTyp, xsrc)
    }

    @JvmName("trackClickByTag")
    fun trackClick(bookId: String?, bookTr: Any?, sourceNode: SourceNode?) {
        BookActionUtil.openBook(bookId, bookTr, sourceNode)
    }

    @JvmName("trackClickByContent")
    fun trackClick(contentId: String?, shortPlayTag: CharSequence?, sourceNode: SourceNode?) {
        BookActionUtil.openBook(contentId, shortPlayTag, sourceNode)
    }

    /**
     * bookType and shortTag are both dropped.
     */
    fun exposure(bookId: String?, bookType: Any? = null, shortTag: Any? = null, sourceNode: SourceNode? = null) {
        BookTrack.expose(bookId, sourceNode)
    }

    /**
     * The same reports under the names the personal pages use.
     */
    object Tracker {
        /**
         * isAutoPlay and tags do not affect the report.
         */
        fun trackExpose(bookId: String?, tags: String? = null, sourceNode: SourceNode? = null, isAutoPlay: Boolean = false) {
            BookTrack.expose(bookId, sourceNode)
        }

        fun trackOpenBook(bookId: String?, tags: String? = null, sourceNode: SourceNode? = null) {
            BookActionUtil.openBook(bookId, tags, sourceNode)
        }

        fun exposeEvent(bookId: String?, shortBookTag: String? = null, sourceNode: SourceNode? = null) {
            BookTrack.expose(bookId, sourceNode)
        }

        fun clickEvent(bookId: String?, shortBookTag: String? = null, sourceNode: SourceNode? = null) {
            BookActionUtil.openBook(bookId, shortBookTag, sourceNode)
        }
    }

    /**
     * Returns the same singleton on every read.
     */
    val tracker: Tracker
        get() = Tracker
}
