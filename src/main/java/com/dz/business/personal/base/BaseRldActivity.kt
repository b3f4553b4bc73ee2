/*
 * Base activity for paged lists. A subclass passes in its recycler and refresh layout.
 * Pull-to-refresh then calls refreshSilently and load-more calls loadMore on the view model.
 * loadMoreState tells the activity whether to replace or append cells built by createCells. Both
 * setters must run before initView, which reads the fields once to attach the listeners.
 */
package com.dz.business.personal.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.vm.RefreshLoadMoreVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

abstract class BaseRldActivity<VB : ViewDataBinding, VM : RefreshLoadMoreVM<PB, CB>, PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> :
    BaseActivity<VB, VM>() {
    private var recyclerView: DzRecyclerView? = null
    private var refreshLayout: DzSmartRefreshLayout? = null

    protected fun setRecyclerView(dzRv: DzRecyclerView) {
        recyclerView = dzRv
    }

    protected fun setRefreshLayout(refreshLayout: DzSmartRefreshLayout) {
        this.refreshLayout = refreshLayout
    }

    override fun initData() {}
    override fun initView() {
        refreshLayout?.apply {
            // 设置刷新加载监听
            setDzRefreshListener { mViewModel.refreshSilently() }
            setDzLoadMoreListener { mViewModel.loadMore() }
        }
        recyclerView?.apply {
            // Turns off item animations, so cells that are removed and re-added on refresh are not
            // animated.
            itemAnimator = null
        }


    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Does nothing until both views are set. Status 0 clears every cell and rebuilds from
        // getChildList, and any other value appends; for example, status 1 with 10 children adds
        // 10 cells.
        mViewModel.loadMoreState.observe(lifecycleOwner) { status ->
            if (refreshLayout == null || recyclerView == null) return@observe
            // 0 为刷新，其余为加载更多
            if (status != 0) {
                val bean = mViewModel.getChildList()
                if (bean != null) {
                    recyclerView!!.addCells(createCells(bean))
                }
                // Called even when the child list is null, so the load-more footer still finishes
                // with hasMore.
                refreshLayout!!.finishDzLoadMoreSuccess(mViewModel.hasMore)
            } else {
                recyclerView!!.removeAllCells()
                val childList = mViewModel.getChildList()
                if (childList != null) {
                    recyclerView!!.addCells(createCells(childList))
                }
                refreshLayout!!.finishDzRefresh(mViewModel.hasMore)
            }
        }
        mViewModel.status.observe(lifecycleOwner) { status ->
            renderStatus(status!!)
        }
    }

    /**
     * 创建cell，需要绑定数据
     */
    protected abstract fun createCells(list: List<CB>): List<RecyclerCell<*>>

    /**
     * 根据状态刷新UI，子类必须实现该方法
     */
    protected abstract fun renderStatus(status: Int)
}
