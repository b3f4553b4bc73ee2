/*
 * Shows one store channel as a list of cells with pull-to-refresh and load-more. initData copies
 * the fragment arguments into the view model, and fetchData then either builds cells from the
 * passed StoreData or asks the view model to refresh. The view model's LiveData feeds
 * refreshCells, which replaces all cells, and appendCells, which adds a page. The scroll offset
 * rvScrollY lives in the view model: the scroll listener adds to it, and the back-to-top button
 * and the parent StoreFragment read it. cellsLoaded keeps the delayed exposure check from running
 * before the first refresh.
 */
package com.dz.business.store.ui.page

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import appcheck.AppCheck
import appevent.AppEventBus

import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.orZero
import com.dz.business.base.vm.event.RequestEventCallback
import com.dz.business.store.data.StoreData
import com.dz.business.store.databinding.StoreChannelFragmentBinding
import com.dz.business.store.ui.component.ColumnReadingComp
import com.dz.business.store.vm.StoreChannelVM
import com.dz.foundation.base.utils.AppLogger
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastManager

import display.DisplayAdapter

import storeevent.StoreEventBus

import storestyle.StoreItemDecoration
import storestyle.StoreStyle

import tracking.trackClick

/**
 * 书城频道Fragment，显示单个频道的具体内容
 */
class StoreChannelFragment : BaseFragment<StoreChannelFragmentBinding, StoreChannelVM>() {

    /**
     * Channel data passed under "channelData". When it is present, fetchData builds cells from it;
     * when it is null, fetchData calls mViewModel.refresh instead.
     */
    private var storeData: StoreData? = null
    /**
     * Becomes true on the first non-null refresh and is never reset, so scheduleExposeReport does
     * nothing until then.
     */
    private var cellsLoaded = false
    /**
     * initData assigns this from the arguments, or an empty string if the argument is missing.
     * Reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var channelId: String

    /**
     * 刷新cells
     */
    private fun refreshCells(list: MutableList<RecyclerCell>?) {
        // A null list is ignored entirely, so the refresh layout is not finished here. A non-null
        // list replaces every existing cell.
        list?.run {
            mViewBinding.rv.removeAllCells()
            // The layout manager is chosen again on each refresh: layout type 1 gives a two-column
            // staggered grid, and any other value gives a single vertical list.
            if (mViewModel.getLayoutType() == 1) {
                mViewBinding.rv.setStaggeredLayoutManager(2)
            } else {
                mViewBinding.rv.setLinearVerticalLayoutManager()
            }
            mViewBinding.rv.addCells(this)
            mViewBinding.refreshLayout.finishDzRefresh(mViewModel.hasMore)
            if (!AppCheck.isReady()) {
                AppEventBus.get().refreshEvent().send(null)
            }
            cellsLoaded = true
            scheduleExposeReport()
        }
    }

    /**
     * 追加cells
     */
    private fun appendCells(list: MutableList<RecyclerCell>?) {
        list?.run {
            if (isNotEmpty()) {
                // When the view model sets this flag, cells from index itemCount - 2 onward are
                // removed before the new page is added. For example, with 12 items, positions 10
                // and 11 go. The flag is then cleared, so this happens once.
                if (mViewModel.shouldRemoveTailCells()) {
                    mViewBinding.rv.removeCellsFormPosition(mViewBinding.rv.itemCount - 2)
                    mViewModel.setShouldRemoveTailCells(false)
                }
                mViewBinding.rv.addCells(this)
            }
        }
        // Runs even for a null or empty page, so load-more always finishes with the current
        // hasMore.
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
    }

    override fun initData() {
        channelId = arguments?.getString("channelId") ?: ""
        mViewModel.setChannelPos(arguments?.getString("channelPos") ?: "")
        mViewModel.setChannelName(arguments?.getString("channelName") ?: "")
        mViewModel.setChannelType(arguments?.getInt("channelType").orZero())

        /** 获取传递的频道数据 */
        storeData = arguments?.getSerializable("channelData") as StoreData?

        val storedCells = mViewModel.getSavedCells()
        // Cells saved by onSaveInstanceState are handed back through the view model, but only when
        // some were saved.
        if (storedCells?.isNotEmpty() == true) {
            mViewModel.restoreCells()
        }
    }

