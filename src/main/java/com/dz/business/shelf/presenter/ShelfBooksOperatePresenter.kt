/*
 * Keeps the shelf page's recycler list of book cells in step with ShelfBean data after a refresh,
 * add, delete or load-more. applyAction routes an action string to one rebuild or patch step, then
 * always calls finishLoad. finishLoad adds a footer or empty item when no pages remain and ends
 * load-more. It also leaves edit mode unless the action was load-more, rebuilds
 * viewModel.bookInfoList from the current book cells, measures the first real book after resume,
 * and tracks exposure. A book cell is one whose cell class extends ShelfBookCover and whose data
 * is not a marketing book; collectBookCells and recordFirstBookLocation share this rule.
 */
package com.dz.business.shelf.presenter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.ShelfColors
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.ui.component.ShelfBookCover
import com.dz.business.shelf.ui.component.ShelfComponentMarker
import com.dz.business.shelf.ui.component.ShelfComponentTag
import com.dz.business.shelf.ui.component.ShelfEmptyComp
import com.dz.business.shelf.ui.page.ShelfPageView
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.ui.view.recycler.CellScrollHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.shelf.ShelfDataSource
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 删除书籍，刷新书架，添加书籍等与书籍列表操作相关的逻辑
 */
class ShelfBooksOperatePresenter(
    mViewModel: ShelfVM,
    shelfUI: ShelfPageView,
    private val bookItemActionListener: ShelfBookCover.BookCoverCallback
) : ShelfBasePresenter(mViewModel, shelfUI) {

    //曝光埋点
    private var exposureTracker: CellScrollHelper? = CellScrollHelper()
    /**
     * Only read here, by requestDeleteBooks, which sends each entry's bookId in the delete
     * request.
     */
    var books: MutableList<ShelfBookInfo> = mutableListOf()

    /**
     * Compared with the newly found first-book position, so an unchanged position skips
     * re-measuring once cellSize[0] is positive.
     */
    private var firstBookIndex = -1

    /*刷新页面*/
    private fun refreshBookCells(shelfBean: ShelfBean) {
        // Rebuilds from scratch, so any previous cells, footer or empty item are dropped first.
        shelfUI.getRecyclerView().removeAllCells()
        val bookCells = mutableListOf<RecyclerCell<*>>()
        // Jumps to the top only when the view model has no refreshRequested flag set.
        if (!viewModel.refreshRequested) {
            shelfUI.getRecyclerView().scrollToPosition(0)
        }
        // bookCells is still empty here, so pageIndex is always reset to 0 before the list is
        // built.
        viewModel.pageIndex = bookCells.size
        // A null book list leaves the recycler empty; finishLoad then adds the empty item if
        // hasMore is 0.
        shelfBean.bookshelfBooks?.let {
            shelfUI.buildBookList(
                it, viewModel.pageIndex, bookItemActionListener
            )
        }?.let {
            bookCells.addAll(it)
        }
        shelfUI.getRecyclerView().addCells(bookCells)
        return
    }

    private fun addBooks(shelfBean: ShelfBean) {
        // Replaces the whole list with the new data but, unlike refresh, keeps the current
        // pageIndex.
        shelfUI.getRecyclerView().removeAllCells()
        val bookCells = shelfBean.bookshelfBooks?.let {
            shelfUI.buildBookList(
                it, viewModel.pageIndex, bookItemActionListener
            )
        }
        if (bookCells != null) {
            shelfUI.getRecyclerView().addCells(bookCells)
        }
        // 添加书籍后滚动到顶部
        shelfUI.getRecyclerView().scrollToPosition(0)
        return
    }

    /**
     * 删除书籍后更新列表：deleteMode 为 0 时用新数据覆盖，否则追加
     */
    fun onBooksDeleted(shelfBean: ShelfBean, deleteMode: Int) {
        // Mode 0 selects replace; any other value selects append.
        if (deleteMode == 0) {
            applyAction(shelfBean, "DEL_REPLACE")
            return
        }
        applyAction(shelfBean, "DEL_APPEND")
    }

    /**
     * 应用书架数据到 UI（统一入口）
     *
     * @param shelfBean 书架数据
     * @param action_type 操作类型，可用值：
     *   - REFRESH: 全量刷新（重建列表）
     *   - ADD: 添加书籍
     *   - DEL_REPLACE: 删除后替换（用新数据覆盖）
     *   - DEL_APPEND: 删除后追加
     *   - LOAD_MORE_APPEND: 加载更多追加
     */
    fun applyAction(shelfBean: ShelfBean, action_type: String) {
        // An action string that matches no branch changes no cells, but finishLoad still runs
        // below.
        when {
            TextUtils.equals(action_type, "REFRESH") -> {
                refreshBookCells(shelfBean)
            }
            TextUtils.equals(action_type, "ADD") -> {
                addBooks(shelfBean)
            }
            /*删除出书籍(全量数据刷新)*/
            TextUtils.equals(action_type, "DEL_REPLACE") -> {
                // Removing selected, tag, marketing and empty cells first leaves only the
                // surviving book cells, whose count is compared with the new data.
                removeSelectedCells()
                val bookSize: Int = shelfBean.bookshelfBooks?.size ?: 0
                val bookCellList = collectBookCells()
                val count = bookCellList?.size ?: 0
                // Example: 10 books in the data and 7 cells left gives delta 3, totalSize 9 and
                // startChange 7, so indices 9, 8, 7 are collected in that order.
                val delta = bookSize - count
                if (delta > 0) {
                    val bookInfos = mutableListOf<ShelfBookInfo>()
                    // Equals bookSize - 1, the last index in the new data.
                    val totalSize = count + delta - 1
                    val startChange = count
                    if (startChange <= totalSize) {
                        for (index in totalSize downTo startChange) {
                            shelfBean.bookshelfBooks?.get(index)?.let {
                                bookInfos.add(it)
                            }
                        }
                    }
                    if (bookInfos.size > 0) {
                        //新增
                        val cells = shelfUI.buildBookItems(
                            bookInfos, viewModel.pageIndex, bookItemActionListener
                        )
                        if (cells != null) {
                            shelfUI.getRecyclerView().addCells(cells)
                        }
                    }
                } else if (delta < 0 && bookCellList != null) {
                    // Example: 8 cells and 5 books gives removeFrom 5, so cells 5 to 7 at the end
                    // are removed.
                    val removeFrom = count - abs(delta)
                    shelfUI.getRecyclerView().removeCells(bookCellList.subList(removeFrom, count))
                }
                // Rebinds each remaining book cell, in order, to the book at the same index in the
                // new data, then redraws once.
                collectBookCells()?.let {
                    for (index in it.indices) {
                        it[index].data = shelfBean.bookshelfBooks?.get(index)
                    }
                    shelfUI.getRecyclerView().notifyDataSetChanged()
                }
            }

            TextUtils.equals(action_type, "DEL_APPEND") -> {
                // Appends cells for the whole returned list after the cells that survive removal.
                removeSelectedCells()
                val list = shelfBean.bookshelfBooks?.let {
                    shelfUI.buildBookItems(it, viewModel.pageIndex, bookItemActionListener)
                }
                if (list != null) {
                    shelfUI.getRecyclerView().addCells(list)
                }
            }

            TextUtils.equals(action_type, "LOAD_MORE_APPEND") -> {
                appendLoadedBooks(shelfBean)
            }
        }

        finishLoad(action_type, shelfBean)
    }

    private fun appendLoadedBooks(shelfBean: ShelfBean) {
        // A null list returns early, but applyAction still calls finishLoad afterwards.
        val bookInfoList = shelfBean.bookshelfBooks ?: return
        val cellBookInfo = mutableListOf<RecyclerCell<ShelfBookInfo>>()

        // Books loaded while editing are flagged so that their new cells show the edit state.
        if (ShelfMainVM.stateAccessor.isEditing()) {
            val size = bookInfoList.size
            if (!bookInfoList.isEmpty()) {
                for (i in 0 until size) {
                    bookInfoList[i].isEditBook = true
                }
            }
        }
        val bookCells = shelfUI.buildBookItems(
            bookInfoList,
            viewModel.pageIndex,
            bookItemActionListener
        )
        cellBookInfo.addAll(bookCells)
        shelfUI.getRecyclerView().addCells(cellBookInfo)
    }

    private fun finishLoad(loadType: String?, shelfBean: ShelfBean) {
        val hasMore: Int = shelfBean.hasMore
        // hasMore 0 means no further page: a spacer follows existing books, and with no books the
        // empty item built from emptyBean is shown.
        if (hasMore == 0) {
            val noNull = !shelfBean.bookshelfBooks.isNullOrEmpty()
            val noBookCell = if (noNull) {
                shelfUI.getSpaceItem(viewModel.pageIndex)
            } else {
                shelfUI.buildEmptyItem(shelfBean.emptyBean)
            }
            shelfUI.getRecyclerView().addCell(noBookCell)
        }
        // 设置底部 layout 颜色
        shelfUI.getRefreshLayout().footerBgColor =
            ContextCompat.getColor(AppModule.getApplication(), ShelfColors.common_transparent)
        // Stops the load-more indicator and tells it whether another page can still load (hasMore
        // == 1).
        shelfUI.getRefreshLayout().finishDzLoadMoreSuccess(
            shelfBean.hasMore == 1
        )
        //加载新页后退出编辑态
        if (ShelfMainVM.stateAccessor.isEditing()
            && !TextUtils.equals(loadType, "LOAD_MORE_APPEND")
        ) {
            // Any action other than load-more ends edit mode through the shared data source.
            ShelfDataSource.get().observeCurrentMode().value = EditBookMode(false)
        }
        // Cleared before updating so the list reflects only the book cells now in the recycler;
        // the argument may be null.
        viewModel.bookInfoList.clear()
        val notNullRefCells = collectBookCells()
        viewModel.updateBookInfoList(notNullRefCells)

        // With no book cells left, the first cell extending ShelfComponentMarker is removed.
        if (notNullRefCells.isNullOrEmpty()) {
            val emptyCell = findEmptyCell()
            if (emptyCell != null) {
                shelfUI.getRecyclerView().removeCell(emptyCell)
            }
        }

        launchFirstBookLocation()

        // 刷新完触发一次曝光
        if (!shelfUI.getRefreshLayout().isRefreshing) {
            // Exposure is skipped while a pull-to-refresh is still running.
            exposureTracker?.trackExposure(shelfUI.getRecyclerView())
        }
    }

    private fun launchFirstBookLocation() {
        // Without a lifecycle owner on the view, nothing is measured.
        shelfUI.getRecyclerView().findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.launch {
                // Waits until the owner is resumed; post then queues the measurement behind
                // pending UI messages, so new cells have a chance to be laid out.
                owner.withResumed {
                    shelfUI.getRecyclerView().post { recordFirstBookLocation() }
                }
            }
        }
    }

    private fun recordFirstBookLocation() {
        val recyclerCells = shelfUI.getRecyclerView().allCells

        var targetPosition = -1
        // Picks the first ShelfBookCover cell that is not a marketing book; a cell without book
        // data also counts.
        for (position in recyclerCells.indices) {
            val index = position
            val realCellItem = recyclerCells[index]
            val realCellType = realCellItem.cellClass
            if (ShelfCellMatcher.isSubclassOf(realCellType, ShelfBookCover::class.java)) {
                val data = realCellItem.data
                val bookData: ShelfBookInfo? = if (data is ShelfBookInfo) {
                    data
                } else {
                    null
                }
                if (bookData == null || !bookData.isMarketingBook) {
                    targetPosition = index
                    break
                }
            }
        }

        // 如果书籍目标位置没发生变化不重复计算
        val sameIndex = targetPosition == firstBookIndex
        // A non-positive x in cellSize means no location has been stored yet, so it is measured
        // even if the position is unchanged.
        val isFirst = viewModel.cellSize[0] <= 0
        if (!isFirst && sameIndex) {
            return
        }
        if (shelfUI.getRecyclerView().allCells.isNullOrEmpty() || targetPosition == -1) return

        // Returns null when that position has no laid-out view, which ends the method below.
        val targetView = shelfUI.getRecyclerView().layoutManager?.findViewByPosition(targetPosition)

        if (targetView !is ShelfBookCover) return
        // Writes the cover's window x and y into viewModel.cellSize[0] and [1].
        targetView.bookCoverView?.getLocationInWindow(viewModel.cellSize)
    }

    @Suppress("UNCHECKED_CAST")
    private fun collectBookCells(): List<RecyclerCell<ShelfBookInfo>>? {
        val recyclerCells = shelfUI.getRecyclerView().allCells
        // Returns null when the recycler has no cells, but an empty list when there are cells and
        // none are book cells.
        if (recyclerCells.isNullOrEmpty()) {
            return null
        }
        val bookCells = mutableListOf<RecyclerCell<ShelfBookInfo>>()
        for (cell in recyclerCells) {
            // Unchecked cast; cells of other types are filtered out by their class check below,
            // not by this cast.
            val realCell = cell as RecyclerCell<ShelfBookInfo>
            val realCellType = realCell.cellClass
            if (ShelfCellMatcher.isSubclassOf(realCellType, ShelfBookCover::class.java)) {
                //营销书
                val bookData: ShelfBookInfo? = if (realCell.data is ShelfBookInfo) {
                    (realCell.data as ShelfBookInfo)
                } else {
                    null
                }
                // Marketing books are not counted as shelf books.
                if (bookData?.isMarketingBook == true) {
                    continue
                }
                bookCells.add(realCell)
            }
        }
        return bookCells
    }

    /**
     * Returns the first cell whose class extends ShelfComponentMarker, or null.
     */
    private fun findEmptyCell(): RecyclerCell<*>? {
        val recyclerCells = shelfUI.getRecyclerView().allCells
        if (recyclerCells.isNullOrEmpty()) {
            return null
        }
        for (cell in recyclerCells) {
            val viewClass = cell?.cellClass
            if (viewClass != null &&
                ShelfCellMatcher.isSubclassOf(viewClass, ShelfComponentMarker::class.java)
            ) {
                return cell
            }
        }
        return null
    }

    fun removeSelectedCells() {
        val removeCells = mutableListOf<RecyclerCell<*>?>()
        val recyclerCells = shelfUI.getRecyclerView().allCells
        // With no cells, removeCells is still called, with an empty list.
        if (recyclerCells.isNullOrEmpty()) {
            shelfUI.getRecyclerView().removeCells(removeCells)
            return
        }
        for (cell in recyclerCells) {
            val realSelected = (cell.data as? ShelfBookInfo)?.isSelected ?: false
            val realTag = ShelfCellMatcher.isSubclassOf(cell.cellClass, ShelfComponentTag::class.java)
            val realData = cell.data
            val realMarket =
                (if (realData is ShelfBookInfo) realData else null)?.isMarketingBook == true
            val realEmpty = ShelfCellMatcher.isSubclassOf(cell.cellClass, ShelfEmptyComp::class.java)
            // A cell is removed if it is a selected book, a tag, a marketing book or an empty
            // component.
            if (realSelected || realTag || realMarket || realEmpty) {
                removeCells.add(cell)
            }
        }
        shelfUI.getRecyclerView().removeCells(removeCells)
    }

    fun requestDeleteBooks(deleteAll: Boolean) {
        val list = mutableListOf<ShelfRequestBook>()
        // Only bookId is copied into each request entry.
        for (item in books) {
            list.add(ShelfRequestBook().also {
                it.bookId = item.bookId
            })
        }
        // Expected count left after deletion, for example 20 known books minus 3 requested gives
        // 17.
        val bookSize: Int = viewModel.bookInfoList.size - list.size

        // Passes the fixed value 2 and the delete-all flag as 1 or 0, together with the list, the
        // expected count and pageFlag.
        viewModel.deleteShelfBooks(
            2,
            if (deleteAll) 1 else 0,
            list,
            bookSize, viewModel.pageFlag
        )
    }
}
