/*
 * Shows the limited-free list page that also reloads when user info changes. requestList runs at
 * start, on pull-to-refresh, when the countdown ends and on every userInfoChanged emission. All
 * four paths end in listData, which replaces the cells and may restart the countdown. Request
 * outcomes are mapped onto the status component by the bound RequestCallback: custom or empty on
 * retry, content when loading ends, custom or error on failure. The reloads are triggered from
 * separate places, so they do not wait for each other.
 */
package com.dz.business.store.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.event.vm.RequestCallback
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.databinding.StoreActivityLimitFreeSfBinding
import com.dz.business.store.vm.StoreLimitFreeSfVM
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils
import res.R

class LimitFreeSfActivity : BaseActivity<StoreActivityLimitFreeSfBinding, StoreLimitFreeSfVM>() {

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
                    // Only a first-page failure raises a toast; later-page failures rely on the
                    // error state alone.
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
        // When the countdown ends, the status resets to content and the list is requested again;
        // the new data can then start a fresh countdown.
        mViewBinding.countDownView.onTimeEndListener = {
            mViewModel.statusComponent.showContent().submit()
            mViewModel.requestList()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.listData.observe(lifecycleOwner) {
            updateList(it)
        }
        // 用户信息变化时重新加载
        PersonalME.get().userInfoChanged().observe(lifecycleOwner) {
            onUserInfoChanged(it)
        }
    }

    private fun updateList(list: List<RecyclerCell<*>>) {
        with(mViewBinding) {
            rv.removeAllCells()
            rv.addCells(list)
            refreshLayout.finishDzRefresh(false)
            // The countdown starts only when remainingTime() is above zero; at zero or below,
            // llCountDown is neither shown nor hidden here.
            if (mViewModel.remainingTime() > 0L) {
                llCountDown.visibility = View.VISIBLE
                countDownView.startCountDown(mViewModel.remainingTime())
            }
        }
    }

    /**
     * The userInfo argument is ignored, and a null value takes the same path. Each change resets
     * the status to content and requests the list again, just as the countdown end does.
     */
    private fun onUserInfoChanged(userInfo: UserInfo?) {
        mViewModel.statusComponent.showContent().submit()
        mViewModel.requestList()
    }
}
