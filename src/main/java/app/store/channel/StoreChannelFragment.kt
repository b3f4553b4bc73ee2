/*
 * Shows one store channel as a list of recycler cells, with a tag filter bar, pull-to-refresh,
 * load-more, a back-to-top button and a pendant view. initData copies the arguments into the view
 * model. onResumed then either applies channel data passed in the arguments or asks the view model
 * to load it. The view model answers through LiveData streams that subscribeObserver routes to
 * handlers, which rebuild or extend the list and finish the refresh layout. The running scroll
 * offset in viewModel.rankPosition is shared state: it drives the back-to-top button and the
 * parent StoreFragment's alpha, and every jump to the top resets it.
 */
package app.store.channel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.column.ColumnStyleDelegate
import app.column.GridSpacingDecoration
import app.event.vm.RequestCallback
import app.resources.MigrationState
import app.service3.MainTabService
import app.ui.base.BaseFragment
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.store.data.ChannelTagBean
import com.dz.business.store.data.StoreChannelTagItem
import com.dz.business.store.data.StoreData
import com.dz.business.store.databinding.StoreChannelFragmentBinding
import com.dz.business.store.ui.component.ChannelTagComp
import com.dz.business.store.ui.component.ColumnReadingComp
import com.dz.business.store.vm.StoreChannelVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils
import app.screen.fragment.ScreenFactory
import ext.intOrZero
import track.view.buildTrackPropertiesDefaults
import ui.fragments.ColorRes

/**
 * The view model must be bound by initListener before onResumed triggers a load, so that loading
 * and error callbacks reach the status component.
 */
class StoreChannelFragment : BaseFragment<StoreChannelFragmentBinding, StoreChannelVM>() {
    private lateinit var channelId: String
    private var channelData: StoreData? = null
    /**
     * Stays false until the first full list arrives, so that exposure refreshes requested earlier
     * do nothing.
     */
    private var dataLoaded = false

    override fun onResumed() {
        // Runs before the early return, so the parent's alpha matches this fragment's offset every
        // time it resumes.
        notifyParentScroll()
        if (viewModel.hasLoadedItems()) return
        // Channel data passed in the arguments is shown directly instead of being requested
        channelData?.let { data ->
            viewModel.applyData(channelId, data, isRefresh = true)
            viewModel.updatePendant(data)
            // Items are loaded at this point, so this shows the custom status rather than the
            // empty-list text.
            showNoMoreBooks()
        } ?: run {
            viewModel.loadChannel(channelId)
        }
    }

    override fun initData() {
        val args = arguments
        // Missing arguments become empty strings, so later requests always receive a non-null id.
        channelId = args?.getString("channelId") ?: ""
        viewModel.sourceTag = args?.getString("channelPos") ?: ""
        viewModel.sourceId = args?.getString("channelName") ?: ""
        viewModel.mode = args?.getInt("supportWaterfall").intOrZero()
        @Suppress("DEPRECATION")
        channelData = args?.getSerializable("channelData") as StoreData?

        if (viewModel.items?.isNotEmpty() == true) {
            viewModel.publishItems()
        }
    }

