/*
 * Shows the user's collected videos as a paged three-column grid with pull-to-refresh, load-more
 * and an edit mode for deleting entries. Refresh and load-more gestures go to RecordCollectVM,
 * whose shelfLiveData replaces all cells and whose historyLiveData appends them; request errors
 * come back through the ShelfRequestCallback. Edit mode follows the shared observeCurrentMode
 * value: it resets selection, turns off both gestures, shows the edit panel and feeds it the
 * selected items and total count. Channel and title events only set needRefresh, which is consumed
 * on the next resume, while user-info changes and the video shelf store update the data at once.
 */
package com.dz.business.shelf.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.BBaseMR
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.R
import com.dz.business.shelf.VideoShelfProvider
import app.shelf.ShelfDataSource
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.data.VideoShelfBookInfo
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.business.shelf.databinding.ShelfVideoCollectFragmentBinding
import com.dz.business.shelf.ui.component.VideoShelfItemGridComp
import com.dz.business.shelf.utils.GridSpacingDecoration
import com.dz.business.shelf.utils.ShelfRefreshView
import com.dz.business.shelf.vm.RecordCollectVM
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.common.ComponentListUtils
import feed.FeedSource
import app.ui.base.BaseFragment
import holder.ContextHolder
import request.ShelfRequestCallback
import app.track.TrackEvents
import app.model4.Caption
import kotlin.Pair

/**
 * 书架-视频收藏 Fragment
 */
