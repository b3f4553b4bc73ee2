/*
 * Runs the store screen: a ViewPager2 of the view model's channel fragments, a scrolling tab bar
 * built from the channel list, a rotating search hint and entries to search and category. initData
 * asks the view model to load channels. Once channelLiveData emits a non-empty list and the view
 * model already holds fragments, setupTabs builds the navigator and pager, marks the data as
 * loaded and starts the browse countdown. Each page selection writes the index back to
 * viewModel.channelIndex and saves that channel's badge. When the countdown finishes it requests
 * search words, whose arrival rebinds and restarts the hint scroller.
 */
package app.store.channel

import app.base.ui.UiHelper
import app.viewpager.FragmentListAdapter
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.store.StoreChannelBadgeKV
import app.ui.base.BaseFragment
import com.dz.business.base.category.CategoryMR
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.view.DzTabTitleView
import com.dz.business.store.data.SearchInfoVo
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.databinding.StoreFragmentBinding
import com.dz.business.store.vm.StoreVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import app.common.ThemeManager
import common.floatOrZero
import common.intOrZero
import common.nonNullString
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import record.ChannelRecord
import ui.fragments.ColorRes
import res.DrawableRes
import app.column.ColumnStyleDelegate
import pager.ViewPagerHelper
import app.track.TrackEvents
import trackview.trackClick
import app.ui2.increaseTouchSlop

class StoreFragment : BaseFragment<StoreFragmentBinding, StoreVM>() {

    /**
     * Set only after setupTabs has run, so onResumed never starts the countdown before any tabs
     * exist.
     */
    private var dataLoaded = false
    /**
     * Null until the first startBrowseTimer call, then replaced by a fresh timer on every call and
     * cancelled in onPause.
     */
    private var browseTimer: CountDownTimer? = null

    override fun initData() {
        viewModel.loadChannels()
        setTitle("书城")
        setRouteAction("store")
        // The two limits are given in dp and converted to pixels; setAlphaByScroll later feeds
        // scroll offsets into the same view.
        mViewBinding.alphaView.setLimitDist(DensityUtils.dpToPxValue(10f), DensityUtils.dpToPxValue(80f))
    }

