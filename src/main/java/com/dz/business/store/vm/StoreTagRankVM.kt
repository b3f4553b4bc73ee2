package com.dz.business.store.vm

import com.dz.business.base.store.intent.TagRankIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.ui.component.BookStyleTagRankBookComp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.store.ui.component.RoundTopComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.error
import com.dz.foundation.network.loading
import com.dz.foundation.network.success
import com.dz.foundation.ui.view.recycler.RecyclerCell
import store.network.StoreApi
import state.ObservableState

/**
 * Tag rank page: one request, shown as a single rounded card of books.
 */
class StoreTagRankVM : PageVM<TagRankIntent>() {
    val items = ObservableState<List<RecyclerCell<*>>?>()
    private var rankIndex = -1


    fun loadTagRank() {
        StoreApi.get().tagRank().
            setRankName(intent?.rankName).setTagId(intent?.tagId)
            .loading {
                statusComponent.showLoading().submit()
            }.success {
                if (it.data == null) {
                    statusComponent.showEmpty().setText("很抱歉没有更多书籍了~").submit()
                }
                it.data?.let { data ->
                    rankIndex = -1
                    // A null or empty list shows the empty state and leaves items unchanged.
                    if (data.rankList.isNullOrEmpty().not()) {
                        // Card layout, for example with 3 books: top cap, book, divider, book,
                        // divider, book, bottom cap (7 cells).
                        val bookItems = mutableListOf<RecyclerCell<Any>>()
                        val roundTopComp = RecyclerCell<Any>().apply {
                            setCellClass(RoundTopComp::class.java)
                        }
                        bookItems.add(roundTopComp)
                        data.rankList?.forEachIndexed { index, bookBean ->
                            val srcNode = SourceNode()
                            srcNode.origin = "sjbqphb"
                            srcNode.channelId = "sjbqphb"    // 渠道ID
                            // Taken from the node's originName rather than a fixed string.
                            srcNode.channelName = srcNode.originName    // 渠道名称
                            srcNode.columnId = intent?.tagId ?: ""
                            srcNode.columnName = intent?.title ?: ""
                            srcNode.contentId = bookBean.bookId ?: ""
                            srcNode.contentName = bookBean.bookName ?: ""
                            srcNode.contentPos = index.toString()
                            srcNode.logId = bookBean.bigDataDotInfoVo?.logId ?: ""
                            srcNode.expId = bookBean.bigDataDotInfoVo?.expId ?: ""
                            srcNode.strategyId = bookBean.bigDataDotInfoVo?.strategyId ?: ""
                            srcNode.strategyName = bookBean.bigDataDotInfoVo?.strategyName ?: ""
                            srcNode.contentType = "book_detail"
                            bookBean.sourceNode = srcNode

                            //刷新rankIndex到自增变量中上报使用
                            rankIndex++
                            val bookComp = RecyclerCell<Any>().apply {
                                setCellClass(BookStyleTagRankBookComp::class.java)
                                bookBean.rankIndex = rankIndex
                                setData(bookBean)
                            }
                            bookItems.add(bookComp)
                            // No divider after the last book, so the bottom cap follows it
                            // directly.
                            if (index != data.rankList?.size!! - 1) {
                                val dividerComp = RecyclerCell<Any>().apply {
                                    setCellClass(ListDividerBookComp::class.java)
                                }
                                bookItems.add(dividerComp)
                            }
                        }
                        val roundBottomComp = RecyclerCell<Any>().apply {
                            setCellClass(RoundBottomComp::class.java)
                        }
                        bookItems.add(roundBottomComp)
                        items.value = bookItems
                        statusComponent.showCustom().submit()
                    } else {
                        statusComponent.showEmpty().setText("很抱歉没有更多书籍了~").submit()
                    }
                }
            }.error {
                // Any failure replaces the page with the error state, even when items were shown
                // before.
                statusComponent.showError(it).submit()
            }.fetch()
    }
}