class VideoCollectFragment : 
    BaseFragment<ShelfVideoCollectFragmentBinding, RecordCollectVM>(),
    ShelfRefreshView {

    private val binding: ShelfVideoCollectFragmentBinding get() = mViewBinding

    // 是否需要刷新
    private var needRefresh = true

    // 获取当前所有书籍信息
    private val bookInfos: List<VideoShelfBookInfo>
        get() = binding.rv.allCells
            .filter { it.cellClass == VideoShelfItemGridComp::class.java }
            .map { it.data as VideoShelfBookInfo }

    override fun initData() {
        // 设置标题
        setTitle("收藏")
    }

    override fun initListener() {
        // 下拉刷新监听
        binding.refreshLayout.setDzRefreshListener { onRefreshRequest(it) }
        // 加载更多监听
        binding.refreshLayout.setDzLoadMoreListener { onLoadMoreRequest(it) }
        // 编辑模式删除回调
        binding.editLayout.onItemDelListener = { onDeleteRequest(it) }
    }

    override fun initView() {
        // 禁用 Item 动画
        binding.rv.itemAnimator = null
        ContextHolder.attach(requireContext())
        // 设置网格间距
        val spacing = BarUtils.getScreenWidth() - DimenUtils.dp2px(96) * 3 - DimenUtils.dp2px(44)
        // Leftover width after three 96dp columns and a further 44dp; at 1080px wide and density
        // 3, 1080 - 864 - 132 = 84px goes to the decoration.
        binding.rv.addItemDecoration(GridSpacingDecoration(spacing))
        // 数据不满一屏时也显示底部
        binding.refreshLayout.setWhenDataNotFullShowFooter(true)
    }

    override fun getStatusComponent(): StatusComponent {
        return binding.statusComp
    }

    /**
     * True while either a pull-refresh or a load-more is in progress.
     */
    override fun isRefreshing(): Boolean {
        return binding.refreshLayout.isRefreshing || 
            binding.refreshLayout.isLoading
    }

    /**
     * Does not stop the refresh layout; it recomputes the edit panel's data as the selected items
     * plus the total number of video cells. With 5 cells and 2 selected, the panel gets (those 2,
     * 5). A null isSelected counts as unselected.
     */
    override fun finishRefresh() {
        val bookInfos = bookInfos
        binding.editLayout.bindData(
            Pair(bookInfos.filter { it.isSelected == true }.toList(), bookInfos.size)
        )
    }

    /**
     * The four store observers are registered with observeForeverNamed under lifecycleTag, while
     * the user-info observer is tied to lifecycleOwner.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 监听书架视频数据变化
        VideoShelfProvider.instance.getVideoShelfStore().observeForeverNamed(lifecycleTag, FunctionObserver<VideoShelfBean?> { onHistoryChanged(it) })

        // 监听编辑模式变更
        ShelfDataSource.get().observeCurrentMode().observeForeverNamed(lifecycleTag, FunctionObserver<EditBookMode?> { onEditModeChanged(it) })

        // 监听章节变化
        FeedSource.get().getChannel().observeForeverNamed(lifecycleTag, FunctionObserver<Caption> { onShelfEditChanged(it) })

        // 监听书籍 id 变化
        FeedSource.get().getTitle().observeForeverNamed(lifecycleTag, FunctionObserver<String?> { onKeywordChanged(it) })

        // 监听用户信息变化
        PersonalME.get().userInfoChanged().observe(lifecycleOwner, lifecycleTag, FunctionObserver<UserInfo?> { onUserChanged(it) })

        // 注册请求回调
        viewModel.bindUiState(this, object : ShelfRequestCallback {
            override fun onRequestError(e: RequestException, hasData: Boolean) {
                // Shows the error status only when nothing is on screen yet, so a failed refresh
                // keeps any list already shown.
                if (!hasData) {
                    this@VideoCollectFragment.viewModel.statusPoster().icon(0)
                        .des(null).exception(e).post()
                }
                // A toast appears only for a failed pull-refresh; a failed load-more just marks
                // the footer as failed.
                if (binding.refreshLayout.isRefreshing) {
                    ToastUtils.show(e.message)
                    binding.refreshLayout.finishDzRefresh()
                }
                if (binding.refreshLayout.isLoading) {
                    binding.refreshLayout.finishDzLoadMoreFail()
                }
            }
            // Start and response need no handling here, because loaded data arrives through the
            // LiveData in subscribeObserver.
            override fun onRequestStart() {}
            override fun onResponse(fromCache: Boolean) {}
        })
    }

    /**
     * shelfLiveData carries a full first page that replaces the list, and historyLiveData carries
     * a next page that is appended.
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // 监听刷新数据
        viewModel.shelfLiveData.observe(lifecycleOwner, FunctionObserver<VideoShelfBean> { onShelfLoaded(it) })
        // 监听加载更多数据
        viewModel.historyLiveData.observe(lifecycleOwner, FunctionObserver<VideoShelfBean> { onLoadMoreData(it) })
    }

    // ==================== 列表加载 ====================

    private fun onRefreshRequest(layout: DzSmartRefreshLayout) {
        viewModel.refreshData()
    }

    private fun onLoadMoreRequest(layout: DzSmartRefreshLayout) {
        viewModel.loadMore()
    }

    // ==================== 删除 ====================

    private fun onDeleteRequest(deleteBooks: List<*>) {
        // Deletion happens only after the user confirms. Entries that are not VideoShelfBookInfo
        // are dropped, and each remaining id is wrapped in a VideoShelfRequestBook.
        BBaseMR.get().commonAlertDialog().apply {
            setTitle(resources.getString(R.string.shelf_delete_shelf_video))
            onSure {
                val deleteBookIds = deleteBooks
                    .filterIsInstance<VideoShelfBookInfo>()
                    .map { VideoShelfRequestBook(it.bookId) }
                viewModel.deleteBooks(deleteBookIds)
            }
        }.start()
    }

    // ==================== 编辑模式 ====================

    private fun onEditModeChanged(editBook: EditBookMode?) {
        // Expects a non-null mode; the !! throws on a null emission before any state changes.
        applyEditMode(editBook!!)
    }

    private fun applyEditMode(editBook: EditBookMode) {
        ShelfMainVM.setEditMode(editBook.isEditBook)

        // Selection is rewritten only when entering edit mode: with ids A, B, C and mode bookId B,
        // only B becomes selected. When leaving edit mode, the flags stay as they were.
        for (bookInfo in bookInfos) {
            if (editBook.isEditBook) {
                bookInfo.isSelected = bookInfo.bookId == editBook.bookId
            }
        }

        // Pull and load-more gestures are turned off for as long as editing lasts.
        binding.refreshLayout.apply {
            setEnableRefresh(!editBook.isEditBook)
            setEnableLoadMore(!editBook.isEditBook)
        }
        binding.editLayout.visibility = if (editBook.isEditBook) View.VISIBLE else View.GONE

        if (!editBook.isEditBook) {
            binding.refreshLayout.finishRefresh(viewModel.hasMore)
        }
        // A full rebind lets every cell redraw its selection state; finishRefresh then sends the
        // new counts to the edit panel.
        binding.rv.notifyDataSetChanged()

        finishRefresh()
    }

    fun reportExposure() {
        TrackEvents.get().pageShow().ptype("video_collect").title(pageTitle).track()
    }

    /**
     * needRefresh starts true, so the first resume loads data. Later resumes reload only after a
     * channel or title event has marked the list stale. Exposure is tracked on every resume.
     */
    override fun onResumed() {
        if (needRefresh) {
            viewModel.refreshData()
            needRefresh = false
        }
        reportExposure()
    }

    // ==================== 章节变化 ====================

    private fun onShelfEditChanged(favoriteBook: Caption) {
        // Only type 1 events count. The list is marked stale if it is empty, if its last cell is
        // not a video item, or if that item's book or chapter differs. For example, last cell X
        // chapter 3 and event X chapter 4 gives needRefresh.
        when (favoriteBook.type) {
            1 -> {
                val cells = binding.rv.allCells
                if (cells.isNullOrEmpty()) {
                    needRefresh = true
                } else {
                    val model = binding.rv.allCells.lastOrNull()?.data
                    if (model is VideoShelfBookInfo) {
                        if (model.bookId != favoriteBook.bookId || model.chapterId != favoriteBook.chapterId) {
                            needRefresh = true
                        }
                    } else {
                        needRefresh = true
                    }
                }
            }
        }
    }

    /**
     * An empty list is always marked stale. Otherwise it is marked stale only for a non-null
     * keyword that equals some cell's bookId.
     */
    private fun onKeywordChanged(keyword: String?) {
        val cells = binding.rv.allCells
        if (cells.isNullOrEmpty()) {
            needRefresh = true
        } else if (keyword != null) {
            if (binding.rv.allCells.any { cell ->
                (cell.data as? VideoShelfBookInfo)?.bookId == keyword
            }) {
                needRefresh = true
            }
        }
    }

    /**
     * Reloads immediately for any emission, including a null user.
     */
    private fun onUserChanged(userInfo: UserInfo?) {
        viewModel.refreshData()
    }

    // ==================== 数据处理 ====================

    private fun onShelfLoaded(videoShelfBean: VideoShelfBean) {
        // Fresh data ends edit mode: posting EditBookMode(false) reaches onEditModeChanged through
        // the mode observer above.
        if (ShelfMainVM.isEditMode()) {
            binding.refreshLayout.setEnableLoadMore(true)
            ShelfDataSource.get().observeCurrentMode().setValue(EditBookMode(false))
        }

        // A null or empty page clears the grid and shows the empty status, whose action opens the
        // store tab.
        if (videoShelfBean.bookshelfBooks.isNullOrEmpty()) {
            binding.refreshLayout.finishDzRefresh(viewModel.hasMore)
            binding.rv.removeAllCells()
            viewModel.statusPoster().empty()
                .icon(R.drawable.bbase_ic_empty_small)
                .des("\u6682\u65E0\u8FFD\u5267\u8BB0\u5F55")
                .setTitle("去看剧")
                .setActionListener { openStore() }
                .post()
        } else {
            // Replaces every cell rather than merging with the old ones.
            videoShelfBean.bookshelfBooks?.let {
                binding.rv.removeAllCells()
                binding.rv.addCells(
                    ComponentListUtils.buildItemList(VideoShelfItemGridComp::class.java, it, this)
                )
            }
            binding.refreshLayout.finishDzRefresh(viewModel.hasMore)
            viewModel.statusPoster().success().post()
        }
    }

    /**
     * 打开商店
     */
    private fun openStore() {
        // Opens the main screen with the store tab selected.
        MainMR.get().main().apply {
            selectedTab = "store"
        }.start()
    }

    /**
     * A null page appends nothing but still ends the load-more with the current hasMore.
     */
    private fun onLoadMoreData(videoShelfBean: VideoShelfBean) {
        videoShelfBean.bookshelfBooks?.let {
            binding.rv.addCells(
                ComponentListUtils.buildItemList(VideoShelfItemGridComp::class.java, it, this)
            )
        }
        binding.refreshLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
    }

    /**
     * Null pushes are ignored; otherwise the status is set to success and the data goes to the
     * view model with the flag true.
     */
    private fun onHistoryChanged(videoShelfBean: VideoShelfBean?) {
        if (videoShelfBean != null) {
            viewModel.statusPoster().success().post()
            viewModel.applyShelfData(videoShelfBean, true)
        }
    }
}
