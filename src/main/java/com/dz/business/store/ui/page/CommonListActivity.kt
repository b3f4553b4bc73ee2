/*
 * Shows a plain list page whose content comes from StoreCommonListVM.requestList, called once at
 * start and again on every pull-to-refresh. A RequestCallback bound to the view model turns
 * request outcomes into states of the shared status component: custom, empty, content or error.
 * Each listData emission replaces every cell and closes the refresh indicator. Error paths close
 * the indicator themselves, because no list emission follows them.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import app.event.vm.RequestCallback
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.databinding.StoreActivityCommonListBinding
import com.dz.business.store.vm.StoreCommonListVM
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils
import res.R

class CommonListActivity : BaseActivity<StoreActivityCommonListBinding, StoreCommonListVM>() {

    override fun createStatusComponent(): StatusComponent {
        // The status overlay sits below the title bar so the title stays visible in every state.
        return super.createStatusComponent().bellow(mViewBinding.titleBar)
            .background(R.color.common_FFF8F8F8)
    }

    override fun initData() {
        mViewModel.requestList()
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.requestList()
        }
        mViewModel.bindView(this, object : RequestCallback {
            override fun onRetry() {
                // With data already present, retry shows the custom state; with none, it shows the
                // empty state with its fixed message.
                if (mViewModel.hasData()) {
                    mViewModel.statusComponent.showCustom().submit()
                } else {
                    mViewModel.statusComponent.showEmpty().setText("很抱歉没有更多书籍了~").submit()
                }
            }

            override fun onLoading(isLoading: Boolean) {
                // Only the end of loading switches to content; a true value leaves the current
                // status unchanged.
                if (!isLoading) {
                    mViewModel.statusComponent.showContent().submit()
                }
            }

            override fun onError(error: RequestException, firstPage: Boolean) {
                // A first-page failure shows the message as a toast plus the custom state; any
                // other failure shows the error state built from the exception.
                if (firstPage) {
                    ToastUtils.showNonEmpty(error.message)
                    mViewModel.statusComponent.showCustom().submit()
                } else {
                    mViewModel.statusComponent.showError(error).submit()
                }
                // The indicator is closed only while it is refreshing, since updateList never runs
                // after a failed request.
                if (mViewBinding.refreshLayout.isRefreshing) {
                    mViewBinding.refreshLayout.finishDzRefresh(false)
                }
            }
        })
    }

    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.intent?.title)
        mViewBinding.rv.itemAnimator = null
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.listData.observe(lifecycleOwner) {
            updateList(it)
        }
    }

    private fun updateList(list: List<RecyclerCell<*>>) {
        with(mViewBinding) {
            rv.removeAllCells()
            rv.addCells(list)
            refreshLayout.finishDzRefresh(false)
        }
    }
}
