/*
 * Shows one rank channel page: a left list of cells, a top component with sub-channel tabs, an
 * optional horizontal tag bar, and a paged book list with pull-to-refresh and load-more. initData
 * copies the fragment arguments into the view model. loadData then either feeds in preloaded
 * channel data passed as an argument or requests the channel from the view model. View model
 * LiveData streams fill the lists. A RankRequestCallback maps start, error and response events for
 * the whole channel and for the book-list ("sub") request onto the status views, the refresh and
 * load-more layouts, and a cover over the left list. Each tab or tag switch clears the page cursor
 * and flags an exposure reset before requesting the book list again.
 */
package com.dz.business.store.ui.page

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.base.utils.ThemeResUtils
import com.dz.business.store.R
import com.dz.business.store.data.RankTagVo
import com.dz.business.store.data.StoreRankData
import com.dz.business.store.databinding.StoreFragmentRankBinding
import com.dz.business.store.ui.component.RankBookTopComp
import com.dz.business.store.view.StoreRankCategoryTagView
import com.dz.business.store.vm.RankRequestCallback
import com.dz.business.store.vm.StoreRankChildPageVM
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.ExposureHelper
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.toast.ToastManager
import skin.SkinManager
import tabbar.NavigatorAdapter
import tabbar.TabTitleView
import track.setStoreRankClickTrackParams

class RankChannelFragment : BaseFragment<StoreFragmentRankBinding, StoreRankChildPageVM>() {
    /**
     * Rank data passed in the arguments; when it is non-null, loadData binds it directly instead
     * of issuing a channel request.
     */
    private var channelData: StoreRankData? = null
    /**
     * Created in initView and used only to reset exposure tracking on the rank list once the view
     * model has flagged a reset.
     */
    private var exposureHelper: ExposureHelper? = null

    override fun initView() {
        exposureHelper = ExposureHelper()
        // Item animators are removed from both lists, so the whole-list replacements done in the
        // observers redraw without change animations.
        mViewBinding.rvLeftTab.setItemAnimator(null)
        mViewBinding.rvRankList.setItemAnimator(null)
        // Skin backgrounds are applied only when the skin supplies one; otherwise the layout's own
        // background stays.
        val bg = SkinManager.getPageBackground()
        if (bg != null) mViewBinding.refreshLayout.setBackground(bg)
        val topBg = SkinManager.getTopBackground()
        if (topBg != null) mViewBinding.topView.setBackground(topBg)
    }

    override fun initData() {
        // Missing arguments become empty strings through orEmpty, so the view model never receives
        // a null id, position or name.
        mViewModel.setRankChannelId(arguments?.getString("rankChannelId").orEmpty())
        mViewModel.setRankChannelPos(arguments?.getString("rankChannelPos").orEmpty())
        mViewModel.setRankChannelName(arguments?.getString("rankChannelName").orEmpty())
        val tagId = arguments?.getString("rankTagId").orEmpty()
        mViewModel.setRankTagId(tagId)
        // A nullable cast: an absent key yields null, and loadData then falls back to
        // requestRankData.
        channelData = arguments?.getSerializable("rankChannelData") as StoreRankData?

    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Each emission replaces every left cell rather than appending.
        mViewModel.getLeftTabList().observe(lifecycleOwner) { rankChannel ->
            mViewBinding.rvLeftTab.removeAllCells()
            mViewBinding.rvLeftTab.addCells(rankChannel)
        }
        mViewModel.getSubChannelInfo().observe(lifecycleOwner) { rankTabInfo ->
            if (rankTabInfo == null) {
                // INVISIBLE rather than GONE keeps the top component's space, so the rest of the
                // layout does not shift when the info is missing.
                mViewBinding.storeRankTopComp.setVisibility(View.INVISIBLE)
            } else {
                mViewBinding.storeRankTopComp.setVisibility(View.VISIBLE)
                mViewBinding.storeRankTopComp.bindData(rankTabInfo)
            }
        }
        // A book-list emission replaces the list. The exposure reset runs once per flagged request
        // because the flag is cleared before resetting, so later emissions keep the existing
        // exposure state.
        mViewModel.getRankBookList().observe(lifecycleOwner) { rankList ->
            mViewBinding.rvRankList.removeAllCells()
            mViewBinding.rvRankList.addCells(rankList)
            if (mViewModel.isNeedResetExposure()) {
                mViewModel.setNeedResetExposure(false)
                exposureHelper?.resetExposure(mViewBinding.rvRankList)
            }
        }
        mViewModel.getLoadMoreList().observe(lifecycleOwner) { loadMoreList ->
            mViewBinding.rvRankList.addCells(loadMoreList)
        }
        // A null or empty tag list hides the bar; otherwise setRankTag rebuilds the navigator from
        // the new list.
        mViewModel.getRankTagList().observe(this) { data ->
            if (data.isNullOrEmpty()) {
                mViewBinding.tabBar.setVisibility(View.GONE)
            } else {
                mViewBinding.tabBar.setVisibility(View.VISIBLE)
                setRankTag(data)
            }
        }
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.setNeedResetExposure(true)
            // Pull-to-refresh re-requests the whole channel and marks exposure for reset when the
            // new book list arrives.
            mViewModel.requestRankData()
        }
        mViewBinding.loadLayout.setDzLoadMoreListener {
            // Load-more passes false for both flags, unlike the tab and tag switches, which pass
            // true first and clear the cursor beforehand.
            mViewModel.requestRankBookList(false, false)
        }

