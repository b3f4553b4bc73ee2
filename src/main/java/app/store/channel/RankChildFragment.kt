/*
 * Shows one rank channel's page: a left tab list, an optional row of tag chips, a top component
 * for the selected sub-channel, and a paged book list with pull-to-refresh and load-more.
 * Arguments read in initData seed the view model, and onFirstResume either binds preloaded rank
 * data or requests it. The view model drives the UI in two ways: through LiveData observed in
 * subscribeObserver, and through the StoreRankChildUi callbacks registered in initListener, which
 * set the status components to the type codes used here. The refreshing flag is shared state.
 * Refresh, page changes and tag clicks set it before reloading, and the refreshItems observer
 * clears it.
 */
package app.store.channel

import app.base.ui.UiHelper
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseFragment
import ui.StoreRankChildUi
import app.column.ColumnStyleDelegate
import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.data.RankTagVo
import com.dz.business.store.data.StoreRankData
import com.dz.business.store.databinding.StoreFragmentRankBinding
import com.dz.business.store.ui.component.RankBookTopComp
import com.dz.business.store.view.StoreRankCategoryTagView
import com.dz.business.store.vm.StoreRankChildPageVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.CellScrollHelper
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.toast.ToastUtils
import app.common.CompositeThemeProvider
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import ui.fragments.ColorRes
import resources.DrawableRes
import track.buildTrackPropertiesDefaults

class RankChildFragment : BaseFragment<StoreFragmentRankBinding, StoreRankChildPageVM>() {

    /**
     * Created in initView and used only after a refresh, to reset exposure tracking on the rank
     * list. It is null before initView runs.
     */
    private var exposureHelper: CellScrollHelper? = null
    /**
     * Preloaded page data from the arguments. When present, onFirstResume binds it instead of
     * making a request.
     */
    private var rankData: StoreRankData? = null

    override fun initData() {
        // Missing arguments fall back to empty strings, so these view-model fields are never null.
        // The tagId set here is only a preference: bindTabBar replaces it with the first tag's id
        // when it matches no tag.
        viewModel.channelId = arguments?.getString("rankChannelId") ?: ""
        viewModel.channelPos = arguments?.getString("rankChannelPos") ?: ""
        viewModel.channelName = arguments?.getString("rankChannelName") ?: ""
        viewModel.tagId = arguments?.getString("rankTagId") ?: ""
        // Casts to a nullable type, so a missing entry gives null and leads onFirstResume to
        // request data.
        rankData = arguments?.getSerializable("rankChannelData") as StoreRankData?
    }

    override fun initView() {
        exposureHelper = CellScrollHelper()
        // Removing the item animators stops both lists from animating when their cells are
        // replaced.
        viewBinding.rvLeftTab.setItemAnimator(null)
        viewBinding.rvRankList.setItemAnimator(null)
        //设置皮肤
        ColumnStyleDelegate.getRankListBackground()?.let {
            viewBinding.refreshLayout.setBackground(it)
        }
        ColumnStyleDelegate.getPlaceholderIcon()?.let {
            viewBinding.topView.setBackground(it)
        }
    }

