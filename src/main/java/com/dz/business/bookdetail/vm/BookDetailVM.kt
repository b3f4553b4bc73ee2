/*
 * Fetches a book's detail after looking up its last read chapter in the local database on the IO
 * dispatcher. It then sends the detail request from the coroutine. The result is posted to live
 * data and the status component moves from loading to content or error. It also builds tracking
 * JSON for a book and sends a theme request whose response is never read.
 */
package com.dz.business.bookdetail.vm

import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import androidx.lifecycle.StateLiveData
import androidx.lifecycle.viewModelScope
import app.book.api.BookApi
import com.dz.business.base.elvotec.data.BookDetailData
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.network.requester.RequestException
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookDetailVM : PageVM<BookDetailIntent>() {

    val detailLiveData = StateLiveData<BookDetailData?>()

    fun getBookDetailInfo(bookId: String) {
        // An empty id returns at once, so no request is made and no status changes.
        if (bookId.isEmpty()) return
        viewModelScope.launch {
            // Last read chapter of the book, taken from the local database
            val chapterId = withContext(Dispatchers.IO) {
                MigrationRepository.getBookDao().findBook(bookId)?.cur_cid
            }
            // Runs only after the database lookup returns; a book with no stored row sends an
            // empty chapter id.
            BookApi.getApi()
                .fetchBookDetail()
                .setBookId(bookId)
                .setChapterId(chapterId ?: "")
                .setSource(intent?.getBookRouteSource() ?: "")
                .onStart {
                    showDetailLoading()
                }
                .onSuccess {
                    handleDetailResponse(it)
                }
                .onError {
                    handleDetailError(it)
                }.fetch()
        }
    }

    fun buildContentJson(bookId: String, bookName: String): String {
        // Yields an empty string when there is no intent or the node's JSON is null.
        return intent?.let {
            TraceNodeResolver.resolve(it)
        }?.let {
            it.contentId = bookId
            it.contentName = bookName
            it.toJson().orEmpty()
        }.orEmpty()
    }

    /**
     * Sends the theme color and alpha for the book without callbacks, so its outcome does not
     * affect state.
     */
    fun sendDetailRequest(bookId: String?, bgColor: String?, transparency: String?) {
        BookApi.getApi()
            .fetchThemeConfig()
            .setHexColor(bgColor)
            .setHexAlpha(transparency)
            .setBookId(bookId)
            .fetch()
    }

    private fun showDetailLoading() {
        statusComponent.showLoading().submit()
    }

    private fun handleDetailResponse(model: HttpResponseModel<BookDetailData>) {
        // Posts the data as it is, even when null, with no check on the response code, and always
        // shows the content view after it.
        detailLiveData.setValueOnMain(model.data)
        statusComponent.showCustom().submit()
    }

    private fun handleDetailError(e: RequestException) {
        statusComponent.showError(e).submit()
    }
}
