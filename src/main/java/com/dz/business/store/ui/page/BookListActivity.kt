/*
 * Shows a paged book list backed by VipZoneBookListVM, with a first load, pull-to-refresh and
 * load-more. Each request goes through loadBookList tagged with a PageSceneEnum. The scene
 * callback switches the status component and ends the refresh or load-more indicator.
 * resultLiveData delivers the rows: CREATE and REFRESH results replace all cells, and LOAD results
 * are appended.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import app.event.vm.PageSceneCallback
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.store.databinding.StoreActivityBookListBinding
import com.dz.business.store.ui.component.BookListItemComp
import com.dz.business.store.vm.VipZoneBookListVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import ui.fragments.ColorRes
import util.buildItems

class BookListActivity :
    BaseActivity<StoreActivityBookListBinding, VipZoneBookListVM>() {
    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.titleBar)
            .background(ColorRes.common_FFF8F8F8_FF000000)
    }

    override fun initData() {
        mViewModel.bindView(this, object : PageSceneCallback {
            override fun onPageSceneLoaded(pScene: PageSceneEnum) {
                // Only the first load shows the full-page loading view; refresh and load-more rely
                // on the layout's own indicators.
                if (pScene == PageSceneEnum.CREATE) {
                    mViewModel.statusComponent.showLoading().submit()
                }
            }

            override fun onPageSceneChanged(pScene: PageSceneEnum, isEmpty: Boolean) {
                // Load-more results never switch the status view, so the empty or content check
                // applies only to CREATE and REFRESH.
                if (pScene == PageSceneEnum.LOAD) {
                    return
                }
                if (isEmpty) {
                    mViewModel.statusComponent.showEmpty().setText("很抱歉没有更多书籍了~").submit()
                } else {
                    mViewModel.statusComponent.showContent().submit()
                }
            }

            override fun onPageSceneError(pScene: PageSceneEnum, e: RequestException) {
                // A failed first load shows the full-page error. Other failures show a toast and
                // end whichever indicator matches the scene.
                if (pScene == PageSceneEnum.CREATE) {
                    mViewModel.statusComponent.showError(e).submit()
                } else {
                    ToastUtils.showNonEmpty(e.message)
                    if (pScene == PageSceneEnum.LOAD) {
                        mViewBinding.refresh.finishDzLoadMoreFail()
                    } else {
                        mViewBinding.refresh.finishDzRefresh()
                    }
                }
            }
        })
        // Starts the first load as the CREATE scene.
        mViewModel.loadBookList(PageSceneEnum.CREATE)
    }

    override fun initListener() {
        mViewBinding.refresh.setDzRefreshListener {
            mViewModel.loadBookList(PageSceneEnum.REFRESH)
        }
        mViewBinding.refresh.setDzLoadMoreListener {
            mViewModel.loadBookList(PageSceneEnum.LOAD)
        }
    }

    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.getRouteIntent()?.title?:"")
        mViewBinding.rv.itemAnimator = null
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.resultLiveData.observe(owner) {
            if (it.scene == PageSceneEnum.CREATE || it.scene == PageSceneEnum.REFRESH) {
                mViewBinding.rv.removeAllCells()
            }
            // A null data list adds no cells, but the refresh or load-more indicator below is
            // still finished.
            it.data?.let { list ->
                mViewBinding.rv.addCells(
                    buildItems(BookListItemComp::class.java, list) { index, data ->
                        mViewModel.attachTrackInfo(index, data)
                    }
                )
            }
            // LOAD ends load-more with hasMore; CREATE and REFRESH end the refresh indicator.
            if (it.scene == PageSceneEnum.LOAD) {
                mViewBinding.refresh.finishDzLoadMoreSuccess(it.hasMore)
            } else {
                mViewBinding.refresh.finishDzRefresh(it.hasMore)
            }
        }
    }
}
