/*
 * Wraps SmartRefreshLayout so that pull-to-refresh stays with the library while load-more is
 * handled here. A scroll listener on the DzRecyclerView content detects when the list reaches its
 * bottom, and one footer cell showing a ListLoadEndComp is added, updated or removed to show the
 * load state. Each load-more callback should be paired with finishDzLoadMoreSuccess or
 * finishDzLoadMoreFail, and each refresh with finishDzRefresh, because these reset hasMoreData and
 * drive setFooterStatus. The scroll listener, the retry listener and the finish methods all share
 * loadStatus, hasMoreData, loadMoreEnabled and showFooter. The footer cell is built only in
 * onFinishInflate, so footer calls need inflation to have finished.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import loadend.LoadEndData

class DzSmartRefreshLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) :
    SmartRefreshLayout(context, attrs) {
    /**
     * Set only when the inflated content is a DzRecyclerView; otherwise the list-side footer
     * operations do nothing through the safe calls.
     */
    private var recyclerView: DzRecyclerView? = null
    /**
     * The single footer cell reused for the life of the view; setFooterStatus finds it in allCells
     * with indexOf.
     */
    private lateinit var loadEndCell: RecyclerCell<LoadEndData>
    /**
     * This is the class's own load-more switch; the library flag mEnableLoadMore is kept false, so
     * the library's default footer never runs.
     */
    private var loadMoreEnabled = false
    private var loadMoreListener: ((DzSmartRefreshLayout) -> Unit)? = null
    /**
     * When false, setFooterStatus never adds the footer, although a footer already in the list is
     * still updated.
     */
    private var showFooter = true

    // 用于控制当加载下来的数据不满一屏时是否展示footer
    @set:JvmName("assignWhenDataNotFullShowFooter")
    var whenDataNotFullShowFooter = false

    fun setWhenDataNotFullShowFooter(show: Boolean) {
        whenDataNotFullShowFooter = show
    }

    // 标识当前是不是正在添加footer中
    var isAddFooterIng = false

    // footer背景色
    var footerBgColor: Int? = null

    // 提前多少距离触发加载更多
    var preLoadOffset = 0

    // 下面是一些对list底部footer状态处理
    private var hasMoreData = true

    /**
     * Passed in the footer data built at inflate time and in footer updates; when false,
     * ListLoadEndComp hides the whole footer on STATUS_NO_MORE.
     */
    var showAppBrandWhenNoMoreData = true

    /**
     * Starts at READY so that the first bottom hit can trigger a load.
     */
    private var loadStatus = ListLoadEndComp.STATUS_READY

    /**
     * Reports the class's own load-more state instead of the library's loading state.
     */
    override fun isLoading(): Boolean {
        return loadStatus == ListLoadEndComp.STATUS_LOADING
    }

    // 只支持DzRecyclerView作为内容布局
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The library's wrapped content view; only a DzRecyclerView gets the load-more scroll
        // listener.
        val content = mRefreshContent.view
        if (content is DzRecyclerView) {
            recyclerView = content
            // 增加加载更多监听
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    /**
                     * 1.当前状态为没有滑动（静止）的状态下才触发
                     * 2.开启了加载更多
                     * 3.还有更多数据可以加载
                     * 4.当前状态不是加载中
                     * 5.当前内容区域加上偏移量如果大于总长度就是滑动到底部了。
                     */
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && loadMoreEnabled && hasMoreData && loadStatus != ListLoadEndComp.STATUS_LOADING && (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange() - preLoadOffset
                    ) {
                        Logger.i(TAG, "滑动到底触发加载")
                        // LOADING is set before the listener is called, so the loadStatus check
                        // blocks repeat triggers from later idle states until a finish method
                        // changes it.
                        setFooterStatus(ListLoadEndComp.STATUS_LOADING)
                        loadMoreListener?.invoke(this@DzSmartRefreshLayout)
                    }
                }
            })
        } else {
            // Enabling load-more on any other kind of content view fails at inflate time.
            if (mEnableLoadMore) {
                throw RuntimeException("DzSmartRefreshLayout 不支持非DzRecyclerView开启加载更多 ")
            }
        }
        // 接管加载更多，关闭默认的加载更多
        if (mEnableLoadMore) {
            loadMoreEnabled = true
            mEnableLoadMore = false
        } else {
            loadMoreEnabled = false
        }
        // showAppBrandWhenNoMoreData and footerBgColor are read now; later changes reach the cell
        // only through the updateCell data in setFooterStatus.
        loadEndCell = RecyclerCell<LoadEndData>().apply {
            // 初始化footerCell (默认给个0 需要外部设置)
            setCellClass(ListLoadEndComp::class.java)
            setData(
                LoadEndData(
                ListLoadEndComp.STATUS_LOADING,
                    showAppBrandWhenNoMoreData,
                    footerBgColor,
            )
            )
            // Clicks on the failure footer come back through loadEndCellListener.
            setActionListener2(loadEndCellListener)
        }
    }

    /**
     * 外部设置上拉加载监听
     */
    fun setDzLoadMoreListener(listener: (DzSmartRefreshLayout) -> Unit) {
        this.loadMoreListener = listener
    }

    /**
     * Adapts the library's OnRefreshListener into a lambda that receives this layout.
     */
    fun setDzRefreshListener(listener: (DzSmartRefreshLayout) -> Unit) {
        super.setOnRefreshListener({
            listener(this)
        })
    }

    /**
     * Any caller that enables load-more, including the global initializer, only toggles
     * loadMoreEnabled; the library flag is always set to false.
     */
    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        loadMoreEnabled = enabled
        return super.setEnableLoadMore(false) // 强制不使用默认的 交给showFooter去控制
    }

    /**
     * Turning the footer on re-enables load-more but adds no footer until the next status change.
     */
    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
        if (showFooter) {
            loadMoreEnabled = true
        } else {
            loadMoreEnabled = false
            removeFooterCells()
        }
    }

    /**
     * Matches cells by class rather than identity, so every ListLoadEndComp cell is removed, not
     * only loadEndCell; any Throwable from the lookup or the removal is caught and ignored.
     */
    private fun removeFooterCells() {
        try {
            val footCells = recyclerView?.allCells?.let { cells ->
                // 查找出所有footer
                cells.filter { cell ->
                    cell.cellClass == ListLoadEndComp::class.java
                }.toMutableList()
            }
            if (!footCells.isNullOrEmpty()) {
                Logger.i(TAG, "移除 ${footCells.size}个footer")
                // 先移除
                for (i in footCells.indices) {
                    recyclerView?.removeCell(footCells[i])
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Makes the footer span the full row: on a 3-column GridLayoutManager it gets a span count of
     * 3, and linear or other managers give 1.
     */
    private fun updateFooterSpanSize() {
        val spanCount = when (val layoutManager = recyclerView?.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> 1
        }
        loadEndCell.setSpanCount(spanCount)
    }

    /**
     * 根据不同刷新数据加载状态去设置不同的footer
     */
    private fun setFooterStatus(status: Int) {
        // A repeat of the same status is skipped only while an add is in progress, for example a
        // second LOADING request during the 5 ms delayed check.
        if (isAddFooterIng && loadStatus == status) {
            return
        }
        isAddFooterIng = true
        // loadStatus is updated even when the footer is never added, so the scroll trigger still
        // sees LOADING.
        loadStatus = status
        updateFooterSpanSize()

        // A null index means there is no recycler view; that case takes the update branch, where
        // the safe calls do nothing.
        val index = recyclerView?.allCells?.let {
            // 查找footer的位置
            it.indexOf(loadEndCell)
        }

        if (index == null || index != -1) {
            Logger.i(TAG, "更新 状态为${status}")
            // footer已存在，直接更新状态
            recyclerView?.updateCell(
                loadEndCell, LoadEndData(
                    status, showAppBrandWhenNoMoreData, footerBgColor
                )
            )
            recyclerView?.requestLayout()
            isAddFooterIng = false
        } else {
            /**
             * footer不在，需要根据是否展示footer以及数据是否满一屏来决定是否添加
             */
            Logger.i(TAG, "添加状态为${status}")
            if (showFooter) {
                // 设置或替换FooterCell状态
                if (whenDataNotFullShowFooter) {
                    // 不满一屏也添加footer 不做计算
                    loadEndCell.setData(
                        LoadEndData(status)
                    )
                    recyclerView?.addCell(loadEndCell)
                    isAddFooterIng = false
                } else {
                    // 判断如果是满一屏再加
                    val px = 5
                    // The check is posted 5 ms later so that range and extent reflect the cells
                    // just laid out; isAddFooterIng stays true until it runs.
                    recyclerView?.postDelayed(
                        {
                            val isFull =
                                recyclerView?.run {
                                    Logger.i(
                                        TAG,
                                        "Range  = ${computeVerticalScrollRange()}   Extent = ${computeVerticalScrollExtent()}"
                                    )
                                    // Full means the content is taller than the viewport: a range
                                    // of 2400 and an extent of 1800 give 600 > 0, so the footer is
                                    // added, while equal values leave it out.
                                    computeVerticalScrollRange() - computeVerticalScrollExtent() > 0
                                }
                            Logger.i(TAG, "isFull  = $isFull")
                            if (isFull == true) {
                                Logger.i(TAG, "满屏 添加状态为${status}")
                                loadEndCell.setData(
                                    LoadEndData(status)
                                )
                                recyclerView?.addCell(loadEndCell)
                            } else {
                                Logger.i(TAG, "不满屏，不添加")
                            }
                            isAddFooterIng = false
                        }, px.toLong()
                    )
                }
            }
        }
    }

    fun finishDzLoadMoreFail() {
        // hasMoreData is set back to true, and LOAD_FAIL is not LOADING, so scrolling to the
        // bottom again triggers a new load.
        hasMoreData = true
        // 稍后设置为加载失败状态
        recyclerView?.postDelayed(
            { setFooterStatus(ListLoadEndComp.STATUS_LOAD_FAIL) },
            10
        )
    }

    // 结束加载更多
    fun finishDzLoadMoreSuccess(hasMoreData: Boolean) {
        // 成功后移除footer再重新添加
        removeFooterCells()
        this.hasMoreData = hasMoreData
        if (hasMoreData) {
            setFooterStatus(ListLoadEndComp.STATUS_READY)
        } else {
            setFooterStatus(ListLoadEndComp.STATUS_NO_MORE)
        }
    }

    fun finishDzRefresh(hasMoreData: Boolean?) {
        // A null hasMoreData only ends the refresh, leaving the footer and hasMoreData untouched.
        if (hasMoreData == null) {
            finishDzRefresh()
        } else {
            this.hasMoreData = hasMoreData
            // With load-more on, the footer is rebuilt for the new first page; otherwise it is
            // only removed.
            if (loadMoreEnabled) {
                //移除旧footer
                removeFooterCells()
                if (hasMoreData) {
                    setFooterStatus(ListLoadEndComp.STATUS_READY)
                } else {
                    setFooterStatus(ListLoadEndComp.STATUS_NO_MORE)
                }
            } else {
                //移除旧footer
                removeFooterCells()
            }
            this.finishRefresh()
        }
    }

    fun finishDzRefresh() {
        this.finishRefresh()
    }

    /**
     * Retry does the same as a bottom hit: it sets LOADING first, then calls the load-more
     * callback.
     */
    private val loadEndCellListener = object : ListLoadEndComp.FooterActionListener {
        override fun onRetry() {
            setFooterStatus(ListLoadEndComp.STATUS_LOADING)
            loadMoreListener?.invoke(this@DzSmartRefreshLayout)
        }
    }

    companion object {
        private const val TAG = "DzSmartRefreshLayout"

        // 设置全局默认的Header构建器
        fun setHeaderCreator(creator: DefaultRefreshHeaderCreator) {
            // Writes the library's static default, so it applies to every SmartRefreshLayout
            // created afterwards, not only this class.
            SmartRefreshLayout.sHeaderCreator = creator
        }

        // 设置全局默认的初始化配置
        fun setRefreshInitializer(initializer: DefaultRefreshInitializer) {
            SmartRefreshLayout.sRefreshInitializer = initializer
        }
    }

}