    override fun initListener() {
        /** RecyclerView滚动监听，控制“回到顶部”按钮的显示隐藏 */
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // rvScrollY is a running sum of dy rather than a value read from the view. It is
                // also pushed to the parent on every scroll event.
                mViewModel.rvScrollY = mViewModel.rvScrollY + dy
                notifyParentScroll()
                AppLogger.d("rv滚动偏移", "addOnScrollListener rvScrollY = ${mViewModel.rvScrollY}")
                // The button appears once the summed offset passes one visible extent. For
                // example, an extent of 1800 and an offset of 2000 shows it.
                if (mViewModel.rvScrollY > recyclerView.computeVerticalScrollExtent()) {
                    //显示向上箭头
                    mViewBinding.llBackTop.visibility = View.VISIBLE
                } else {
                    mViewBinding.llBackTop.visibility = View.INVISIBLE
                }
            }
        })

        /** “回到顶部”按钮点击事件 */
        registerClickAction(mViewBinding.llBackTop) {
            AppLogger.d("rv滚动偏移", "llBackTop rvScrollY = ${mViewModel.rvScrollY}")
            /** 停止rv当前的滚动 */
            mViewBinding.rv.stopScroll()

            // Beyond an offset of 20000 the list jumps straight to the top and the sum is reset.
            // Smaller offsets use the two-step scroll below.
            if (mViewModel.rvScrollY > 20000) {
                mViewBinding.rv.scrollToPosition(0)
                mViewModel.rvScrollY = 0
            } else {
                // This first jumps to one extent below the top, then smooth-scrolls the rest. For
                // example, rvScrollY 5000 and extent 1800 give scrollBy(0, -3200). rvScrollY is
                // not reset here; onScrolled lowers it as each scroll step arrives.
                mViewBinding.rv.scrollBy(0, -mViewModel.rvScrollY + mViewBinding.rv.computeVerticalScrollExtent())
                mViewBinding.rv.smoothScrollToPosition(0)
            }
            mViewBinding.llBackTop.visibility = View.INVISIBLE

            it.trackClick(
                tabId = channelId,
                pageLocation = mViewModel.trackLocation,
                positionName = "回顶部"
            )
        }
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.refresh(channelId)
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            mViewModel.loadMore(channelId)
        }

        // Maps the request lifecycle onto the status poster. Loading is posted at the start, and
        // success only when the result is not empty.
        mViewModel.setEventCallback(this, object : RequestEventCallback {
            override fun onLoadingStarted() {
                mViewModel.getStatusPoster().loading().commit()
            }

            override fun onLoadingStateChanged(isEmpty: Boolean) {
                if (!isEmpty) {
                    mViewModel.getStatusPoster().success().commit()
                }
            }

            override fun onRequestError(e: RequestException, isEmpty: Boolean) {
                // The error state is posted only when isEmpty is true; the toast appears only
                // during a pull-to-refresh.
                if (isEmpty) {
                    mViewModel.getStatusPoster().error(e).commit()
                }
                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastManager.show(e.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
                // A failed load-more ends the footer's loading state, whether or not the list is
                // empty.
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }
        })
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setItemViewCacheSize(5)
        /** 数据不满一屏时也显示footer */
        mViewBinding.refreshLayout.setWhenDataNotFullShowFooter(true)
        // Sets the pre-load offset to 0 dp.
        mViewBinding.refreshLayout.setPreLoadOffset(0.dp)

        /** 设置"回顶部"按钮图片icon */
        StoreStyle.backTopIcon()?.let { drawableId ->
            mViewBinding.ivBackTop.setImageResource(drawableId)
        }

        setupItemDecoration()
    }

    override fun fetchData() {
        notifyParentScroll()
        // notifyParentScroll runs before this guard, so the parent gets this channel's offset even
        // when nothing is fetched.
        if (mViewModel.isLoaded()) return
        storeData?.let { data ->
            mViewModel.handleStoreData(channelId, data, true)
            mViewModel.handleExtraData(data)
        } ?: mViewModel.refresh(channelId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cells shown now are stored in the view model so that initData can restore them.
        mViewModel.setSavedCells(mViewBinding.rv.allCells)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        PersonalME.get().statusChanged().subscribe(lifecycleOwner) {
            val cells = mViewBinding.rv.allCells
            // A personal status change refreshes only a channel that is already showing cells.
            if (!cells.isNullOrEmpty()) {
                mViewModel.refresh(channelId)
            }
        }
        //移除专栏阅读cells
        StoreEventBus.get().columnEvent().subscribeTagged(lifecycleOwner, lifecycleTag) {
            removeColumnReadingCells()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Full lists replace the content, and extra lists are added to the end of it.
        mViewModel.refreshCellsData().observe(lifecycleOwner) { refreshCells(it) }
        mViewModel.moreCellsData().observe(lifecycleOwner) { appendCells(it) }
        // 书城浮层数据
        mViewModel.pendantData().observe(lifecycleOwner) { data ->
            if (data != null) {
                mViewBinding.pendant.bindData(data)
                mViewBinding.pendant.visibility = android.view.View.VISIBLE
            } else {
                mViewBinding.pendant.visibility = android.view.View.GONE
            }
        }

    }

    /**
     * 内容加载完成后延迟触发一次曝光检测。
     */
    fun scheduleExposeReport() {
        if (cellsLoaded) {
            // The check is posted to the RecyclerView's queue and runs 300 ms later.
            mViewBinding.rv.postDelayed({ exposeVisibleItems() }, 300L)
        }

    }

    fun notifyParentScroll() {
        (parentFragment as? StoreFragment)?.setAlphaByScroll(mViewModel.rvScrollY)
    }

    private fun exposeVisibleItems() {
        // When exposeRvItemUtil is null, no check is made.
        mViewBinding.rv.exposeRvItemUtil?.checkExpose()

    }

    /**设置书城卡片间距 */
    fun setupItemDecoration() {
        DisplayAdapter.setup(requireContext())
        val rightMargin: Int =
            (ScreenUtils.getScreenWidth() - 170.dp * 2 - 24.dp)
        mViewBinding.rv.addItemDecoration(StoreItemDecoration(rightMargin = rightMargin))
    }

    /**
     * 删除专栏阅读cells
     */
    private fun removeColumnReadingCells() {
        val allCells = mViewBinding.rv.allCells
        val removeCells =
            allCells.filter { it.viewClass == ColumnReadingComp::class.java }
        if (removeCells.isNotEmpty()) {
            mViewBinding.rv.removeCells(removeCells)
        }
    }


}
