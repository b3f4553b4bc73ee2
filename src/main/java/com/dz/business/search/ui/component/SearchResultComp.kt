/*
 * Result panel of the search page. The page passes each loaded result page to bindResultData,
 * which clears the list on page one, appends the cells SearchResultVM builds, and sets whether
 * more can load. Reaching the bottom only writes null into DataProvider's observed state as the
 * signal for the next request.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.provider.DataProvider
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchResultBinding
import com.dz.business.search.vm.SearchResultVM
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import viewext.findActivity
import app.viewmodel.ViewModelFactory

/**
 * 搜索结果面板：第一页替换列表，之后的页追加；滑到底部时请求下一页（重新执行当前搜索，页码由搜索页维护）。
 */
class SearchResultComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<SearchResultBinding, String>(context, attrs, defStyleAttr) {

    private var resultVm: SearchResultVM? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        resultVm = ViewModelFactory.getViewModel(this, SearchResultVM::class.java)
    }

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.rvSearchResult.itemAnimator = null
        // Pull-to-refresh is off; only load-more at the bottom is used.
        mViewBinding.refreshLayout.setEnableRefresh(false)
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // 搜索页收到后用当前关键词和下一页页码再请求一次
            DataProvider.createProvider().observeState().setValue(null)
        }
        mViewBinding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // Any drag or fling hides the soft keyboard so it does not cover the results.
                    KeyboardUtils.hideSoftInputFromActivity(findActivity())
                }
            }
        })
    }

    fun bindResultData(data: SearchResultBean) {
        // If the view model from initAttrs is missing, the data is dropped and the load-more state
        // is left unfinished.
        val vm = resultVm ?: return
        // Page one means a new search, so old cells are removed and the list returns to the top.
        // Later pages append.
        if (data.page == 1) {
            mViewBinding.rvSearchResult.removeAllCells()
            mViewBinding.rvSearchResult.scrollToPosition(0)
        }
        mViewBinding.rvSearchResult.addCells(vm.buildItems(data))
        // Only a hasMore of exactly 1 counts as having more pages; null or any other value is
        // passed as false.
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(data.hasMore == 1)
    }

    fun removeAllCells() {
        mViewBinding.rvSearchResult.removeAllCells()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun dismiss() {
        visibility = View.GONE
    }

    fun isShowing(): Boolean = visibility == View.VISIBLE

    /** 请求失败时结束"加载更多"状态，保留已显示的结果 */
    fun onRequestError() {
        mViewBinding.refreshLayout.finishDzLoadMoreFail()
    }
}
