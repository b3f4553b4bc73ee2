/*
 * Shows one category channel as a vertical list of category title cells and sub-category cells,
 * with a horizontal tab strip kept in step with the list. On first resume the view model is filled
 * either from channel data passed in the arguments or by a request keyed by channel id; its tabs
 * and items LiveData then build the tab navigator and replace the list cells. Scrolling the list
 * adds the vertical offset into the view model, reports it to a CategoryFragment parent, and
 * selects the tab that matches the first visible cell. Tapping a tab smooth-scrolls the matching
 * title cell to the top. While that scroll runs, the scroller's started flag stops the list from
 * changing the tab selection.
 */
package app.category.ui

import app.base.ui.UiHelper
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryTitleBean
import app.event.vm.RequestCallback
import app.style.StyleProviderDelegate
import app.ui.base.BaseFragment
import tab.CategoryTabBean
import com.dz.business.category.data.CategoryMainData
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.databinding.CategoryChannelFragmentBinding
import com.dz.business.category.ui.component.CategoryTitleComp
import com.dz.business.category.view.DzCategoryTitleView
import com.dz.business.category.vm.CategoryChannelVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.toast.ToastUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import track.view.trackEvent

class CategoryChannelFragment : BaseFragment<CategoryChannelFragmentBinding, CategoryChannelVM>() {
    override fun onResumed() {
        // Each resume sends this channel's summed scroll offset to a CategoryFragment parent
        // again.
        dispatchParentScroll()
    }

    override fun onFirstResume() {
        val data = channelData
        // Data passed in the arguments is used when present, and only without it does the view
        // model load by channel id.
        if (data != null) {
            viewModel.populateData(data, channelId)
        } else {
            viewModel.loadCategories(channelId)
        }
    }

    private fun dispatchParentScroll() {
        val parent = parentFragment
        if (parent is CategoryFragment) {
            // currentIndex holds the summed dy from the scroll listener, not an item position; any
            // parent other than CategoryFragment is not told.
            parent.onScrolled(viewModel.currentIndex)
        }
    }

    // 滚动时将目标条目对齐到顶部
    class SmoothTopScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Set to true when a scroll starts; the fragment's scroll listener clears it when the list
         * goes idle, not the scroller itself.
         */
        var started: Boolean = false
        override fun onStart() {
            super.onStart()
            started = true
        }

        /**
         * SNAP_TO_START aligns the target's leading edge with the list's start instead of
         * scrolling the minimum distance.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    private lateinit var rvManager: GridLayoutManager
    private lateinit var smoothTopScroller: SmoothTopScroller

    // 当前选中 Tab id
    private var selectedOutId = ""
    private lateinit var channelId: String
    /**
     * Stays empty until setupTabs runs, and while it is empty the scroll listener does no tab
     * syncing.
     */
    private var tabs: List<CategoryTabBean> = ArrayList()
    /**
     * Null when there is no "channelData" argument, which makes onFirstResume call loadCategories.
     */
    private var channelData: CategoryMainData? = null

    override fun initData() {
        // Missing arguments become empty strings, so channelId is set even without a bundle.
        channelId = arguments?.getString("channelId") ?: ""
        viewModel.channelName = arguments?.getString("channelName") ?: ""
        viewModel.channelPos = arguments?.getString("channelPos") ?: ""
        // A missing key gives null, but a stored value of another type would throw
        // ClassCastException here.
        channelData =
            arguments?.getSerializable("channelData") as CategoryMainData?
        smoothTopScroller = SmoothTopScroller(requireContext())
        // The layout manager must already be a GridLayoutManager on rv, or this cast throws.
        rvManager = viewBinding.rv.layoutManager as GridLayoutManager
    }

