/*
 * Declares the share contract: an availability check, a book and chapter share dialog, a
 * permission page and a badge count. The companion resolves one implementation from
 * ServiceManager. getBean returns it typed as non-null, and get and instance return the same
 * object typed as nullable.
 */
package app.share2

import android.app.Activity
import android.content.Context
import app.contract2.ContractMarker
import app.service.ServiceManager

interface ShareBridge : ContractMarker {
    fun isAvailable(context: Context): Boolean

    fun showShareDialog(
        activity: Activity,
        bookId: String,
        bookCover: String,
        bookName: String,
        chapterId: String,
        position: Int,
        readCount: Int,
        sourceType: Int
    )

    /**
     * Requires a non-null Activity.
     */
    fun openPermissionPage(activity: Activity)
    fun setBadgeCount(count: Int)

    companion object {
        // Resolved once, when the companion is first used; all three accessors return this object.
        private val bean: ShareBridge = ServiceManager.getService(
            ShareBridge::class.java
        )

        fun getBean(): ShareBridge {
            return bean
        }

        fun get(): ShareBridge? = bean

        val instance: ShareBridge?
            get() = bean
    }
}
