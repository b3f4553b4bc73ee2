package app.refresh

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.base.RefreshLoadMoreBean
import com.dz.business.personal.base.RefreshLoadMoreChildBean
import com.dz.business.personal.vm.RefreshLoadMoreVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 带下拉刷新/上拉加载的列表页面基类
 *
 * @param VB 页面 viewBinding
 * @param VM 页面 viewModel
 * @param PB 外层数据
 * @param CB 单 item 数据
 */
abstract class RefreshListPage<VB : ViewDataBinding, VM : RefreshLoadMoreVM<PB, CB>,
        PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> : BaseFragment<VB, VM>() {

    @JvmField
    var refreshLayout: DzSmartRefreshLayout? = null

    @JvmField
    var recyclerView: DzRecyclerView? = null

    fun setRecyclerView(dzRv: DzRecyclerView) {
        this.recyclerView = dzRv
    }

    fun setRefreshLayout(refreshLayout: DzSmartRefreshLayout) {
        this.refreshLayout = refreshLayout
    }

    override fun initData() {
    }

    /**
     * loadMoreState 0 means refresh, any other value means load more. Results are dropped while
     * either view is still null.
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // 列表加载结果：0 为下拉刷新，其余为上拉加载
        viewModel.loadMoreState.observe(lifecycleOwner, Observer {
            // 跳过如果 refreshLayout 或者 recyclerView 为空
            if (refreshLayout == null || recyclerView == null) return@Observer

            // 如果请求是上拉加载
            if (it != 0) {
                // 添加列表项到 recyclerview
                val list = viewModel.getChildList()
                // On load more, finishDzLoadMoreSuccess runs with hasMore even when childList is
                // null.
                if (list != null) {
                    // 通过 buildCells() 将列表项转换为 DzRecyclerView Cell
                    recyclerView!!.addCells(buildCells(list))
                }
                // 完成加载更多操作，配合 >DzSmartRefreshLayout<
                refreshLayout!!.finishDzLoadMoreSuccess(viewModel.hasMore)
            } else {
                // 如果请求是下拉刷新，先清空现有列表项
                recyclerView!!.removeAllCells()
                // 添加列表项到 recyclerview
                val list = viewModel.getChildList()
                // On refresh with a null childList, the list stays cleared.
                if (list != null) {
                    // 通过 buildCells() 将列表项转换为 DzRecyclerView Cell
                    recyclerView!!.addCells(buildCells(list))
                }
                // 完成刷新操作，配合 >DzSmartRefreshLayout<
                refreshLayout!!.finishDzRefresh(viewModel.hasMore)
            }
        })
        // status must never emit null, because the !! assertion below would throw.
        viewModel.status.observe(lifecycleOwner, Observer {
            loadPage(it!!)
        })
    }

    /**
     * 将数据列表转换为 RecyclerView 的 Cell
     *
     * @param list List<RefreshLoadMoreChildBean> 数据列表
     * @return List<RecyclerCell>
     */
    abstract fun buildCells(list: List<CB>): List<RecyclerCell<*>>

    /**
     * 状态变化时调用，由子类实现
     */
    abstract fun loadPage(page: Int)

    /**
     * Listeners are attached only if both views were set before this runs; otherwise refresh and
     * load more never fire.
     */
    override fun initView() {
        // 下拉刷新
        refreshLayout?.setDzRefreshListener {
            viewModel.refreshSilently()
        }
        // 上拉加载更多
        refreshLayout?.setDzLoadMoreListener {
            viewModel.loadMore()
        }
        // 取消 recyclerView 的动画效果
        recyclerView?.itemAnimator = null
    }

}