    override fun initListener() {
        UiHelper.bindClick(this, mViewBinding.llSearch) { onSearchClick(it) }
        UiHelper.bindClick(this, mViewBinding.llClassify) { onCategoryClick(it) }
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeping the index in the view model lets setupTabs restore the same page when
                // the tabs are rebuilt.
                viewModel.channelIndex = position
                val list: List<StoreChannel>? = viewModel.channelLiveData.value
                // Page positions come from viewModel.fragments while the list comes from
                // channelLiveData, so the index is checked against the list's own size before use.
                if (list != null && position < list.size) {
                    list.get(position).channelName?.let { ChannelRecord.instance.setChannelName(it) }
                    // The saved key and value are what isBadgeUpdateNeeded is later asked about
                    // when deciding whether a tab gets a red dot.
                    StoreChannelBadgeKV.saveBadge(
                        list.get(position).badgeKey, list.get(position).badgeValue
                    )
                }
            }
        })
    }

    override fun initView() {
        val columnStyleDelegate: ColumnStyleDelegate = ColumnStyleDelegate
        // Each style lookup may return null, and in that case the layout's own background is left
        // untouched.
        val tabCoverDrawable: Int? = columnStyleDelegate.getTabCoverBackground()
        if (tabCoverDrawable != null) {
            mViewBinding.tabCoverView.setBackgroundResource(tabCoverDrawable)
        }
        val pageBackgroundRes: Int? = columnStyleDelegate.getPageBackground()
        if (pageBackgroundRes != null) {
            mViewBinding.clRoot.setBackgroundResource(pageBackgroundRes)
        }
        val bgRes: Int? = columnStyleDelegate.getPagerBackground()
        if (bgRes != null) {
            mViewBinding.vp.setBackgroundResource(bgRes)
        }
        // The top padding equals the status bar height, so the content of alphaView starts below
        // the status bar.
        mViewBinding.alphaView.setPadding(
            0, BarUtils.getStatusBarHeight(requireContext()), 0, 0
        )
    }

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.top)
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while paused; because onResumed builds a new timer, leaving at 10 s
        // and returning starts over from the full 15 s.
        if (browseTimer != null) browseTimer!!.cancel()
        mViewBinding.tscSearch.stopScroll()
    }

    override fun onResume() {
        // Runs on every resume, not only the first, so each return to the page is tracked.
        trackPageView()
        super.onResume()
        mViewBinding.tscSearch.startScroll()
    }

    override fun onFirstResume() {
        viewModel.refreshCurrentChannel()
    }

    override fun onResumed() {
        // Before the first channel list arrives this is false, and the observer starts the
        // countdown instead.
        if (dataLoaded) {
            startBrowseTimer();
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.channelLiveData.observe(lifecycleOwner) { channels: List<StoreChannel>? ->
            if (channels == null || channels.isEmpty()) return@observe
            // With no fragments the list is ignored and dataLoaded stays false, so no countdown
            // runs.
            if (viewModel.fragments.isEmpty()) return@observe
            // Every non-empty emission rebuilds the tabs and restarts the countdown from 15 s.
            setupTabs(channels)
            dataLoaded = true
            startBrowseTimer()
        }
        viewModel.wordsLiveData.observe(lifecycleOwner) { words: List<SearchInfoVo> ->
            mViewBinding.tscSearch.binData(words)
            // Words can arrive while paused; in that case scrolling waits for onResume.
            if (isResumed()) {
                mViewBinding.tscSearch.startScroll()
            }
        }
    }

    private fun setupTabs(channels: List<StoreChannel>) {
        // A new navigator is made on each call, and its adapter reads the channels list captured
        // here.
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setAdapter(object : NavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getIndicator(context: Context): TabIndicator? {
                val lin = LinePagerIndicator(context)
                lin.setLineWidth(DensityUtils.dpToPxValue(30f))
                lin.setYOffset(DensityUtils.dpToPxValue(7f))
                lin.setLineHeight(DensityUtils.dpToPxValue(2f))
                lin.setMode(2)
                lin.setColorMode(1)
                // With no style colors, both gradient ends fall back to the same color, so the
                // line is drawn in one color.
                val columnStyleArray: IntArray? = ColumnStyleDelegate.getTintColors()
                lin.setGradientColors(
                    columnStyleArray
                            ?: intArrayOf(
                        ContextCompat.getColor(
                            this@StoreFragment.requireContext(),
                            ColorRes.common_FF000000_FFD0D0D0
                        ),
                        ContextCompat.getColor(
                            this@StoreFragment.requireContext(),
                            ColorRes.common_FF000000_FFD0D0D0
                        )
                    )
                )
                return lin
            }

            override fun getTitleView(context: Context, i: Int): TabItem {
                val dzTabTitleView = DzTabTitleView(context)
                dzTabTitleView.smoothTransition = false
                dzTabTitleView.tabNormalColor = (
                    ContextCompat.getColor(
                        context,
                        ColorRes.common_FF82838F_FF8A8A8A
                    )
                )
                dzTabTitleView.tabSelectedColor = (
                    ContextCompat.getColor(
                        context,
                        ColorRes.common_FF000000_FFD0D0D0
                    )
                )
                dzTabTitleView.isFakeBoldText = true
                dzTabTitleView.title = channels.get(i).channelName.nonNullString()
                // Image tabs are used only when both the checked and unchecked URLs are non-empty;
                // otherwise the tab shows its text title.
                if (!TextUtils.isEmpty(channels.get(i).imgChecked) && !TextUtils.isEmpty(
                        channels.get(
                            i
                        ).imgUnchecked
                    )
                ) {
                    dzTabTitleView.tabSelectImageUrl = channels.get(i).imgChecked
                    dzTabTitleView.tabNormalImageUrl = channels.get(i).imgUnchecked
                    // The width and height strings go through floatOrZero before sizing the image.
                    dzTabTitleView.setIvTitleLayoutParams(
                        floatOrZero(channels.get(i).imgWidth),
                        floatOrZero(channels.get(i).imgHeight)
                    )
                    dzTabTitleView.isImageStyle = true
                }
                dzTabTitleView.tabSelectTextSize = DensityUtils.dpToPxValue(15f)
                dzTabTitleView.tabNormalTextSize = DensityUtils.dpToPxValue(15f)
                if (StoreChannelBadgeKV.isBadgeUpdateNeeded(
                        channels.get(i).badgeKey, channels.get(i).badgeValue
                    )
                ) {
                    // The dot is an 8 by 8 dp image attached to the title view as its badge.
                    val badgeView: ImageView = ImageView(context)
                    badgeView.setBackgroundResource(DrawableRes.store_channel_red_dot)
                    val lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                        DensityUtils.dpToPxInt(8), DensityUtils.dpToPxInt(
                            8
                        )
                    )
                    badgeView.setLayoutParams(lp)
                    dzTabTitleView.setBadgeView(badgeView)
                }
                // Each title captures its own index i, so a click selects exactly that page.
                UiHelper.bindClick(this@StoreFragment, dzTabTitleView) { onTabClick(i, it) }
                dzTabTitleView.onIndicatorSelectVisibleListener = setOnIndicatorSelectVisibleListener@{ visible: Boolean ->
                    var container: View? = commonNavigator.getIndicatorContainer()
                    if (container == null) return@setOnIndicatorSelectVisibleListener
                    container.setVisibility(if (visible) View.VISIBLE else View.GONE)
                }
                return dzTabTitleView
            }

            private fun onTabClick(i: Int, v: View) {
                // Changing the page also fires onPageSelected, which updates channelIndex and
                // saves the badge.
                mViewBinding.vp.setCurrentItem(i)
                v.trackClick(action = "切换频道")
            }
        })
        mViewBinding.tabBar.setNavigator(commonNavigator)
        val navigatorLayout: LinearLayout = commonNavigator.getTitleContainer()
        navigatorLayout.setPadding(DensityUtils.dpToPxInt(2), 0, DensityUtils.dpToPxInt(2), 0)
        navigatorLayout.setClipToPadding(false)
        ViewPagerHelper.bind(mViewBinding.tabBar, mViewBinding.vp)
        // The limit equals the channel count, so for 5 channels all 5 pages stay created instead
        // of being rebuilt when swiped away.
        mViewBinding.vp.setOffscreenPageLimit(channels.size)
        mViewBinding.vp.setAdapter(FragmentListAdapter(this, viewModel.fragments))
        // Jumps without animation to the page held in channelIndex, which is 0 unless a page was
        // selected before.
        mViewBinding.vp.setCurrentItem(viewModel.channelIndex, false)
        mViewBinding.vp.increaseTouchSlop()
        if (ThemeManager.isTabCoverEnabled()) {
            // Posted so the navigator has been laid out before its scrollability is read.
            mViewBinding.tabBar.post { this.updateTabCoverVisibility() }
        } else {
            // INVISIBLE hides the cover but keeps its layout space.
            mViewBinding.tabCoverView.setVisibility(View.INVISIBLE)
        }
    }

    // The cover over the tab bar is shown only while the tab titles can scroll.
    private fun updateTabCoverVisibility() {
        // Casts the navigator that setupTabs installed, so this must only run after setupTabs.
        val navigator: CommonNavigator = mViewBinding.tabBar.getNavigator() as CommonNavigator
        val canScroll = navigator.isCanScroll()
        if (canScroll) {
            mViewBinding.tabCoverView.setVisibility(View.VISIBLE)
        } else {
            mViewBinding.tabCoverView.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Called from outside the fragment with a scroll offset, which alphaView turns into its alpha.
     */
    fun setAlphaByScroll(dy: Int) {
        mViewBinding.alphaView.setAlphaByScrollY(dy)
    }

    private fun onSearchClick(v: View) {
        val bean = SearchMR.get().search()
        // Prefers the current hint's copywriting and falls back to its title when copywriting is
        // empty; for a hint with empty copywriting and a title, the title is used.
        bean.searchTitle = if (TextUtils.isEmpty(mViewBinding.tscSearch.getCurrentItem()?.copywriting)) mViewBinding.tscSearch.getCurrentItem()?.title.nonNullString() else mViewBinding.tscSearch.getCurrentItem()?.copywriting
        // With no current hint, the search type passes through intOrZero.
        bean.searchType = mViewBinding.tscSearch.getCurrentItem()?.searchType.intOrZero()
        bean.start()
        v.trackClick(title = "搜索")
    }

    private fun onCategoryClick(v: View) {
        CategoryMR.get().category().start()
    }

    private fun trackPageView() {
        TrackEvents.get().hivePageView().withPType("store").track()
    }

    // Reports the store visit once the page has stayed open for 15 seconds.
    private fun startBrowseTimer() {
        // Cancelling first keeps a single countdown running when the observer and onResumed both
        // start one.
        browseTimer?.cancel()
        browseTimer =
            object : CountDownTimer(15000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    Logger.d(
                        "浏览书城计时：：",
                        (millisUntilFinished / 1000).toString() + "s"
                    )
                }

                override fun onFinish() {
                    Logger.d("浏览书城计时：：", "上报")
                    // The result comes back through wordsLiveData, whose observer rebinds the
                    // search hint.
                    viewModel.requestSearchWords()
                }
            }
        browseTimer!!.start()
    }
}