    override fun initListener() {
        mViewBinding.compChannelTag.setActionListener(object : ChannelTagComp.OnTagSelectedListener {
            override fun onTagSelected(tag: StoreChannelTagItem) {
                // Stopping and jumping to the top before the reload resets rankPosition to match.
                // Otherwise the back-to-top button and the parent alpha would reflect the old
                // list's offset.
                mViewBinding.rv.stopScroll()
                mViewBinding.rv.scrollToPosition(0)
                viewModel.rankPosition = 0
                notifyParentScroll()
                mViewBinding.llBackTop.visibility = View.INVISIBLE
                viewModel.tagCode = tag.code
                viewModel.loadChannel(channelId, refresh = true)
            }
        })

        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset is built up from dy deltas rather than read from the view, so every
                // programmatic jump to the top must also reset it.
                viewModel.rankPosition += dy
                notifyParentScroll()
                Logger.log("rv滚动偏移", "addOnScrollListener rvScrollY = ${viewModel.rankPosition}")
                // The button appears once the list has moved more than one screen height. For
                // example, with an extent of 1800 and an offset of 1900 it becomes visible.
                if (viewModel.rankPosition > recyclerView.computeVerticalScrollExtent()) {
                    mViewBinding.llBackTop.visibility = View.VISIBLE
                } else {
                    mViewBinding.llBackTop.visibility = View.INVISIBLE
                }
            }
        })

        // Inside the anonymous objects below, this means the object itself, so the fragment is
        // reached through this reference.
        val fragmentRef = this
        mViewBinding.llBackTop.bindClick { view ->
            fragmentRef.onBackTopClick(view)
            view.buildTrackPropertiesDefaults(channelId = fragmentRef.channelId, sourceId = fragmentRef.viewModel.sourceId, spotId = "回顶部")
        }

        mViewBinding.refreshLayout.setDzRefreshListener { 
            fragmentRef.onRefresh(it)
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener { 
            fragmentRef.onLoadMore(it)
        }

        viewModel.bindView(this, object : RequestCallback {
            override fun onLoading(silent: Boolean) {
                if (!silent) {
                    fragmentRef.viewModel.statusComponent.showLoading().submit()
                }
            }

            override fun onError(e: RequestException, silent: Boolean) {
                if (!silent) {
                    fragmentRef.viewModel.statusComponent.showError(e).submit()
                }
                // Errors also close whichever gesture is running, so the refresh or load-more
                // indicator does not keep spinning. A failed refresh additionally shows the error
                // message as a toast.
                if (fragmentRef.mViewBinding.refreshLayout.isRefreshing) {
                    ToastUtils.showNonEmpty(e.message)
                    fragmentRef.mViewBinding.refreshLayout.finishDzRefresh()
                }
                if (fragmentRef.mViewBinding.refreshLayout.isLoading) {
                    fragmentRef.mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

            override fun onRetry() {
                fragmentRef.showNoMoreBooks()
            }
        })
    }

    override fun initView() {
        // With no item animator, cells that are removed or replaced update without animation.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setItemViewCacheSize(5)
        mViewBinding.refreshLayout.setWhenDataNotFullShowFooter(true)
        mViewBinding.refreshLayout.preLoadOffset = DimenUtils.dpToPxInt(0)
        ColumnStyleDelegate.getPlaceholderIcon()?.let { mViewBinding.ivBackTop.setImageDrawable(it) }
        initRecyclerDecoration()
    }

    private fun initRecyclerDecoration() {
        mViewBinding.rv.addItemDecoration(GridSpacingDecoration())
    }

    override fun createStatusComponent(): StatusComponent {
        return StatusComponent(mViewBinding.flStatus).background(ColorRes.common_FFF8F8F8)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the currently displayed cells, which initData restores.
        viewModel.items = mViewBinding.rv.getAllCells()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Login changes clear the tag selection and reload; see onTagReset.
        PersonalME.get().loginLiveData.observe(lifecycleOwner) {
            onTagReset(it)
        }
        ScreenFactory.create().getKey().observeNamed(lifecycleOwner, lifecycleTag) {
            removeColumnReadingCells(it)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.rankTagData.observe(lifecycleOwner) { onChannelTagChanged(it) }

        viewModel.columnsData.observe(lifecycleOwner) { onDataLoaded(it) }
        viewModel.moreColumnsData.observe(lifecycleOwner) { onMoreDataLoaded(it) }
        viewModel.pendantData.observe(lifecycleOwner) { onPendantChanged(it) }
    }

    private fun notifyParentScroll() {
        val parent = parentFragment
        if (parent is StoreFragment) {
            parent.setAlphaByScroll(viewModel.rankPosition)
        }
    }

    private fun onBackTopClick(view: View) {
        Logger.log("rv滚动偏移", """llBackTop rvScrollY = ${viewModel.rankPosition}""")
        mViewBinding.rv.stopScroll()
        // Far down the list jump straight to the top, otherwise move close to it and animate the rest
        if (viewModel.rankPosition > 20_000) {
            mViewBinding.rv.scrollToPosition(0)
            viewModel.rankPosition = 0
        } else {
            // With an offset of 3000 and an extent of 1800, this scrolls by -1200 so that one
            // screen remains, then animates that screen. The onScrolled deltas bring rankPosition
            // back down.
            mViewBinding.rv.scrollBy(0, -viewModel.rankPosition + mViewBinding.rv.computeVerticalScrollExtent())
            mViewBinding.rv.smoothScrollToPosition(0)
        }
        mViewBinding.llBackTop.visibility = View.INVISIBLE
    }

    private fun onRefresh(layout: DzSmartRefreshLayout) {
        viewModel.loadChannel(channelId)
    }

    private fun onLoadMore(layout: DzSmartRefreshLayout) {
        viewModel.loadMore(channelId)
    }

    private fun onTagReset(reset: Boolean?) {
        val cells = mViewBinding.rv.getAllCells()
        // Nothing happens until the list holds cells. The reload only runs for a list that is
        // already showing.
        if (!cells.isNullOrEmpty()) {
            if (!viewModel.rankTagData.value?.tagList.isNullOrEmpty()) {
                mViewBinding.rv.stopScroll()
                mViewBinding.rv.scrollToPosition(0)
                viewModel.tagCode = null
                // Clearing the tag data makes onChannelTagChanged hide the tag bar and restore
                // clipToPadding.
                viewModel.rankTagData.setValueOnMain(null)
            }
            viewModel.loadChannel(channelId)
        }
    }

    private fun removeColumnReadingCells(any: Any?) {
        val cells = mViewBinding.rv.getAllCells()
        val toRemove: ArrayList<RecyclerCell<*>> = cells.filterTo(ArrayList()) {
            it.cellClass == ColumnReadingComp::class.java
        }
        // removeCells is called only when at least one ColumnReadingComp cell was found.
        if (!toRemove.isNullOrEmpty()) {
            mViewBinding.rv.removeCells(toRemove)
        }
    }

    private fun onChannelTagChanged(bean: ChannelTagBean?) {
        // The tag bar is shown only for a non-empty tag list, and padding clipping follows its
        // visibility.
        if (!bean?.tagList.isNullOrEmpty()) {
            mViewBinding.compChannelTag.visibility = View.VISIBLE
            mViewBinding.rv.setClipToPadding(true)
            mViewBinding.compChannelTag.bindData(bean, viewModel.tagCode, viewModel.sourceId)
        } else {
            mViewBinding.compChannelTag.visibility = View.GONE
            mViewBinding.rv.setClipToPadding(false)
        }
    }

    private fun onDataLoaded(list: List<RecyclerCell<*>>?) {
        // A null value is ignored and leaves the current list in place.
        if (list == null) return
        mViewBinding.refreshLayout.setWhenDataNotFullShowFooter(list.isNotEmpty())
        mViewBinding.rv.removeAllCells()
        // The layout manager is chosen again on every full load: two staggered columns when
        // isSingleMode is true, otherwise a vertical linear list.
        if (viewModel.isSingleMode) {
            mViewBinding.rv.setStaggeredLayoutManager(2)
        } else {
            mViewBinding.rv.setLinearVerticalLayoutManager()
        }
        mViewBinding.rv.addCells(list)
        // hasMore decides whether load-more stays enabled after this refresh.
        mViewBinding.refreshLayout.finishDzRefresh(viewModel.hasMore)
        if (!MigrationState.migrating) {
            MainTabService.HOLDER.get().statusLiveData.setValueInternal(null)
        }
        dataLoaded = true
        // Exposure is refreshed only after the first full load, which also sets dataLoaded.
        scheduleExposureRefresh()
    }

    private fun onMoreDataLoaded(list: List<RecyclerCell<*>>?) {
        if (!list.isNullOrEmpty()) {
            if (viewModel.merged) {
                // When the view model flags merged, cells are removed starting at index itemCount
                // - 2 before new cells are appended. With 10 items this starts at index 8. The
                // flag is then cleared, so this happens only once per flagged batch.
                mViewBinding.rv.removeCellsFormPosition(mViewBinding.rv.itemCount - 2)
                viewModel.merged = false
            }
            mViewBinding.rv.addCells(list)
        }
        // Called even when the list is null or empty, so the load-more footer always finishes.
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
    }

    private fun onPendantChanged(bean: OperationBean?) {
        if (bean != null) {
            mViewBinding.pendant.bindData(bean)
            mViewBinding.pendant.visibility = View.VISIBLE
        } else {
            mViewBinding.pendant.visibility = View.GONE
        }
    }

    private fun refreshExposure() {
        mViewBinding.rv.exposeRvItemUtil?.refresh(mViewBinding.rv)
    }

    fun scheduleExposureRefresh() {
        if (dataLoaded) {
            // The 300 ms delay lets the newly added cells lay out before exposure is measured.
            mViewBinding.rv.postDelayed({ refreshExposure() }, 300L)
        }
    }

    fun showNoMoreBooks() {
        // Shows the custom status once items are loaded, otherwise the empty status with its fixed
        // text.
        if (viewModel.hasLoadedItems()) {
            viewModel.statusComponent.showCustom().submit()
        } else {
            viewModel.statusComponent.showEmpty().setText("很抱歉没有更多书籍了~").submit()
        }
    }
}
