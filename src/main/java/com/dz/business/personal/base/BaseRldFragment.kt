/*
 * Wires a pull-to-refresh layout and a recycler view to a RefreshLoadMoreVM so that subclasses
 * only supply cells and react to load states. Subclasses must call bindRefreshLayout and
 * bindRecyclerView before initView runs, because initView attaches the refresh and load-more
 * listeners only to views that are already bound. Each value from loadTypeData either clears the
 * list or appends to it, using the view model's current page list and hasMore flag.
 */
package com.dz.business.personal.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.vm.RefreshLoadMoreVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * Description: 带下拉刷新和上拉加载
 */
abstract class BaseRldFragment<VB : ViewDataBinding, VM : RefreshLoadMoreVM<PB, CB>, PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> : BaseFragment<VB, VM>() {

    /**
     * Set only through bindRefreshLayout, and stays null until that is called.
     */
    var refreshLayout: DzSmartRefreshLayout? = null
        private set
    var recyclerView: DzRecyclerView? = null
        private set

    override fun initView() {
        refreshLayout?.apply {
            setDzRefreshListener { viewModel.refresh() }
            setDzLoadMoreListener { viewModel.loadMore() }
        }
        // Turns off item animations, so cells that the observer clears or appends appear at once.
        recyclerView?.itemAnimator = null
    }

    override fun initData() {

    }

    fun bindRecyclerView(dzRv: DzRecyclerView) {
        recyclerView = dzRv
    }

    fun bindRefreshLayout(refreshLayout: DzSmartRefreshLayout) {
        this.refreshLayout = refreshLayout
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        viewModel.loadTypeData().observe(lifecycleOwner) { code ->
            if (refreshLayout == null || recyclerView == null) {
                // Values that arrive before both views are bound are dropped. The bind methods
                // only take non-null views, so once this check passes, the !! uses below cannot
                // fail.
                return@observe
            }
            // 0 replaces the list (refresh); any other value appends a page
            if (code == null || code != 0) {
                viewModel.currentPageList()?.let { list ->
                    recyclerView!!.addCells(createCells(list))
                }
                // Passing hasMore lets the layout decide whether a further load-more is still
                // allowed. For example, false marks the end of the list.
                refreshLayout!!.finishDzLoadMoreSuccess(viewModel.hasMore)
            } else {
                // Clearing first means a refresh shows only the newest first page rather than
                // adding it after the old cells.
                recyclerView!!.removeAllCells()
                viewModel.currentPageList()?.let { list ->
                    recyclerView!!.addCells(createCells(list))
                }
                refreshLayout!!.finishDzRefresh(viewModel.hasMore)
            }
        }
        viewModel.loadStateData().observe(lifecycleOwner) {
            onLoadStateChanged(it)
        }
    }

    abstract fun onLoadStateChanged(loadState: Int)

    /**
     * Called once for every page, including the first page after a refresh. It must return cells
     * for exactly the given child beans.
     */
    abstract fun createCells(list: List<CB>): MutableList<RecyclerCell<*>>
}
