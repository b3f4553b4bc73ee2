/*
 * Shows one category's book list page by page, with a filter cell, a collapsed filter bar on top
 * and an error cell. initData reads the category from the intent and requests page 1 with no
 * filters. The detailData observer then rebuilds or appends cells, records the filter options from
 * the first response and advances page. Load-more, filter changes and retry all go through
 * loadBooks, which sends the filters currently checked in the view model. Request errors show
 * either the full status page or an error cell under the filter cell, depending on whether filter
 * options have arrived yet.
 */
package com.dz.business.category.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListenerOwner
import app.event.vm.RequestCallback
import app.fragment2.ColorRes
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.category.data.CategoryConditionBean
import com.dz.business.category.databinding.CategoryDetailActivityBinding
import com.dz.business.category.ui.component.CategoryBookNetErrorComp
import com.dz.business.category.ui.component.CategoryFilterComp
import com.dz.business.category.vm.CategoryDetailVM
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.CellScrollHelper
import com.dz.platform.common.toast.ToastUtils

/**
 * @Description: 分类栏二级页
 */
class CategoryDetailActivity :
    BaseActivity<CategoryDetailActivityBinding, CategoryDetailVM>(),
    CategoryFilterComp.OnFilterChangeListener,
    CategoryBookNetErrorComp.NetErrorActionListener {

    private var categoryId: String? = null
    private var categoryName: String? = null
    /**
     * Next page to request. It only grows when a response has hasMore == 1, and goes back to 1 on
     * a filter change or retry.
     */
    private var page = 1
    /**
     * Also sent as isHasCondition. Only the first request uses 0; every loadBooks call sets it to
     * 1.
     */
    private var loadMode = 0 // 0 空白加载 1 脏数据加载
    /**
     * Filled from the first response's categorySecondVo and never replaced later. While it is
     * null, a first-page error shows the full status page instead of an error cell.
     */
    private var condition: CategoryConditionBean? = null

    /**
     * Tracked so the filter panel opens only when the list is not scrolling.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    // 筛选条件变化后，数据返回时定位列表
    private var pendingAnchor: Boolean = false
    /**
     * Created in initData and used to position the list once filtered results are shown.
     */
    private var scrollHelper: CellScrollHelper? = null

    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.create(this)
            .bellow(mViewBinding.titleBar)
            .background(ColorRes.common_FFF8F8F8)
    }

    override fun initView() {
        mViewBinding.titleBar.setTitle(categoryName)
        // 禁用 RecyclerView 默认 item 动画
        mViewBinding.rvCategoryDetail.itemAnimator = null
    }

    override fun initData() {
        mViewModel.intent?.let {
            categoryId = it.categoryId
            categoryName = it.categoryName
        }
        // Clears any previous result; the observer skips null values.
        mViewModel.detailData.setValueOnMain(null)
        loadMode = 0
        // First load: page 1, mode 0 and no filter values.
        mViewModel.loadBooks(
            categoryId = categoryId.orEmpty(),
            isHasCondition = loadMode,
            bookStatus = null,
            wordNum = null,
            sort = null,
            page = page
        )
        scrollHelper = CellScrollHelper()

        // 从路由参数中解析来源节点
        mViewModel.intent?.let { TraceNodeResolver.resolve(it) }?.let { node ->
            containerProps.channelId = node.channelId
            containerProps.channelName = node.channelName
            containerProps.columnId = node.columnId
            containerProps.columnName = node.columnName
        }
    }

    override fun initListener() {
        mViewBinding.rvCategoryDetail.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                setScrollState(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Assumes the list uses a LinearLayoutManager; any other layout manager makes this
                // cast throw.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // Once the first item has scrolled out of view, the top bar appears with the
                // current filter label. Any scroll hides the expanded filter panel.
                if (firstVisibleItemPosition >= 1) {
                    mViewBinding.clTopLayer.visibility = View.VISIBLE
                    mViewBinding.tvSelected.text = mViewModel.buildFilterLabel()
                } else {
                    mViewBinding.clTopLayer.visibility = View.GONE
                }
                mViewBinding.compFilter.visibility = View.GONE
            }
        })

        setClickListener(mViewBinding.clTopLayer) {
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                mViewBinding.compFilter.visibility = View.VISIBLE
                // Binds the stored options, which are still null if no response has arrived.
                mViewBinding.compFilter.setActionListener(this)
                mViewBinding.compFilter.bindData(condition)
            }
        }


        mViewBinding.refreshLayout.setDzLoadMoreListener {
            loadBooks()
        }
        //请求回调 针对书籍列表请求
        mViewModel.bindView(this, object : RequestCallback {
            override fun onLoading(isLoadMore: Boolean) {}

            override fun onError(e: RequestException, isLoadMore: Boolean) {
                // A first-page failure shows the status page before any filter options exist, or
                // an error cell under the filter after that. A load-more failure only shows a
                // toast.
                if (!isLoadMore) {
                    if (condition == null) {
                        mViewModel.statusComponent.showError(e).submit()
                    } else {
                        //错误占位
                        showErrorCell()
                    }
                } else {
                    ToastUtils.showNonEmpty(e.message)
                }
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onRetry() {}
        })
        //默认什么都不做，避免整个空间监听点击消耗
        mViewBinding.compFilter.setOnClickListener(null)
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        //显示书籍列表
        mViewModel.detailData.observe(owner) { bean ->
            bean?.let {
                // Tagged with the page that was requested, because page is only incremented
                // further down.
                bean.page = page
                if (page == 1) {//第一页数据，且非上啦数据
                    // On the initial load (mode 0) everything is cleared and the list scrolls to
                    // the top. On a later page-1 load with filter options known, the filter cell
                    // is kept and only the results are replaced.
                    if (!(loadMode == 1 && condition != null)) {
                        mViewBinding.rvCategoryDetail.removeAllCells()
                        //回到头部
                        mViewBinding.rvCategoryDetail.scrollToPosition(0)
                    } else {//此时需要remove除了filter之外的所有item
                        removeNonFilterCells()
                    }
                }
                //首次获取过滤条件
                if (condition == null) {
                    condition = bean.categorySecondVo
                }
                //添加列表数据
                val cellList = mViewModel.buildItems(bean, this)
                mViewBinding.rvCategoryDetail.addCells(cellList)
                //更新refreshLayout 状态
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(bean.hasMore == 1)
                if (bean.hasMore == 1) {
                    page++
                }
                // 筛选条件变化后的数据已展示，定位列表
                if (pendingAnchor) {
                    pendingAnchor = false
                    // Runs only after the new cells are added, so the anchor works on the filtered
                    // results.
                    scrollHelper?.anchorTo(mViewBinding.rvCategoryDetail)
                }
            }
        }
    }

    private fun setScrollState(state: Int) {
        scrollState = state
    }

    private fun loadBooks() {
        loadMode = 1
        mViewModel.loadBooks(
            categoryId = categoryId.orEmpty(),
            isHasCondition = loadMode,
            bookStatus = mViewModel.getCheckedBookStatus(),
            wordNum = mViewModel.getCheckedWordNum(),
            sort = mViewModel.getCheckedSort(),
            page = page
        )
    }

    /**
     * The parameter shadows the condition field, which is left unchanged here.
     */
    override fun onConditionSelected(condition: CategoryConditionBean) {
        val allCells = mViewBinding.rvCategoryDetail.getAllCells()
        if (!allCells.isNullOrEmpty()) {
            // 移除网络错误占位
            allCells.firstOrNull { it.cellClass == CategoryBookNetErrorComp::class.java }?.let {
                mViewBinding.rvCategoryDetail.removeCell(it)
            }
            // 回到顶部并更新筛选栏
            allCells.firstOrNull { it.cellClass == CategoryFilterComp::class.java }?.let {
                mViewBinding.rvCategoryDetail.scrollToPosition(0)
                // Pushes the newly chosen condition into the existing filter cell.
                mViewBinding.rvCategoryDetail.updateCell(it, condition)
            }
        }
        // Restarts from page 1. Because loadMode is 1 and condition is set, the observer keeps the
        // filter cell and then anchors the list.
        page = 1
        pendingAnchor = true
        loadBooks()
    }

    /**
     * 移除除筛选栏之外的所有 cell
     */
    private fun removeNonFilterCells() {
        val recyclerCell = mViewBinding.rvCategoryDetail
        val allCells = recyclerCell.getAllCells()
        if (!allCells.isNullOrEmpty()) {
            // Despite its name, this list collects the cells to remove: everything except the
            // filter cell.
            val filterCells: MutableList<RecyclerCell<*>> = mutableListOf()
            for (cell in allCells) {
                if (cell.cellClass != CategoryFilterComp::class.java) {
                    filterCells.add(cell)
                }
            }
            // Removes all collected cells in one call.
            mViewBinding.rvCategoryDetail.removeCells(filterCells)
        }
    }

    /**
     * 显示网络错误页面
     */
    private fun showErrorCell() {
        // The error cell goes under the kept filter cell, so the user can still change filters.
        removeNonFilterCells()
        val netErrorCell = mViewModel.createNetErrorItem(this)
        mViewBinding.rvCategoryDetail.addCell(netErrorCell)
    }


    /**
     * 网络异常页重新加载
     */
    override fun onRetry() {
        // Drops the error cell and reloads page 1 with the currently checked filters.
        removeNonFilterCells()
        page = 1
        loadBooks()
    }
}
