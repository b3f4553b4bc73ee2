/*
 * Shows a limited-free book list with a countdown, loaded through StoreLimitFreeVM.requestList at
 * start and on pull-to-refresh. Request outcomes go through a RequestCallback into the status
 * component, the same way as in the plain list page. Each listData emission replaces the cells.
 * When the view model reports remaining time above zero, the emission also shows and starts the
 * countdown. When the countdown ends, the page resets to the content state and requests the list
 * again, so the countdown and the list reload each other in turn.
 */
package com.dz.business.store.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.event.vm.RequestCallback
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.databinding.StoreActivityLimitFreeBinding
import com.dz.business.store.vm.StoreLimitFreeVM
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils
import res.R

class LimitFreeActivity : BaseActivity<StoreActivityLimitFreeBinding, StoreLimitFreeVM>() {

    override fun createStatusComponent(): StatusComponent {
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
                if (mViewModel.hasData()) {
                    mViewModel.statusComponent.showCustom().submit()
                } else {
                    mViewModel.statusComponent.showEmpty().setText("很抱歉没有更多书籍了~").submit()
                }
            }

            override fun onLoading(isLoading: Boolean) {
                if (!isLoading) {
                    mViewModel.statusComponent.showContent().submit()
                }
            }

            override fun onError(error: RequestException, firstPage: Boolean) {
                if (firstPage) {
                    ToastUtils.showNonEmpty(error.message)
                    mViewModel.statusComponent.showCustom().submit()
                } else {
                    mViewModel.statusComponent.showError(error).submit()
                }
                if (mViewBinding.refreshLayout.isRefreshing) {
                    mViewBinding.refreshLayout.finishDzRefresh(false)
                }
            }
        })
    }

    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.intent?.title)
        mViewBinding.rv.itemAnimator = null
        // The listener resets the status before reloading so any error or empty overlay is
        // cleared; the new list then restarts the countdown through updateList.
        mViewBinding.countDownView.onTimeEndListener = {
            mViewModel.statusComponent.showContent().submit()
            mViewModel.requestList()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.listData.observe(lifecycleOwner) {
            updateList(it)
        }
    }

    private fun updateList(list: List<RecyclerCell<*>>) {
        with(mViewBinding) {
            rv.removeAllCells()
            rv.addCells(list)
            refreshLayout.finishDzRefresh(false)
            // remainingTime() is read twice, once to check it and once to start the countdown. If
            // it is zero or negative, llCountDown keeps whatever visibility it already had and no
            // countdown starts.
            if (mViewModel.remainingTime() > 0L) {
                llCountDown.visibility = View.VISIBLE
                countDownView.startCountDown(mViewModel.remainingTime())
            }
        }
    }
}