        mViewBinding.storeRankTopComp.setActionListener(object : RankBookTopComp.ActionListener {
            override fun onTabSelected(tabPos: Int) {
                mViewModel.setNeedResetExposure(true)
                mViewModel.setSubChannelPos(tabPos)
                // Clearing the cursor to null makes the request start from the first page of the
                // newly selected sub-channel.
                mViewModel.setPageCursor(null)
                mViewModel.requestRankBookList(true, false)
            }
        })
        mViewModel.setRankEventCallback(this, object : RankRequestCallback {
            override fun onSubRequestError(
                requestException: RequestException,
                isFirstPage: Boolean
            ) {
                // During load-more, only the footer reports failure and the loaded books stay.
                // Otherwise the inner status shows a network error, using the theme icon or
                // falling back to the bundled drawable.
                if (mViewBinding.loadLayout.isLoading()) {
                    mViewBinding.loadLayout.finishDzLoadMoreFail()
                } else {
                    mViewBinding.innerStatusCom.bindData(
                        StatusData().setStatus(2)
                            .setLayoutStyle(1)
                            .setTopMargin(80)
                            .setIconRes(ThemeResUtils.getNetErrorIcon() ?: R.drawable.bbase_ic_net_error_small)
                            .setException(requestException)
                    )
                }
                // On both branches, the cover over the left list is hidden and the outer sub
                // status is bound with status 4, the same status the success path binds.
                mViewBinding.vLeftCover.setVisibility(View.GONE)
                mViewBinding.outSubStatusCom.bindData(
                    StatusData().setStatus(4)
                )
            }

            override fun onRequestError(requestException: RequestException, isFirstPage: Boolean) {
                // The outer status shows the error only when isFirstPage is false. A refresh in
                // progress is ended and its error message is toasted.
                if (!isFirstPage) {
                    mViewBinding.outStatusCom.bindData(
                        StatusData().setStatus(2).setException(requestException)
                    )
                }

                if (mViewBinding.refreshLayout.isRefreshing()) {
                    ToastManager.showToast(requestException.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
            }

            override fun onSubRequestStart(isFirstPage: Boolean) {
                // Before a book-list request, the outer sub status gets status 3. The inner status
                // is blanked with a transparent icon and an empty description, and the left cover
                // is shown until onSubResponse or onSubRequestError hides it.
                mViewBinding.outSubStatusCom.bindData(
                    StatusData().setStatus(3)
                )
                mViewBinding.innerStatusCom.bindData(
                    StatusData().setStatus(1)
                        .setIconRes(R.color.common_transparent)
                        .setDescription("")
                )
                mViewBinding.vLeftCover.setVisibility(View.VISIBLE)
            }

            override fun onRequestStart(isFirstPage: Boolean) {
                // Mirrors onRequestError: the outer status changes only when isFirstPage is false.
                if (!isFirstPage) {
                    mViewBinding.outStatusCom.bindData(
                        StatusData().setStatus(3)
                    )
                }
            }

            override fun onSubResponse() {
                // A response that ends a load-more only updates the footer with hasMore. Otherwise
                // the current LiveData value decides between the empty state and the list.
                if (mViewBinding.loadLayout.isLoading()) {
                    mViewBinding.loadLayout.finishDzLoadMoreSuccess(mViewModel.hasMore())
                } else {
                    val rankList = mViewModel.getRankBookList().value
                    if (rankList.isNullOrEmpty()) {
                        mViewBinding.innerStatusCom.bindData(
                            StatusData().setStatus(1)
                                .setLayoutStyle(1)
                                .setTopMargin(80)
                                .setIconRes(StatusData.defaultEmptyIconRes())
                                .setDescription("很抱歉，没有更多书籍了")
                        )
                    } else {
                        // The list now holds a fresh first page, so it is scrolled back to the top
                        // before the footer is updated.
                        mViewBinding.rvRankList.scrollToPosition(0)
                        mViewBinding.innerStatusCom.bindData(
                            StatusData().setStatus(4)
                        )
                        mViewBinding.loadLayout.finishDzLoadMoreSuccess(mViewModel.hasMore())
                    }
                }
                mViewBinding.vLeftCover.setVisibility(View.GONE)
                mViewBinding.outSubStatusCom.bindData(
                    StatusData().setStatus(4)
                )
            }

            override fun onResponse() {
                // A channel response ends any running refresh, updates the footer, hides the outer
                // status, and then shows either the empty state or the list, depending on the
                // current book list.
                if (mViewBinding.refreshLayout.isRefreshing()) {
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
                mViewBinding.loadLayout.finishDzLoadMoreSuccess(mViewModel.hasMore())
                mViewBinding.outStatusCom.bindData(
                    StatusData().setStatus(4)
                )
                val rankList = mViewModel.getRankBookList().value
                if (rankList.isNullOrEmpty()) {
                    mViewBinding.innerStatusCom.bindData(
                        StatusData().setStatus(1)
                            .setLayoutStyle(1)
                            .setTopMargin(80)
                            .setIconRes(StatusData.defaultEmptyIconRes())
                            .setDescription("很抱歉，没有更多书籍了")
                    )
                } else {
                    mViewBinding.innerStatusCom.bindData(
                        StatusData().setStatus(4)
                    )
                }
            }
        })
    }

    override fun loadData() {
        if (channelData != null) {
            // Preloaded data is handled as a first page, the outer status is hidden, and
            // onSubResponse is invoked directly to settle the status views as if a request had
            // finished. The safe call skips this when no callback is registered.
            mViewModel.handleRankData(channelData, true, true)
            mViewBinding.outStatusCom.setVisibility(View.GONE)
            mViewModel.getRankEventCallback()?.onSubResponse()
        } else {
            mViewModel.requestRankData()
        }
    }

    private fun setRankTag(tabList: List<RankTagVo>) {
        // A new CommonNavigator is built on every call, and setNavigator replaces the one from any
        // earlier tag list.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setFollowTouch(false)
        commonNavigator.setEnablePivotScroll(true)
        // Each tag is 24dp tall with wrapped width, an 8dp right gap and centered gravity.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ScreenUtils.dp2px(24)
        )
        params.rightMargin = ScreenUtils.dp2px(8)
        params.gravity = Gravity.CENTER
        commonNavigator.setTabLayoutParams(params)
        commonNavigator.setAdapter(object : NavigatorAdapter() {
            // Returning null means no indicator is drawn under the tags.
            override fun getIndicator(context: Context?) = null

            override fun getTitleView(context: Context, index: Int): TabTitleView {
                return StoreRankCategoryTagView(context).apply {
                    // Automatic click tracking is turned off for the tag; tracking parameters are
                    // set explicitly after a successful switch.
                    setStoreRankClickTrackParams(this, ignoreAutoTrack = true)
                    setText(tabList[index].tagName)
                    setTextSize(0, ScreenUtils.dp2pxFloat(13f))
                    clickEventStoreRank(this) {
                        // Tapping the tag that is already selected returns early, so no duplicate
                        // request is made.
                        if (mViewModel.getRankTagId() == tabList[index].tagId) return@clickEventStoreRank
                        // Order of a switch: mark the tag selected, store its id and position,
                        // flag exposure, clear the cursor, then request the first page.
                        mViewBinding.tabBar.onPageSelected(index)
                        mViewModel.setRankTagId(tabList[index].tagId)
                        mViewModel.setRankTagPos(index.toString())
                        mViewModel.setNeedResetExposure(true)
                        mViewModel.setPageCursor(null)
                        mViewModel.requestRankBookList(true, false)
                        // Tracking parameters are filled after the request is started, using the
                        // view model's current track values.
                        setStoreRankClickTrackParams(
                            it,
                            pos = mViewModel.getTrackPos(),
                            posId = mViewModel.getTrackPosId(),
                            tabSub = mViewModel.getTrackTabSub(),
                            tabSubId = mViewModel.getTrackTabSubId(),
                            ctp = "切换排行榜标签"
                        )
                    }
                }
            }

            override fun getCount() = tabList.size

        })
        mViewBinding.tabBar.setNavigator(commonNavigator)

        val mTitleContainer = commonNavigator.getTitleContainer()
        // Horizontal padding of 8dp with clipToPadding off lets the tags scroll through the padded
        // edges instead of being cut at them.
        mTitleContainer.setPadding(ScreenUtils.dp2px(8), 0, ScreenUtils.dp2px(8), 0)
        mTitleContainer.setClipToPadding(false)
        commonNavigator.getScrollView()?.setPadding(0, ScreenUtils.dp2px(12), 0, 0)

        // Besides repeating the observer's check, this guards the tabList[0] access below.
        if (tabList.isNotEmpty()) {
            mViewBinding.tabBar.setVisibility(View.VISIBLE)
            // Example: tags with ids a, b and c and a stored id b give index 1 and position "1". A
            // stored id z gives -1, which is then replaced by index 0, id a and position "0".
            var tabIndex = tabList.indexOfFirst { mViewModel.getRankTagId() == it.tagId }
            mViewModel.setRankTagPos(tabIndex.toString())
            // Fall back to the first tag when the requested one is missing
            if (tabIndex == -1) {
                tabIndex = 0
                mViewModel.setRankTagId(tabList[tabIndex].tagId)
                mViewModel.setRankTagPos("0")
            }
            // Marks the resolved tag as selected in the bar.
            mViewBinding.tabBar.onPageSelected(tabIndex)
        } else {
            mViewBinding.tabBar.setVisibility(View.GONE)
        }
    }
}
