/*
 * Gives the reader's other parts access to the open ReaderActivity and its ReaderVM through the
 * ReaderPageHost interface. It returns the reader layout, current document and page, lifecycle
 * state, page id and route source. A static helper checks whether the reader already on the
 * activity stack shows a given book. It keeps no state of its own; every call reads the live
 * activity or view model.
 */
package com.dz.business.reader.ui.page

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.utils.ActivityStack
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.widgets.XoReader

class BookOpener(
    private val readerVM: ReaderVM,
    private val readerActivity: ReaderActivity,
) : ReaderPageHost {

    companion object {
        /**
         * Finds the ReaderActivity by class name on ActivityStack. If none is found, the null
         * bookId never equals the non-null argument, so the result is false.
         */
        fun isShowingBook(bookId: String): Boolean {
            val readerPage: ReaderActivity? =
                ActivityStack.instance.findActivity(ReaderActivity::class.java.name) as? ReaderActivity
            return TextUtils.equals(readerPage?.bookId, bookId)
        }
    }

    fun getReaderView(): XoReader {
        return readerActivity.readerLayout
    }

    override fun getCurrentDocInfo(): DocInfo? {
        return readerActivity.readerLayout.currentDocInfo
    }

    override fun getCurrentPage(): PageInfo {
        // Takes the final entry of the layout's currentPage collection, so that collection must
        // not be empty when this is called.
        return readerActivity.readerLayout.currentPage.last()
    }

    /**
     * True only while the activity is RESUMED; STARTED or any earlier state gives false.
     */
    fun isResumed(): Boolean {
        return readerActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    fun getActivityPageId(): String {
        return readerActivity.getActivityPageId()
    }

    override fun getReaderTag(): String {
        return readerVM.bookRouteSource
    }

    override fun getReaderVM() = readerVM
    override fun getHostActivity(): Activity {
        return readerActivity
    }

    /**
     * Returns the same value as getActivityPageId.
     */
    fun getPageId(): String {
        return readerActivity.getActivityPageId()
    }

}
