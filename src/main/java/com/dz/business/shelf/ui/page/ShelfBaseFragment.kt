/*
 * Base fragment for a bookshelf page. It loads shelf data through its ShelfVM and connects the
 * refresh layout's pull-to-refresh and load-more to that view model. It also reacts to shared live
 * data (shelf store, sort order, current mode, selection, user info, book entities, reader exit)
 * by updating the list and the edit panel. Edit mode follows the EditBookMode value in
 * ShelfDataSource's current-mode stream, so callers change that value rather than the UI.
 * Reading-progress updates are debounced: a 200 ms task, then a main-looper idle handler, then
 * updateBookOnShelf moves the book toward the top.
 */
package com.dz.business.shelf.ui.page

import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment
import com.dz.business.base.BBaseMR
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfDataProvider
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.presenter.BookCloseAnimPresenter
import com.dz.business.shelf.presenter.ShelfBooksOperatePresenter
import com.dz.business.shelf.ui.component.ShelfBookCover
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.ImageUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import data.migration.MigrationRepository
import app.shelf.ShelfDataSource
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.service3.MainTabService
import app.resources.MigrationState
import reader.ReaderViewModelHolder
import app.track.TrackEvents

/**
 * 书架页面基类
 */
abstract class ShelfBaseFragment<VB : ViewDataBinding, VM : ShelfVM> :
    BaseFragment<VB, VM>(), ShelfBookCover.BookCoverCallback {

    /**
     * Subclasses supply the page view. It is built once, lazily, through shelfView, and the same
     * instance is shared by both presenters.
     */
    abstract fun buildShelfView(): ShelfPageView

    val shelfView by lazy {
        buildShelfView()
    }

    /**
     * Holds the currently selected books, which are read by confirmDelete, clearEditState and the
     * edit panel.
     */
    private val operatePresenter by lazy {
        ShelfBooksOperatePresenter(viewModel, shelfView, this)
    }

    private val shelfPresenter: BookCloseAnimPresenter by lazy {
        BookCloseAnimPresenter(viewModel, shelfView)
    }

    /**
     * Handle of the 200 ms task started by scheduleAddBook. It is cancelled when a newer request
     * arrives or when resources are released.
     */
    private var pendingTask: TaskHandle? = null

    /**
     * At most one idle handler is kept registered at a time. The handler clears this field itself
     * when it runs.
     */
    private var idleHandler: MessageQueue.IdleHandler? = null   // MessageQueue 释放已经加到队列里的 IdleHandler

    override fun initData() {
        // The first load passes false, so onError treats a failure as non-refresh and shows it
        // through the status component instead of a toast.
        viewModel.loadShelfData(false)
        setTitle("书架")
        setRouteAction("shelf")
    }

    override fun initView() {
        shelfView.getTopBarView()?.setPadding(0, BarUtils.getStatusBarHeight(requireContext()), 0, 0)
        // Pull-to-refresh reloads everything with true. Load-more fetches the next page by
        // pageFlag.
        shelfView.getRefreshLayout().setDzRefreshListener(::onRefreshTriggered)
        shelfView.getRefreshLayout().setDzLoadMoreListener(::onLoadMoreTriggered)
        // Adds the cover view used by the close-book animation. onDestroy removes it.
        shelfPresenter.addCoverView()
    }

    /** 取消编辑模式 */
    fun exitEditMode() {
        // The edit-mode observer registered in subscribeEvent reacts to this value by hiding the
        // edit panel and clearing selection.
        ShelfDataSource.getDataSource().observeCurrentMode()
            .setValueInternal(EditBookMode(false))
    }

    /** 确认删除提示 */
    fun confirmDelete() {
        // When nothing is selected, no dialog is shown.
        val books = operatePresenter.books
        books.takeIf { it.isNotEmpty() }?.apply {
            // If any selected book has a "quality" corner tip, the shelf delete dialog passes its
            // own choice to the delete request. Otherwise a generic alert always deletes with
            // false.
            val list = filter { it.getCornerTips()?.type == "quality" }
            if (list.isNotEmpty()) {
                ShelfMR.get().shelfDeleteDialog()
                    .onSure {
                        operatePresenter.requestDeleteBooks(it)
                    }
                    .start()
            } else {
                val intent = BBaseMR.get().commonAlertDialog()
                intent.setTitle(this@ShelfBaseFragment.resources.getString(R.string.shelf_delete_shelf_book))
                intent.onSure {
                    operatePresenter.requestDeleteBooks(false)
                }
                    .start()
            }
        }
    }

    /** 初始化监听 */
    override fun initListener() {
        viewModel.bindView(this, object : ShelfVM.ShelfView {

            override fun onRetry() {

            }

            override fun onLoading(isEmpty: Boolean) {}

            override fun onError(e: RequestException, isRefresh: Boolean) {
                // Errors from a non-refresh load are posted to the status component. Refresh
                // errors show a toast only while a refresh or load-more indicator is active.
                if (!isRefresh) {
                    viewModel.statusComponent.exception(e).post()
                } else {
                    if (shelfView.getRefreshLayout()
                            .isRefreshing || shelfView.getRefreshLayout()
                            .isLoading
                    ) {
                        ToastUtils.showNonEmpty(e.message)
                    }
                }
                // Whichever indicator is still running is stopped, and load-more is marked as
                // failed.
                if (shelfView.getRefreshLayout().isRefreshing) {
                    shelfView.getRefreshLayout().finishDzRefresh()
                }
                if (shelfView.getRefreshLayout().isLoading) {
                    shelfView.getRefreshLayout().finishDzLoadMoreFail()
                }
            }

            override fun onReplaceShelf(
                deleteBooks: List<ShelfRequestBook>,
                shelfBean: ShelfBean,
                page: Int
            ) {
                // Books removed on the server side are flagged as not on the shelf before the
                // presenter rebuilds that page.
                ShelfDataUtil.markBooksNotOnShelf(deleteBooks)
                operatePresenter.onBooksDeleted(shelfBean, page)
            }
        })
    }


    /** 创建状态组件 */
    override fun createStatusComponent(): StatusComponent {
        // When the page has a footer, the status view is placed below it.
        val footerView = shelfView.getFooterView()
        return if (footerView != null) {
            super.createStatusComponent().bellow(footerView)
        } else {
            super.createStatusComponent()
        }
    }

    /** 清除书籍的编辑与选中状态 */
    fun clearEditState() {
        viewModel.bookInfoList.takeIf { it.isNotEmpty() }?.apply {
            for (i in 0 until viewModel.bookInfoList.size) {
                viewModel.bookInfoList[i].isEditBook = false
                viewModel.bookInfoList[i].isSelected = false
            }
        }
        // Also empties the presenter's selection and redraws the whole list.
        operatePresenter.books.clear()
        shelfView.getRecyclerView().notifyDataSetChanged()
    }

    private fun onRefreshTriggered(refreshLayout: DzSmartRefreshLayout) {
        viewModel.loadShelfData(true)
    }

    private fun onLoadMoreTriggered(refreshLayout: DzSmartRefreshLayout) {
        // Nothing is requested when hasMore is false or pageFlag is null.
        if (viewModel.hasMore) {
            viewModel.pageFlag?.let {
                viewModel.loadShelfPage(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shelfPresenter.removeCoverView()
    }

    override fun onResume() {
        reportShelfPage()
        super.onResume()
        // While the close-book animation is still running, the shelf check waits 500 ms; otherwise
        // it is posted with no delay.
        Handler(Looper.getMainLooper())
            .postDelayed({ loadShelfOnResume() }, if (shelfPresenter.isClosing()) 500L else 0L)

    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        val fn: (ShelfBean?) -> Unit = { onShelfLoaded(it) }
        // Most observers are forever observers keyed by lifecycleTag. The book-entity observer is
        // keyed by uiId instead.
        ShelfDataProvider.getInstance().getShelfStore().observeForeverNamed(lifecycleTag, fn)
        ShelfDataSource.getDataSource().observeSortOrder().observeForeverNamed(lifecycleTag) { onSignalReload(it) }
        MainTabService.get().operationLiveData.observeWithTag(lifecycleOwner, lifecycleTag) {
            bindPendant(it)
        }
        ShelfDataSource.getDataSource().observeCurrentMode().observeForeverNamed(lifecycleTag) { onEditModeChanged(it) }
        ShelfDataProvider.getInstance().getBookInfoStore()
            .observeNamed(lifecycleOwner, lifecycleTag) { onBookSelectionChanged(it) }
        PersonalME.get().getUserInfoEvent().observeForeverNamed(lifecycleTag) { onUserChanged(it) }
        ShelfDataSource.getDataSource().observeBookEntity().observeForeverNamed(uiId) { onBookEntityReceived(it) }
        // Returning from the reader starts the close-book animation with the supplied info.
        ReaderViewModelHolder.get().exitReaderEvent.observe(lifecycleOwner) { onReaderExit(it) }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // shelfData is observed forever, while loadMoreData is tied to the lifecycle owner.
        viewModel.shelfData.observeForever { onShelfRefreshed(it) }
        viewModel.loadMoreData.observe(lifecycleOwner) { onShelfAppended(it) }
    }

    private fun onShelfLoaded(bean: ShelfBean?) {
        bean?.let {
            viewModel.updatePageInfo(it)
            operatePresenter.applyAction(it, "ADD")
            // hasMore == 1 means more pages exist, and that flag decides whether load-more stays
            // enabled.
            shelfView.getRefreshLayout().finishDzLoadMoreSuccess(it.hasMore == 1)
        }
    }

    private fun onSignalReload(objects: Objects?) {
        viewModel.loadShelfData(true)
    }

    private fun bindPendant(data: OperationBean) {
        shelfView.getPendant()?.visibility = View.VISIBLE
        shelfView.getPendant()?.bindData(data)
    }

    private fun onEditModeChanged(mode: EditBookMode) {
        // The ShelfMainVM loading flag is set from edit mode here, so isLoading() reports whether
        // edit mode is on.
        ShelfMainVM.setLoading(mode.isEditBook)
        if (ShelfMainVM.isLoading()) {
            viewModel.bookInfoList.takeIf { it.isNotEmpty() }?.apply {
                for (i in 0 until viewModel.bookInfoList.size) {
                    viewModel.bookInfoList[i].isEditBook = true
                    viewModel.bookInfoList[i].isSelected = false
                    // Only the book whose id matches mode.bookId starts out selected. For example,
                    // onCoverUrlChanged passes a specific id, while exitEditMode passes none.
                    if (viewModel.bookInfoList[i].bookId == mode.bookId) {
                        viewModel.bookInfoList[i].isSelected = true
                    }
                }
            }
            shelfView.getRecyclerView().notifyDataSetChanged()
            shelfView.getEditPanel().show()
        } else {
            shelfView.getEditPanel().gone()
            clearEditState()
        }
    }

    private fun onBookSelectionChanged(info: ShelfBookInfo) {
        // The selection is recomputed from the full list on every change. The cast assumes the
        // filter result is a MutableList.
        operatePresenter.books = viewModel.bookInfoList.filter { it.isSelected } as MutableList<ShelfBookInfo>
        bindBooks(operatePresenter.books)
    }

    private fun onUserChanged(info: UserInfo?) {
        // Clears the old user's data and cells before reloading as a first (non-refresh) load.
        viewModel.viewModelScope.launch {
            viewModel.shelfData.setValueOnMain(null)
            viewModel.bookInfoList.clear()
            shelfView.getRecyclerView().removeAllCells()
            viewModel.loadShelfData(false)
        }
    }

    private fun onBookEntityReceived(entity: BookEntity?) {
        // The entity is non-null asserted, so a null value would throw here.
        scheduleAddBook(entity!!)
    }

    private fun onReaderExit(config: ExitReaderAnimationInfo) {
        shelfPresenter.closeBookAnimation(config)
    }

    private fun onShelfRefreshed(shelfBean: ShelfBean?) {
        shelfBean?.let {
            operatePresenter.applyAction(it, "REFRESH")
            shelfView.getRefreshLayout().finishDzRefresh(it.hasMore == 1)
            // A completed refresh always leaves edit mode.
            if (ShelfMainVM.isLoading()) {
                ShelfDataSource.getDataSource().observeCurrentMode()
                    .setValueInternal(EditBookMode(false))
            }
            // The main tab's "shelf refreshed" signal (statusLiveData) is not fired while a data
            // migration runs.
            if (!MigrationState.migrating) {
                MainTabService.get().statusLiveData.setValueInternal(null)
            }
            // Tabs in the parent ShelfMainFragment are updated only while this fragment is
            // attached.
            if (isAdded) {
                (this.parentFragment as? ShelfMainFragment)?.updateTabs(it.tabList)
            }
        }
    }

    private fun onShelfAppended(bean: ShelfBean?) {
        operatePresenter.applyAction(bean!!, "LOAD_MORE_APPEND")
    }

    private fun reportShelfPage() {
        TrackEvents.pushAction()
            .hivePageView()
            .withPType("shelf")
            .track()
    }

    private val mainQueue: MessageQueue?
        get() = Looper.getMainLooper().queue

    fun updateBookOnShelf(bookEntity: BookEntity) {
        // Only entities flagged add_to_shelf == 1 are applied.
        if (bookEntity.add_to_shelf != 1) return
        val cellList = shelfView.getRecyclerView().getAllCells() ?: return
        if (!cellList.isNullOrEmpty()) {
            // item is the first book cell in the list; childCell is the cell whose book id equals
            // the entity's bid.
            val item = cellList.find { it.data is ShelfBookInfo }
            val childCell = cellList.find {
                it.data is ShelfBookInfo && (it.data as ShelfBookInfo).getBookId() == bookEntity.bid
            }
            childCell?.let {
                val data = it.data as ShelfBookInfo
                // Marketing books only lose their corner tip and keep their position and progress.
                if (data.isMarketingBook()) {
                    data.setCornerTips(null)
                    return
                }
                // An "upgrade" tip is cleared once the book has been read.
                if (data.getCornerTips() != null && data.getCornerTips()?.type == "upgrade") {
                    data.setCornerTips(null)
                }
                data.setChapterId(bookEntity.cur_cid)
                data.setChapterIndex(bookEntity.cur_index)
                data.setReadToEnd(bookEntity.read_to_end == 1)
                data.setReadPercent(bookEntity.read_progress)
                Logger.d("getCurrentChapterProgress", "通知书架刷新 == ${data.getReadPercent()}")
                //放在第一位检查
                if (item != it) {
                    // If the book is not already the first book cell, it is moved to the top
                    // insert position and bookInfoList is resynced. For example, a book in the
                    // third cell is removed and reinserted at getTopInsertPosition. A book already
                    // first is only updated in place.
                    shelfView.getRecyclerView().removeCell(it)
                    shelfView.getRecyclerView().addCell(viewModel.getTopInsertPosition(cellList), it)
                    viewModel.updateBookInfoList(cellList)
                } else {
                    shelfView.getRecyclerView().updateCell(it, data)
                }
            }
        }
    }

    /** 延迟更新书架上的书籍，新的请求会取消尚未执行的旧请求 */
    fun scheduleAddBook(bookEntity: BookEntity) {
        // Debounce: three updates within 200 ms result in only the last one running.
        pendingTask?.cancel()
        pendingTask = TaskManager.delayTask(delayMillis) {
            scheduleIdleAdd(bookEntity)
        }
    }


    /** 书籍更新的延迟时长 */
    private val delayMillis: Long = 200L

    fun scheduleIdleAdd(bookEntity: BookEntity) {
        val queue = mainQueue
        // Removing the previous handler means only the latest entity is applied once the queue
        // goes idle.
        idleHandler?.apply {
            queue?.removeIdleHandler(this)
        }
        val handler = MessageQueue.IdleHandler {
            idleHandler = null
            updateBookOnShelf(bookEntity)
            // Returning false unregisters the handler after a single run.
            false
        }
        queue?.addIdleHandler(handler)
        idleHandler = handler
    }

    override fun releaseResources() {
        // Cancels both pending stages, the delayed task and the idle handler, before the base
        // release.
        pendingTask?.cancel()
        idleHandler?.apply {
            mainQueue?.removeIdleHandler(this)
        }
        idleHandler = null
        super.releaseResources()
    }

    /**
     * 书架数据加载
     */
    private fun loadShelfOnResume() {
        // checkNeedRefresh decides, from the closing state and dataChanged, whether
        // reloadIfChanged should reload. Both flags are reset right after the check is requested.
        viewModel.checkNeedRefresh(
            shelfPresenter.isClosing(),
            viewModel.dataChanged
        ) { reloadIfChanged(it) }
        shelfPresenter.setClosing(false)
        viewModel.dataChanged = false
    }

    private fun reloadIfChanged(needRefresh: Boolean) {
        if (needRefresh) {
            viewModel.loadShelfData(true)
        }
    }

    /**
     * 绑定选中书籍
     */
    fun bindBooks(books: List<ShelfBookInfo>) {
        shelfView.getEditPanel().bindData(books)
    }

    /**
     * Tapping the cover callback enters edit mode with that book preselected.
     */
    override fun onCoverUrlChanged(bookId: String?) {
        ShelfDataSource.getDataSource().observeCurrentMode()
            .setValueInternal(EditBookMode(true, bookId))
    }

    override fun bindBookCover(data: ShelfBookInfo?, ivBook: ImageView) {

        data?.let {
            lifecycleScope.launch {
                val bookId = it.bookId ?: ""
                // The local book record is looked up on the IO dispatcher. A null bookId is looked
                // up as an empty string.
                val bookEntity = withContext(Dispatchers.IO) {
                    MigrationRepository.getBookDao().findBook(bookId)
                }
                // The local entity's short_tag takes precedence over the shelf info's shortTag.
                val shortTag = bookEntity?.short_tag ?: it.shortTag
                //跳转到阅读器
                ReaderMR.get().reader().apply {
                    this.bookId = bookId
                    this.chapterId = it.chapterId
                    fromType = "shelf"
                    routeSource = bookEntity?.source
                    this.shortTag = shortTag?.toString()
                }.start()

                viewModel.dataChanged = false
                // The cover bitmap and book id are kept so the close animation can play when the
                // reader exits.
                viewModel.coverBitmap = ImageUtils.drawableToBitmap(ivBook.drawable)
                viewModel.clickedBookId = data.bookId
                // For ordinary books, the list scrolls to the top after 500 ms, where
                // updateBookOnShelf places the book that was just read. Marketing books instead
                // set dataChanged, so the next onResume check takes it into account.
                if (!it.isMarketingBook()) {
                    TaskManager.delayTask(500L) {
                        shelfView.getRecyclerView().scrollToPosition(0)
                    }
                } else {
                    //营销书籍：退出阅读器后刷新书架
                    viewModel.dataChanged = true
                }
            }
        }
    }
}
