/*
 * Loads one collection's detail over the network and publishes it through an observable state
 * while driving the page's status component. The request's start callback shows loading, then
 * exactly one of the success or error handlers runs. A response only counts as content when it has
 * data, code 0 and at least one entry in contents; otherwise the empty message is shown. The
 * stored collection also feeds the trace source nodes built for each catalog item.
 */
package com.dz.business.bookdetail.vm

import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import app.book.api.BookApi
import com.dz.business.base.bookdetail.intent.BookCollectionDetailIntent
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.bookdetail.data.BookCollectionDetailData
import com.dz.business.bookdetail.data.CollectionCatalogItemData
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.network.requester.RequestException
import state.ObservableState

class BookCollectionDetailVM : PageVM<BookCollectionDetailIntent>() {

    /**
     * Assigned only on a usable response, so before that createSourceNode reads null and its
     * column fields become the string "null".
     */
    val collectionData = ObservableState<BookCollectionDetailData?>()

    fun createSourceNode(
        item: CollectionCatalogItemData
    ): SourceNode {
        return SourceNode().apply {
            origin = "short_collection_detail"
            // Calling toString on a nullable value yields "null" rather than throwing, so the node
            // is always filled.
            columnId = collectionData.value?.id.toString()
            columnName = collectionData.value?.name.toString()
            contentId = item.bookId.orEmpty()
            contentName = item.bookName.orEmpty()
            contentPos = item.index.toString()
            contentType = "reader"
        }
    }

    fun getSourceNodeJson(): String? {
        // Returns null when there is no intent, and the caller then gets null instead of JSON.
        val source = intent?.let { TraceNodeResolver.resolve(it) }
        source?.let {
            it.contentType = "reader"
        }
        return source?.toJson()
    }

    fun loadCollectionDetail(bookId: String) {
        BookApi.getApi()
            .fetchCollectionDetail()
            .setId(bookId)
            .onStart {
                showLoadingStatus()
            }
            .onSuccess {
                handleCollectionResponse(it)
            }
            .onError {
                handleError(it)
            }.fetch()
    }

    private fun showLoadingStatus() {
        statusComponent.showLoading().submit()
    }

    private fun handleCollectionResponse(resp: HttpResponseModel<BookCollectionDetailData>) {
        val data = resp.data
        // For example, code 0 with an empty contents list still shows the empty text, not the
        // content view.
        if (data != null && resp.code == 0 && !resp.data?.contents.isNullOrEmpty()) {
            resp.data?.let {
                collectionData.value = it
                statusComponent.showCustom().submit()
            }
        } else {
            statusComponent.showEmpty().setText(TEXT_EMPTY).submit()
        }
    }

    private fun handleError(e: RequestException) {
        statusComponent.showError(e).submit()
    }

    companion object {
        /**
         * Message shown with the empty state.
         */
        const val TEXT_EMPTY = "暂无数据,请稍后再试~"
    }
}