    override fun initListener() {
        // Marks refreshing so that the next refreshItems emission resets exposure tracking.
        viewBinding.refreshLayout.setDzRefreshListener {
            viewModel.refreshing = true
            viewModel.requestRankData()
        }
        viewBinding.loadLayout.setDzLoadMoreListener {
            // Load-more leaves lastIndexId unchanged, so paging continues from the current
            // position. Page and tag changes clear it instead.
            viewModel.loadRankBooks(false, false)
        }
        viewBinding.storeRankTopComp.setActionListener(
            object : RankBookTopComp.TopCompActionListener {
                // A page change clears the lastIndexId cursor and marks refreshing before
                // reloading. This means the new page replaces the list instead of appending to it.
                override fun onPageIndexChanged(i: Int) {
                    viewModel.refreshing = true
                    viewModel.pageNum = i
                    viewModel.lastIndexId = null
                    viewModel.loadRankBooks(true, false)
                }
            }
        )
        viewModel.bindView(this, object : StoreRankChildUi {
            // When a load-more is in progress, this only closes it with hasMore. Otherwise it
            // reflects refreshItems: a non-empty list scrolls to the top, and an empty list shows
            // the empty message.
            override fun onRefreshComplete() {
                if (viewBinding.loadLayout.isLoading()) {
                    viewBinding.loadLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
                } else {
                    val items = viewModel.refreshItems.value
                    if (!items.isNullOrEmpty()) {
                        // The list contents were just replaced, so scrolling back to the first
                        // cell keeps the view from staying at an old offset.
                        viewBinding.rvRankList.scrollToPosition(0)
                        viewBinding.innerStatusCom
                            .bindData(StatusState().setStatusType(4))
                        viewBinding.loadLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
                    } else {
                        viewBinding.innerStatusCom.bindData(
                            StatusState().setStatusType(1)
                                .setStyle(1).setImageRes(
                                    80
                                ).setIconOverride(StatusState.DEFAULT_EMPTY_SMALL_ICON)
                                .setText("很抱歉，没有更多书籍了")
                        )
                    }
                }
                // Hides the cover that onLoadStart showed, on both branches; onError does the
                // same.
                viewBinding.vLeftCover.setVisibility(View.GONE)
                viewBinding.outSubStatusCom.bindData(
                    StatusState().setStatusType(
                        4
                    )
                )
            }

            // Ends any pull-refresh still running, then sets the inner status from whether
            // refreshItems is empty, using the same rule as onRefreshComplete.
            override fun onLoadComplete() {
                if (viewBinding.refreshLayout.isRefreshing()) {
                    viewBinding.refreshLayout.finishDzRefresh()
                }
                viewBinding.loadLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
                viewBinding.outStatusCom.bindData(
                    StatusState().setStatusType(
                        4
                    )
                )
                val items = viewModel.refreshItems.value
                if (items.isNullOrEmpty()) {
                    viewBinding.innerStatusCom.bindData(
                        StatusState().setStatusType(1)
                            .setStyle(1).setImageRes(
                                80
                            ).setIconOverride(StatusState.DEFAULT_EMPTY_SMALL_ICON)
                            .setText("很抱歉，没有更多书籍了")
                    )
                } else {
                    viewBinding.innerStatusCom.bindData(
                        StatusState().setStatusType(
                            4
                        )
                    )
                }
            }

            // Puts every load into a loading look: the sub status switches to type 3, the inner
            // status is cleared with a transparent icon and empty text, and the cover is shown
            // until onRefreshComplete or onError hides it.
            override fun onLoadStart(isLoadMore: Boolean) {
                viewBinding.outSubStatusCom.bindData(
                    StatusState().setStatusType(
                        3
                    )
                )
                viewBinding.innerStatusCom.bindData(
                    StatusState().setStatusType(
                        1
                    ).setIconOverride(ColorRes.common_transparent)
                        .setText("")
                )
                viewBinding.vLeftCover.setVisibility(View.VISIBLE)

            }

            override fun onError(e: RequestException, isLoadMore: Boolean) {
                // A failed load-more is closed with the fail state and the list is kept. Any other
                // error replaces the inner area with an error status.
                if (viewBinding.loadLayout.isLoading()) {
                    viewBinding.loadLayout.finishDzLoadMoreFail()
                } else {
                    viewBinding.innerStatusCom.bindData(
                        StatusState().setStatusType(2)
                            .setStyle(1)
                            .setImageRes(80)
                            .setIconOverride(
                                CompositeThemeProvider.hintColor
                                    ?: DrawableRes.bbase_ic_net_error_small
                            )
                            .setError(e)
                    )
                }
                viewBinding.vLeftCover.setVisibility(View.GONE)
                viewBinding.outSubStatusCom.bindData(
                    StatusState().setStatusType(
                        4
                    )
                )
            }

            // Only failures that are not load-more replace the outer status. A toast appears only
            // while a pull-refresh is active, and that refresh is then finished.
            override fun onFailure(e: RequestException, isLoadMore: Boolean) {
                if (!isLoadMore) {
                    viewBinding.outStatusCom.bindData(
                        StatusState().setStatusType(2).setError(e)
                    )
                }
                if (viewBinding.refreshLayout.isRefreshing()) {
                    ToastUtils.showNonEmpty(e.message)
                    viewBinding.refreshLayout.finishDzRefresh()
                }
            }

            override fun onEmptyState(isRefresh: Boolean) {
                // An empty result shows the outer empty status only when the load was not a
                // refresh.
                if (!isRefresh) {
                    viewBinding.outStatusCom.bindData(
                        StatusState().setStatusType(
                            1
                        )
                    )
                }
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Each emission rebuilds the left tab list completely instead of merging.
        viewModel.items.observe(
            lifecycleOwner
        ) { storeRankLeftRvItemVos ->
            viewBinding.rvLeftTab.removeAllCells()
            viewBinding.rvLeftTab.addCells(storeRankLeftRvItemVos)
        }
        viewModel.selectedTab.observe(
            lifecycleOwner
        ) { rankSubChannelVo: RankSubChannelVo? ->
            if (rankSubChannelVo == null) {
                // INVISIBLE rather than GONE, so the top area keeps its space while no sub-channel
                // is selected.
                viewBinding.storeRankTopComp.setVisibility(View.INVISIBLE)
            } else {
                viewBinding.storeRankTopComp.setVisibility(View.VISIBLE)
                viewBinding.storeRankTopComp.bindData(rankSubChannelVo)
            }
        }
        // Replaces all rank cells. The refreshing flag is used up by the first emission after a
        // reload trigger, so later emissions do not reset exposure tracking.
        viewModel.refreshItems.observe(
            lifecycleOwner
        ) { storeBookItemLightVos ->
            viewBinding.rvRankList.removeAllCells()
            viewBinding.rvRankList.addCells(storeBookItemLightVos)
            if (viewModel.refreshing) {
                viewModel.refreshing = false
                exposureHelper?.onDataRefreshed(viewBinding.rvRankList)
            }
        }
        // Load-more results are appended after the existing cells.
        viewModel.loadMoreItems.observe(
            lifecycleOwner
        ) { storeBookItemLightVos ->
            viewBinding.rvRankList.addCells(
                storeBookItemLightVos
            )
        }
        // A null or empty tag list hides the tab bar. Any other list rebuilds the navigator
        // through bindTabBar.
        viewModel.tagList.observe(this) { tagData ->
            if (!tagData.isNullOrEmpty()) {
                viewBinding.tabBar.setVisibility(View.VISIBLE)
                bindTabBar(tagData)
            } else {
                viewBinding.tabBar.setVisibility(View.GONE)
            }
        }
    }

    override fun onFirstResume() {
        if (rankData != null) {
            // Binds the preloaded data, hides the outer status, then calls onRefreshComplete
            // directly so the status views end up as they would after a network refresh. If
            // getView returns null, that call is skipped.
            viewModel.bindRankData(rankData, true, true)
            viewBinding.outStatusCom.setVisibility(View.GONE)
            viewModel.getView()?.onRefreshComplete()
        } else {
            viewModel.requestRankData()
        }
    }


    fun bindTabBar(tagData: List<RankTagVo>) {
        // A new navigator is built on every call, so tabs from an earlier tag list are discarded.
        // Each tab is 24dp tall with an 8dp right margin, the title row has 8dp side padding, and
        // the scroll view has 12dp top padding.
        val commonNavigator = CommonNavigator(getContext())
        commonNavigator.setFollowTouch(false)
        commonNavigator.setEnablePivotScroll(true)
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DimenUtils.dp(24))
        layoutParams.rightMargin = DimenUtils.dp(8)
        layoutParams.gravity = Gravity.CENTER
        commonNavigator.setTabLayoutParams(layoutParams)
        commonNavigator.setAdapter(RankTagAdapter(tagData, this))
        viewBinding.tabBar.setNavigator(commonNavigator)
        val container = commonNavigator.getTitleContainer()
        container.setPadding(DimenUtils.dp(8), 0, DimenUtils.dp(8), 0)
        container.setClipToPadding(false)
        commonNavigator.getScrollView()?.setPadding(0, DimenUtils.dp(12), 0, 0)
        // The early return on an empty list also guards the tagData[0] access below.
        if (tagData.isNotEmpty()) {
            viewBinding.tabBar.setVisibility(View.VISIBLE)
        } else {
            viewBinding.tabBar.setVisibility(View.GONE)
            return
        }
        //标签选中处理
        val selectPos = tagData.indexOfFirst { viewModel.tagId == it.tagId }
        viewModel.tagPos = selectPos.toString()
        val pos = if (selectPos != -1) selectPos else {
            viewModel.tagId = tagData[0].tagId
            viewModel.tagPos = "0"
            0
        }
        // Only marks the tab as selected; this does not load books.
        viewBinding.tabBar.onPageSelected(pos)
    }

    /**
     * Supplies one tag view per RankTagVo, keeps a reference to the fragment so clicks can reach
     * its view model, and has no indicator.
     */
    private class RankTagAdapter(
        private val tags: List<RankTagVo>, fragment: RankChildFragment
    ) : NavigatorAdapter() {
        private val fragment: RankChildFragment

        init {
            this.fragment = fragment
        }

        override fun getCount(): Int {
            return tags.size
        }

        override fun getTitleView(context: Context, i: Int): TabItem {
            val categoryTagView = StoreRankCategoryTagView(context)
            // Automatic tracking is turned off for the chip; its tracking properties are set on
            // click instead.
            categoryTagView.buildTrackPropertiesDefaults(ignoreAutoTrack = true)
            categoryTagView.setText(tags[i].tagName)
            categoryTagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpValue(13f))
            UiHelper.bindClick(fragment, categoryTagView) {
                // Clicking the tag that is already selected does nothing, so it causes no reload.
                if (fragment.viewModel.tagId == tags[i].tagId) return@bindClick
                // Updates the selection, records the tag id and position, then resets the same
                // state a page change resets (refreshing and lastIndexId) before loading the books
                // for the new tag.
                fragment.viewBinding.tabBar.onPageSelected(i)
                fragment.viewModel.tagId = tags[i].tagId
                fragment.viewModel.tagPos = i.toString()
                fragment.viewModel.refreshing = true
                fragment.viewModel.lastIndexId = null
                fragment.viewModel.loadRankBooks(true, false)
                // Tracking properties are attached after the load has started, using the channel
                // and rank fields that are current at the time of the click.
                it.buildTrackPropertiesDefaults(
                    channelId = fragment.viewModel.channelId,
                    channelName = fragment.viewModel.channelName,
                    rankId = fragment.viewModel.rankId,
                    columnName = fragment.viewModel.columnName,
                    btnText = "切换排行榜标签"
                )
            }
            return categoryTagView
        }

        /**
         * Returns null, so this adapter supplies no indicator.
         */
        override fun getIndicator(context: Context?): TabIndicator? {
            return null
        }

    }
}
