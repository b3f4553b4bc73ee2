/*
 * Defines what a shelf page must expose, such as its views, list, edit panel and refresh layout,
 * to code that drives it. The default methods derive the activity and context from the root view
 * and build list cells. An empty-state cell wraps a BookEmptyBean, and a book list is prefixed
 * with an optional header cell.
 */
package com.dz.business.shelf.ui.page

import android.app.Activity
import android.content.Context
import android.view.View
import app.ui.shape.findActivity
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.data.BookEmptyBean
import com.dz.business.shelf.ui.component.ShelfBookCover
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.ShelfEmptyComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 书架页面视图接口
 */
interface ShelfPageView {
    /** 获取Activity上下文 */
    fun getActivity(): Activity = getRootView().findActivity()!!
    /** 获取上下文 */
    fun getContext(): Context = getRootView().context
    /** 获取根视图 */
    fun getRootView(): View
    /** 获取列表视图 */
    fun getRecyclerView(): DzRecyclerView
    /** 获取悬浮物件组件 */
    fun getPendant(): ShelfPendantComp?
    /** 获取编辑面板组件 */
    fun getEditPanel(): ShelfEditPanelComp
    /** 获取底部视图 */
    fun getFooterView(): View?
    /** 获取刷新布局 */
    fun getRefreshLayout(): DzSmartRefreshLayout
    /** 获取间隔项 */
    fun getSpaceItem(index: Int): RecyclerCell<Int>
    /** 获取头部项（默认为null，由具体实现提供） */
    fun getHeaderItem(): RecyclerCell<*>? = null
    /** 获取顶部栏视图 */
    fun getTopBarView(): View?

    /** 构建书籍项列表 */
    fun buildBookItems(bookList: List<ShelfBookInfo>, mode: Int, actionListener: ShelfBookCover.BookCoverCallback): List<RecyclerCell<ShelfBookInfo>>

    /** 构建空状态项 */
    fun buildEmptyItem(bookEmptyBean: BookEmptyBean): RecyclerCell<BookEmptyBean> {
        // The cell is rendered by ShelfEmptyComp with the given bean as its data, and its span
        // count is set to 3.
        return RecyclerCell<BookEmptyBean>().apply {
            setCellClass(ShelfEmptyComp::class.java)
            data = bookEmptyBean
            spanCount = 3
        }
    }

    /**
     * 构建完整列表项（头部+书籍）
     * 如果没有书籍则返回空列表
     */
    fun buildBookList(bookList: List<ShelfBookInfo>, mode: Int, actionListener: ShelfBookCover.BookCoverCallback): List<RecyclerCell<*>> {
        // With no books the result is empty, so the header cell is never shown on its own, and the
        // empty state has to be supplied separately, for example through buildEmptyItem.
        if (bookList.isEmpty()) return emptyList()

        // The header, if any, comes first and the books follow. For example, a header plus 5 books
        // gives 6 cells, with the header at index 0.
        return mutableListOf<RecyclerCell<*>>().apply {
            // 添加头部项（如果有）
            getHeaderItem()?.let { add(it) }
            // 添加书籍项
            addAll(buildBookItems(bookList, mode, actionListener))
        }
    }
}
