/*
 * Loads one ranked list of books, caches the result per cache key and reports both the list and a
 * status to whoever has set the two listener fields. Callers are expected to set rankId,
 * filterKey, sourceNode and the listeners before calling loadRank. A cached non-empty list is
 * handed back at once; otherwise a new rank request replaces any earlier one. Each returned entry
 * becomes a ColumnItem whose trace node merges this VM's column-level sourceNode fields with
 * per-book fields.
 */
package com.dz.business.store.vm

import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.base.vm.ComponentVM
import com.dz.business.store.data.ColumnItem
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.setStartCallback
import store.network.StoreApi
import store.network.TagRankRequest

class ColumnRankCompVM : ComponentVM() {
    var listListener:((List<ColumnItem>?)->Unit)? = null
    var statusListener:((StatusState)->Unit)? = null
    var rankId = ""
    var rankTitle = ""
    var rankDesc = ""
    var filterKey = ""
    /**
     * Maps a cache key to the converted list. A null or empty entry is treated like a miss by
     * loadRank.
     */
    private val listCache = mutableMapOf<String,List<ColumnItem>?>()

    var sourceNode = SourceNode()

    private var request:TagRankRequest? = null

    /**
     * The key depends only on rankId, so changing filterKey alone still finds the same cached
     * list.
     */
    fun getCacheKey(): String = "$rankId"

    fun loadRank(){
        val rankId = getCacheKey()
        // Only a non-empty cached list short-circuits. A null or empty entry, for example one
        // stored through putCache(key, null), falls through to a network request.
        listCache[rankId]?.let {
            if(it.isNotEmpty()){
                Logger.d("","$rankId 有缓存，显示缓存")
                listListener?.invoke(listCache[rankId])
                statusListener?.invoke(StatusState().setStatusType(4))
                return
            }
        }
        Logger.d("","$rankId 无缓存，需要请求网路数据")
        // Cancels the previous request before the reference is replaced, so at most one rank
        // request is held at a time.
        request?.cancel()
        request = StoreApi.get().getTagRankRequest()
        // filterKey is sent as the channel id. this.rankId is the property, which here equals the
        // local cache key.
        request!!.setChannelId(filterKey)
            .setRankId(this.rankId)
            .setStartCallback {
                statusListener?.invoke(
                    StatusState().setTextRes(0).setDuration(0)
                        .setStatusType(3)
                )
            }.onSuccess {
                // If the response data is null, neither listener is called. If rankList is null or
                // empty, the elvis branch below reports status type 1 with the small empty icon
                // instead.
                it.data?.let {rankInfo->
                    rankInfo.rankList?.takeIf { it.isNotEmpty() }?.let {data->
                        val list = arrayListOf<ColumnItem>()
                        // The list position becomes contentPos, so the third book gets "2".
                        data.forEachIndexed { index, tagRankBook ->
                            val item = ColumnItem(
                                null,
                                null,
                                tagRankBook.desc,
                                tagRankBook.totalWordSize,
                                null,
                                null,
                                null,
                                tagRankBook.commentScore,
                                tagRankBook.bookId,
                                tagRankBook.coverWap,
                                null,
                                tagRankBook.bookName,
                                tagRankBook.bookCoverTag,
                                null,
                                tagRankBook.bookMark,
                                null,
                                null,
                                null,
                                tagRankBook.bigDataDotInfoVo,
                                tagRankBook.shortTag,
                            )
                            // Origin, channel, column and itemDataId come from this VM's
                            // sourceNode. The content and big-data ids come from the book, and
                            // nulls become empty strings.
                            item.sourceNode = SourceNode().apply {
                                origin = this@ColumnRankCompVM.sourceNode.origin
                                channelId = this@ColumnRankCompVM.sourceNode.channelId
                                channelPos = this@ColumnRankCompVM.sourceNode.channelPos
                                channelName = this@ColumnRankCompVM.sourceNode.channelName
                                columnPos = this@ColumnRankCompVM.sourceNode.columnPos
                                columnId = this@ColumnRankCompVM.sourceNode.columnId
                                columnName = this@ColumnRankCompVM.sourceNode.columnName

                                contentPos = index.toString()
                                contentId = tagRankBook.bookId.orEmpty()
                                contentName = tagRankBook.bookName.orEmpty()
                                logId = tagRankBook.bigDataDotInfoVo?.logId.orEmpty()
                                expId = tagRankBook.bigDataDotInfoVo?.expId.orEmpty()
                                strategyId = tagRankBook.bigDataDotInfoVo?.strategyId.orEmpty()
                                strategyName = tagRankBook.bigDataDotInfoVo?.strategyName.orEmpty()
                                contentType = "book_detail"
                                itemDataId = this@ColumnRankCompVM.sourceNode.itemDataId
                            }
                            list.add(item)
                        }

                        Logger.d("","$rankId ")
                        // Stored under the key so the next loadRank for this rank is served
                        // without a request.
                        listCache[rankId] = list

                        listListener?.invoke(listCache[rankId])
                        statusListener?.invoke(StatusState().setStatusType(4))
                    }?:statusListener?.invoke(
                        StatusState().setStatusType(1).setStyle(1)
                            .setImageRes(40).setIconOverride(StatusState.DEFAULT_EMPTY_SMALL_ICON)
                            .setText("")
                    )
                }
            }.onError {
                // A failure reports status type 2 with the error and leaves the cache untouched,
                // so a later call retries.
                statusListener?.invoke(
                    StatusState().setStatusType(2)
                        .setImageRes(10).setStyle(1).setError(
                            it
                        )
                )
            }
            .fetch()
    }

    /**
     * Lets callers seed the cache; a null or empty list stored here will still trigger a request
     * in loadRank.
     */
    fun putCache(key: String, list: List<ColumnItem>?) {
        listCache[key] = list
    }

    /**
     * After clearing, every rank's next loadRank goes to the network.
     */
    fun clearCache() {
        listCache.clear()
    }
}
