/*
 * Loads pages of the VIP zone book list for the type carried by the page intent. It uses a
 * server-issued pageFlag as the cursor and a loading flag to reject overlapping requests. Each
 * page is published through resultLiveData together with its scene and a hasMore flag. The view is
 * notified through the onPageScene callbacks at start, success and error. attachTrackInfo builds a
 * SourceNode from the intent's trace data plus one book's fields and stores it on that book.
 */
package com.dz.business.store.vm

import com.dz.foundation.network.execute
import app.common.nonNull
import app.event.vm.EventHost
import app.event.vm.PageSceneCallback
import com.dz.business.base.store.intent.VipZoneBookListIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.store.data.CategoryBookInfoVo
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import state.ObservableState
import store.network.StoreApi

class VipZoneBookListVM : PageVM<VipZoneBookListIntent>(), EventHost<PageSceneCallback> {
    /**
     * 书籍分页数据
     */
    val resultLiveData = ObservableState<VipZoneBookListData<List<CategoryBookInfoVo>?>>()

    /**
     * Only a LOAD call reuses this cursor; any other scene resets it to "" first so paging starts
     * over.
     */
    private var pageFlag: String? = null

    /**
     * Set just before the request and cleared on both response and error; while it is set,
     * loadBookList returns without notifying the view.
     */
    private var loading = false

    /**
     * 加载书籍列表
     */
    fun loadBookList(scene: PageSceneEnum) {
        if (loading) {
            return
        }
        if (scene != PageSceneEnum.LOAD) {
            pageFlag = ""
        }
        val type = intent?.type ?: ""
        // With no type, no request is sent and the view is told the scene finished with no data.
        if (type.isEmpty()) {
            getView()?.onPageSceneChanged(scene, true)
            return
        }
        loading = true
        StoreApi.get().getVipZone()
            .setType(type)
            .setPageFlag(pageFlag)
            .onStart {
                getView()?.onPageSceneLoaded(scene)
            }
            .onResponse {
                val dataBean = it.data
                // A null data body sets the cursor to null, and the next LOAD sends that.
                pageFlag = dataBean?.pageFlag
                // hasMore is true only when the server returns exactly 1; a null body gives false
                // with a null book list.
                resultLiveData.setValueOnMain(
                        VipZoneBookListData(scene, dataBean?.hasMore == 1, dataBean?.bookList)
                )
                loading = false
                getView()?.onPageSceneChanged(scene, !hasData())
            }
            .onError {
                loading = false
                getView()?.onPageSceneError(scene, it)
            }
            .execute()
    }

    fun hasData(): Boolean {
        // False for no value yet, a null list or an empty list.
        val bookInfoVos = resultLiveData.getValue()?.data
        return bookInfoVos != null && bookInfoVos.isNotEmpty()
    }

    fun attachTrackInfo(position: Int, data: CategoryBookInfoVo) {
        // With a null intent every source field falls back through nonNull.
        val source = intent?.let { TraceNodeResolver.resolve(it) }
        val currentColumnNode = SourceNode().apply {
            origin = source?.origin.nonNull()
            channelId = source?.channelId.nonNull()
            channelPos = source?.channelPos.nonNull()
            channelName = source?.channelName.nonNull()
            columnPos = source?.columnPos.nonNull()
            columnId = source?.columnId.nonNull()
            columnName = source?.columnName.nonNull()
            contentId = data.bookId.orEmpty()
            contentName = data.bookName.orEmpty()
            contentPos = position.toString()
            logId = data.bigDataDotInfoVo?.logId.nonNull()
            expId = data.bigDataDotInfoVo?.expId.nonNull()
            strategyId = data.bigDataDotInfoVo?.strategyId.nonNull()
            strategyName = data.bigDataDotInfoVo?.strategyName.nonNull()
            contentType = "reader"
        }
        // Mutates the caller's item in place rather than returning the node.
        data.sourceNode = currentColumnNode
    }

    /**
     * Carries the scene with each page so observers know which kind of request produced it.
     */
    data class VipZoneBookListData<T>(
        val scene: PageSceneEnum,
        val hasMore: Boolean,
        val data: T
    )
}
