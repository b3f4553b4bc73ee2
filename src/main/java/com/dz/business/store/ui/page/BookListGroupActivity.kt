/*
 * Shows a paged list of book list categories, one BookListGroupComp cell per column item. Requests
 * come from the view model in three scenes: CREATE on start, REFRESH on pull-down and LOAD on
 * load-more. Each result from columnListLiveData either replaces the cells (CREATE, REFRESH) or
 * appends to them (LOAD), then ends the matching refresh or load-more state using hasMore. The
 * scene callbacks switch the status view only for CREATE; later failures show a toast instead.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.databinding.StoreActivityBookListGroupBinding
import com.dz.business.store.ui.component.BookListGroupComp
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.business.store.vm.BookListVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.common.ComponentListUtils.buildItemList as buildItems
import app.scene.PageSceneListener
import ui.fragments.ColorRes

/**
 * 书单分类更多
 */
class BookListGroupActivity : BaseActivity<StoreActivityBookListGroupBinding, BookListVM>() {

    override fun initData() {
        mViewModel.requestColumnList(PageSceneEnum.CREATE)
    }

    override fun initListener() {
        mViewBinding.refresh.setDzRefreshListener {
            mViewModel.requestColumnList(PageSceneEnum.REFRESH)
        }
        mViewBinding.refresh.setDzLoadMoreListener {
            mViewModel.requestColumnList(PageSceneEnum.LOAD)
        }
    }

    override fun initView() {
        // With no item animator, cells change without animation when the list is cleared and
        // refilled.
        mViewBinding.rv.setItemAnimator(null)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.bindView(
            lifecycleOwner,
            object : PageSceneListener {
                override fun onPageEnter(pScene: PageSceneEnum) {
                    if (pScene == PageSceneEnum.CREATE) {
                        mViewModel.statusComponent.showLoading().submit()
                    }
                }

                override fun onPageExit(pScene: PageSceneEnum) {
                    if (pScene == PageSceneEnum.CREATE) {
                        // An empty list after the first load shows the empty view instead of
                        // content.
                        val list = mViewBinding.rv.getAllCells()
                        if (!list.isNullOrEmpty()) {
                            mViewModel.statusComponent.showCustom().submit()
                        } else {
                            mViewModel.statusComponent.showEmpty().submit()
                        }
                    }
                }

                override fun onPageError(e: RequestException, pScene: PageSceneEnum) {
                    when (pScene) {
                        PageSceneEnum.CREATE -> mViewModel.statusComponent.showError(e).submit()
                        else -> {
                            ToastUtils.showNonEmpty(e.message)
                            // Both finish calls are made because the failed request may have come
                            // from either pull-down or load-more.
                            mViewBinding.refresh.finishDzRefresh()
                            mViewBinding.refresh.finishDzLoadMoreFail()
                        }
                    }
                }
            })
        mViewModel.columnListLiveData.observe(lifecycleOwner, Observer { 
            // Clearing first makes a refresh replace the list instead of appending a second copy
            // of the first page.
            if (it.refresh == PageSceneEnum.CREATE || it.refresh == PageSceneEnum.REFRESH) {
                mViewBinding.rv.removeAllCells()
            }
            it.data?.let { storeColumnItems ->
                mViewBinding.rv.addCells(buildItems(BookListGroupComp::class.java, storeColumnItems))
            }
            // Only LOAD ends load-more; CREATE and REFRESH both end the pull-down refresh.
            if (it.refresh == PageSceneEnum.LOAD) {
                mViewBinding.refresh.finishDzLoadMoreSuccess(it.hasMore)
            } else {
                mViewBinding.refresh.finishDzRefresh(it.hasMore)
            }
        })
    }

    /**
     * The status view is placed below the title bar, so the title bar stays visible during
     * loading, empty and error states.
     */
    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent()
            .bellow(mViewBinding.titleBar)
            .background(ColorRes.common_FFF8F8F8_FF000000)
    }

}
