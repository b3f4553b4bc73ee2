/*
 * Shows the books for one author as a paged list. initData takes the author from the intent and
 * loads page 1. The load-more listener requests the current page again. The searchResult observer
 * clears the list on page 1, then appends the built cells. It advances page only when hasMore is
 * 1, so the next load-more fetches the following page.
 */
package com.dz.business.search.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.search.R
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchAuthorPageActivityBinding
import com.dz.business.search.vm.AuthorPageActivityVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.event.vm.RequestCallback

class AuthorPageActivity : BaseActivity<SearchAuthorPageActivityBinding, AuthorPageActivityVM>() {

    private var pageCode: String? = null
    private var author: String? = null
    /**
     * Next page to request, starting at 1; the observer raises it only after a result that has
     * more.
     */
    private var page = 1
    /**
     * Sent with every author load; callers can read it but only this class can set it.
     */
    var type: Int = 4
        private set

    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.create(this).bellow(mViewBinding.titleBar)
            .background(R.color.common_FFF8F8F8)
    }


    override fun initData() {
        val intent: AuthorPageIntent? = mViewModel.getIntent()
        intent?.let {
            this.author = it.author
        }
        pageCode = "zzss"
        // author!! throws if the intent or its author is missing.
        mViewModel.loadAuthorPage(author!!, page, type)
    }


    override fun initView() {
        mViewBinding.tvTitle.text = "作者“${author}”包含以下书籍"
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzLoadMoreListener { refreshLayout ->
            mViewModel.loadAuthorPage(author!!, page, type)
        }
        mViewModel.bindView(this, object : RequestCallback {
            override fun onLoading(isRefresh: Boolean) {}
            override fun onError(throwable: RequestException, isRefresh: Boolean) {
                // Non-refresh failures replace the page with the status error view, while refresh
                // failures only toast.
                if (!isRefresh) {
                    mViewModel.statusComponent.showError(throwable).submit()
                } else {
                    ToastUtils.showNonEmpty(throwable.message)
                }
                // Closes a pending load-more as failed so the footer can be used again.
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onRetry() {}
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.searchResult.observe(lifecycleOwner, Observer<SearchResultBean> { result ->
            mViewBinding.llBook.visibility = View.VISIBLE
            // Copies the activity's page and author onto the result before buildItems receives it.
            result.apply {
                page = this@AuthorPageActivity.page
                keyWord = this@AuthorPageActivity.author
            }
            // The unqualified this here is the activity, so a first-page result resets the list
            // and fires tracking once.
            if (this.page == 1) {
                mViewBinding.rlBook.removeAllCells()
                mViewBinding.rlBook.scrollToPosition(0)
                mViewModel.trackSearchResult(
                    !result.bookList.isNullOrEmpty(), pageCode!!, author!!
                )

                mViewModel.trackAdClick("ssym", pageCode!!, author!!)
            }
            var items = mViewModel.buildItems(result)
            mViewBinding.rlBook.addCells(items)
            // With hasMore 1 on page 1, page becomes 2; with hasMore 0 it stays, and load-more is
            // told nothing remains.
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(result.hasMore == 1)
            if (result.hasMore == 1) {
                this@AuthorPageActivity.page++
            }
        })
    }

}
