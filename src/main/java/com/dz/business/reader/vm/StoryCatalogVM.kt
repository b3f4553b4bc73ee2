/*
 * Supplies the short-story catalog page with its catalog data and builds tracking nodes for its
 * entries. loadCatalog first reuses the response cached on the reader session. Only when none is
 * cached does it request the book list with the session config's contents and id, driving the
 * status component through loading, error, empty or custom states. A successful non-empty response
 * is published to catalogData and written back to the session. buildSourceNode reads catalogData,
 * so its channel and column fields depend on a catalog having been loaded first.
 */
package com.dz.business.reader.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.reader.intent.StoryCatalogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import app.reader.request.ReaderApi
import app.reader.session.ReaderSessionManager
import state.ObservableState

/**
 * 短故事目录页VM
 */
class StoryCatalogVM : PageVM<StoryCatalogIntent>() {

    // 维护的目录数据
    val catalogData = ObservableState<Response1309>()

    fun buildSourceNode(storyBookItemBean: StoryBookItemBean): SourceNode {
        return SourceNode().apply {
            setOrigin("short_catalog")
            // The let runs even when the id is null; a null or empty id picks the tj channel, and
            // any other id picks yyhj.
            catalogData.getValue()?.id.let {
                if (it.isNullOrEmpty()) {
                    setChannelId("tj")
                    setChannelName("大数据推荐")
                } else {
                    setChannelId("yyhj")
                    setChannelName("运营合集")
                }
            }
            // Calling toString on a null id or name yields the text "null" rather than an empty
            // string.
            setColumnId(catalogData.getValue()?.id.toString())
            setColumnName(catalogData.getValue()?.name.toString())
            setContentId(storyBookItemBean.bookId.orEmpty())
            setContentName(storyBookItemBean.bookName.orEmpty())
            setContentPos(storyBookItemBean.index.toString())
            setContentType("reader")
            // Log, experiment and strategy fields are set only when the session config carries
            // bigDataDotInfoVo; missing members become empty strings.
            ReaderSessionManager.session?.config?.bigDataDotInfoVo?.let {
                setLogId(it.logId.orEmpty())
                setExpId(it.expId.orEmpty())
                setStrategyId(it.strategyId.orEmpty())
                setStrategyName(it.strategyName.orEmpty())
            }
        }
    }
    // 加载目录数据
    fun loadCatalog() {
        // A cached response skips both the request and the loading state, and is shown without
        // checking its code or contents.
        val cachedResponse = ReaderSessionManager.session?.response
        if (cachedResponse != null) {
            catalogData.setValue(cachedResponse)
            return
        }

        ReaderApi.getApi().getBookList().setBookIdsAndId(
            ReaderSessionManager.session?.config?.contents,
            ReaderSessionManager.session?.config?.id
        ).onStart {
            // 显示加载状态
            showLoading()
        }.onSuccess {
            handleCatalogResponse(it)
        }.onError {
            onLoadFailed(it)
        }.fetch()
    }
    // 处理错误响应
    private fun onLoadFailed(e: RequestException) {
        statusComponent.showError(e).submit()
    }
    // 显示加载状态
    private fun showLoading() {
        statusComponent.showLoading()
            .submit()
    }

    // 处理接口响应
    private fun handleCatalogResponse(it: HttpResponseModel<Response1309>) {
        val data = it.data
        // A missing body and a nonzero code both fall to the same empty state as an empty contents
        // list.
        if (data != null && data.code == 0) {
            val responseData = it.data?.contents
            if (responseData.isNullOrEmpty()) {
                statusComponent.showEmpty().setText("暂无数据,请稍后再试~").submit()
            } else {
                val resData = it.data
                resData?.let { res ->
                    catalogData.setValue(res)
                    // Caching on the session lets the next loadCatalog on this session return
                    // without a request.
                    ReaderSessionManager.session?.response = res
                    statusComponent.showCustom().submit()
                }
            }
        } else {
            statusComponent.showEmpty().setText("暂无数据,请稍后再试~").submit()
        }
    }
}