    override fun initListener() {
        viewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // dy is signed, so scrolls of 30 and then -10 add 20 in total.
                viewModel.currentIndex += dy
                dispatchParentScroll()
                if (tabs.isEmpty()) return
                // During a tab-triggered scroll, the cells passing the top must not override the
                // tab that was tapped.
                if (smoothTopScroller.started) return
                val pos = viewBinding.rv.firstVisibleItemPosition
                val cell = viewBinding.rv.getCell(pos)
                // Title cells give categoryId and every other cell is cast to SubCategoryVo for
                // outId; both are compared with the tabs' outId.
                val outId = if (cell.cellClass == CategoryTitleComp::class.java) {
                    val data = cell.data as CategoryTitleBean
                    data.categoryId ?: ""
                } else {
                    val data = cell.data as SubCategoryVo
                    data.outId ?: ""
                }
                // Skipping an unchanged id avoids reselecting the same tab on every scroll
                // callback.
                if (outId == selectedOutId) return
                selectedOutId = outId
                // When no tab matches, index is -1 and is still passed to onPageSelected.
                val index = tabs.indexOfFirst { it.outId == selectedOutId }
                viewBinding.tabView.navigator.onPageSelected(index)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Idle ends the programmatic scroll, so later scrolling by the user syncs tabs
                    // again.
                    smoothTopScroller.started = false
                }
            }
        })
        // Pull-to-refresh always loads by channel id, even when the data came from the arguments.
        viewBinding.refreshLayout.setDzRefreshListener {
            viewModel.loadCategories(channelId)
        }
        viewModel.bindView(this, object : RequestCallback {
            override fun onLoading(silent: Boolean) {
                // Silent loads keep the current content and skip the full-screen loading state.
                if (silent) return
                viewModel.statusComponent.showLoading().submit()
            }

            override fun onError(e: RequestException, silent: Boolean) {
                if (!silent) {
                    viewModel.statusComponent.showError(e).submit()
                }
                // An error during pull-to-refresh shows a toast and closes the refresh header.
                if (viewBinding.refreshLayout.isRefreshing) {
                    ToastUtils.showToast(e.message)
                    viewBinding.refreshLayout.finishDzRefresh()
                }
            }

            override fun onRetry() {
                viewBinding.refreshLayout.finishRefresh()
                viewModel.statusComponent.showCustom().submit()
            }
        })
    }

    /**
     * Holds the fragment so a tap can reach its binding, scroller and private selectedOutId.
     */
    private class CategoryTabAdapter(
        private val list: List<CategoryTabBean>,
        private val fragment: CategoryChannelFragment
    ) :
        NavigatorAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getTitleView(context: Context, index: Int): TabItem {
            val titleView = DzCategoryTitleView(context)
            titleView.trackEvent(isItemClick = true)
            titleView.setText(list[index].name)
            titleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPxValue(14f)
            )
            UiHelper.bindClick(fragment, titleView) {
                // Taps are ignored unless the refresh layout is in the None state.
                if (fragment.viewBinding.refreshLayout.state != RefreshState.None) {
                    return@bindClick
                }
                // selectedOutId is set before the scroll, so the listener's equality check returns
                // early once the target reaches the top.
                fragment.viewBinding.tabView.onPageSelected(index)
                fragment.selectedOutId = list[index].outId ?: ""
                // Only title cells are searched, so a tab with no matching title cell selects the
                // tab without scrolling.
                val targetPosition = fragment.viewBinding.rv.allCells.indexOfFirst {
                    it.cellClass == CategoryTitleComp::class.java
                            && (it.data as CategoryTitleBean).categoryId == fragment.selectedOutId
                }
                if (targetPosition >= 0) {
                    // Each tap gets a new scroller, and replacing the field also points the
                    // listener's started check at the new instance.
                    fragment.smoothTopScroller = SmoothTopScroller(fragment.requireContext())
                    fragment.smoothTopScroller.setTargetPosition(targetPosition)
                    fragment.rvManager.startSmoothScroll(fragment.smoothTopScroller)
                }
                // Tracking reports the channel as the target and the tapped tab's outId and name
                // as the second level.
                val categoryBean = list[index]
                titleView.trackEvent(
                    targetId = fragment.channelId,
                    targetName = fragment.viewModel.channelName,
                    targetSecondId = categoryBean.outId,
                    targetSecondName = categoryBean.name,
                    blocksPosition = "切换栏目"
                )
            }
            return titleView
        }

        /**
         * Returning null draws no indicator under the tabs.
         */
        override fun getIndicator(context: Context): TabIndicator? {
            return null
        }
    }

    /**
     * Each emission of tabs builds a new navigator, so a new tab list rebuilds the whole strip.
     */
    private fun setupTabs(tabs: List<CategoryTabBean>) {
        this.tabs = tabs
        val navigator = CommonNavigator(requireContext())
        navigator.setFollowTouch(false)
        navigator.setScrollSideOffset(DimenUtils.dpToPxInt(100))
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils.dpToPxInt(28)
        )
        layoutParams.rightMargin = DimenUtils.dpToPxInt(8)
        layoutParams.gravity = Gravity.CENTER
        navigator.setTabLayoutParams(layoutParams)
        navigator.setAdapter(CategoryTabAdapter(tabs, this))
        viewBinding.tabView.navigator = navigator
        // A 12dp side padding with clipToPadding off insets the first and last tabs while scrolled
        // tabs can still draw into the padding.
        val titleContainer = navigator.titleContainer
        titleContainer.setPadding(
            DimenUtils.dpToPxInt(12),
            0,
            DimenUtils.dpToPxInt(12),
            0
        )
        titleContainer.clipToPadding = false

        viewBinding.tabView.visibility = View.VISIBLE
    }

    override fun initView() {
        // With no item animator, replacing every cell does not animate.
        viewBinding.rv.itemAnimator = null
        StyleProviderDelegate.getCategoryListBackground()?.let {
            viewBinding.rv.setBackgroundResource(it)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.tabs.observe(lifecycleOwner) { setupTabs(it) }
        viewModel.items.observe(lifecycleOwner) {
            // All cells are replaced, so cell positions are only valid for the current list and a
            // tap looks up its target anew.
            viewBinding.rv.removeAllCells()
            viewBinding.rv.addCells(it)
        }
    }
}
