/*
 * Runs the store screen: it asks StoreVM for channel and search data, and LiveData observers build
 * the UI once results arrive. setChannel builds a CommonNavigator tab bar and a ViewPager2 of
 * channel pages, but only when both the channel list and the view model's page list are non-empty.
 * Selecting a page updates the view model position and the channel recorder, and consumes that
 * channel's badge. A 15-second browse timer starts after channels load, restarts on each onVisible
 * and is cancelled in onPause, and it reports browse time only when it runs to the end.
 */
package com.dz.business.store.ui.page

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import adapter.ChannelPagerAdapter
import badge.BadgeManager
import channel.ChannelRecorder
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.IntUtils
import com.dz.business.base.utils.TabStyleUtils
import com.dz.business.base.utils.UiConfig
import com.dz.business.base.view.DzTabTitleView
import com.dz.business.store.R
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.databinding.StoreFragmentBinding
import com.dz.business.store.vm.StoreVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.AppLogger
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import navigator.CommonNavigatorAdapter
import navigator.PagerIndicator
import navigator.PagerTitleView
import skin.SkinConfig
import tabbar.TabBarHelper
import track.trackClick
import uiutils.StyleMode
import uiutils.ViewPagerUtils

/**
 * 书城
 */
class StoreFragment : BaseFragment<StoreFragmentBinding, StoreVM>() {

    /**
     * Set to true when a non-empty channel list is applied, and never reset here, so onVisible
     * cannot start the timer before channels are shown.
     */
    private var channelsLoaded = false
    private var browseTimer: CountDownTimer? = null

    /**
     * 启动浏览计时器
     */
    private fun startBrowseTimer() {
        // Cancelling first means repeated starts, from onVisible or a new channel emission, never
        // leave two countdowns that would each report.
        browseTimer?.cancel()
        // 15000 ms in total with 1000 ms ticks, so each tick logs remaining whole seconds, for
        // example 14999 / 1000 = 14.
        browseTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                AppLogger.d("浏览书城计时：：", "${millisUntilFinished / 1000}s")
            }

            override fun onFinish() {
                AppLogger.d("浏览书城计时：：", "上报")
                // Reached only after 15 uninterrupted seconds; a pause at 10 s discards that time,
                // and the next start counts from 15 s again.
                mViewModel.reportBrowseTime()
            }
        }.also { it.start() }
    }

    override fun onVisible() {
        if (channelsLoaded) {
            startBrowseTimer()
        }
    }

    /**
     * Results are delivered through the observers registered in subscribeObserver, not returned
     * here.
     */
    override fun loadData() {
        mViewModel.requestChannelData()
        mViewModel.requestSearchData()
    }

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.top)
    }

    override fun initData() {
        mViewModel.initData()
        setPageCode("书城")
        setReferPageCode("store")
        // Gives the alpha view its limits of 10dp and 80dp in pixels; setAlphaByScroll later feeds
        // it scroll offsets.
        mViewBinding.alphaView.setLimitDist(DisplayUtils.dp2px(10f),DisplayUtils.dp2px(80f))
    }

    override fun initListener() {
        registerClickAction(mViewBinding.llSearch) {
            SearchMR.get().search().apply {
                val currentItem = mViewBinding.tscSearch.currentItem
                // TextUtils.isEmpty treats null as empty, so a null or "" copywriting falls back
                // to title, and safeString turns a null title into a string.
                setSearchTitle(if (TextUtils.isEmpty(currentItem?.copywriting)) {
                    IntUtils.safeString(currentItem?.title)
                } else {
                    currentItem?.copywriting
                })
                // safeInt turns a missing item or searchType into an int, so the search page
                // always gets a type.
                setSearchType(IntUtils.safeInt(mViewBinding.tscSearch.currentItem?.searchType))
            }.start()
            it.trackClick(text = "搜索")
        }
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.setCurrentPosition(position)
                val channels = mViewModel.getChannelLiveData().value
                channels?.let {
                    // Pages come from getPageList and tabs from the channel list, so this bound
                    // check prevents an index error when the pages outnumber the channels.
                    if (position < it.size) {
                        it[position].channelName?.let { channelName ->
                            ChannelRecorder.setCurrentChannel(channelName)
                        }
                        // Consuming the badge on selection stops shouldShowBadge from showing that
                        // channel's red dot again.
                        BadgeManager.consumeBadge(
                            it[position].badgeKey, it[position].badgeValue
                        )
                    }
                }
            }
        })
    }

    override fun initView() {
        //书城顶部背景
        SkinConfig.getStoreTopBackground()?.let{
            mViewBinding.ivTop.background = it
        }

        //tab栏背景
        SkinConfig.getTabCoverBackground()?.let{
            mViewBinding.tabCoverView.setBackgroundResource(it)
        }

        //书城内容背景
        SkinConfig.getStoreBackground()?.let{
            mViewBinding.clRoot.setBackgroundResource(it)
        }

        //vp2背景
        SkinConfig.getPagerBackground()?.let{
            mViewBinding.vp.setBackgroundResource(it)
        }
        // Top padding equal to the status bar height keeps the alpha view's content below the
        // status bar.
        mViewBinding.alphaView.setPadding(0,ScreenUtils.getStatusBarHeight(requireContext()),0,0)
        // This runs after the skin backgrounds are set, so plain mode overrides any skin top
        // background.
        if (StyleMode.isPlainMode()) {
            mViewBinding.ivTop.setBackgroundResource(R.color.common_FFF8F8F8)
        }
    }

    override fun onPause() {
        super.onPause()
        browseTimer?.cancel()
        mViewBinding.tscSearch.stopScroll()
    }

    override fun onResume() {
        // Tracks a page view on every resume, before the base class handles onResume.
        reportPageShow()
        super.onResume()
        mViewBinding.tscSearch.startScroll()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // 观察频道变化并设置适配器
        mViewModel.getChannelLiveData().observe(lifecycleOwner) { list ->
            list?.let { channelList ->
                if (channelList.isNotEmpty() && mViewModel.getPageList().isNotEmpty()) {
                    setChannel(channelList)
                    // 频道数据加载完成，启动浏览时长计时
                    channelsLoaded = true
                    startBrowseTimer()
                }
            }
        }

        // 搜索框数据
        mViewModel.getSearchLiveData().observe(lifecycleOwner) { searchVos ->
            mViewBinding.tscSearch.binData(searchVos)
            // 书城可见时开始滚动
            if (isResumed) {
                // When the data arrives while the fragment is not resumed, scrolling waits for
                // onResume to start it.
                mViewBinding.tscSearch.startScroll()
            }
        }
        mViewModel.getOperationLiveData().observe(lifecycleOwner){ opBean ->
            mViewBinding.compOperaTopIcon.bindData(opBean)
        }
    }

    private fun setChannel(list: List<StoreChannel>) {
        // A new navigator is created on each call, replacing the one built by an earlier emission.
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }


            override fun getTitleView(context: Context, index: Int): PagerTitleView {
                val titleView = DzTabTitleView(context)
                titleView.setSmoothTransition(false)
                // Uses the tab style color when TabStyleUtils provides one, otherwise a fixed
                // default.
                titleView.setTabNormalColor(ContextCompat.getColor(context,TabStyleUtils.getTabNormalColor()?:R.color.common_FF7A7B7F))
                titleView.setTabSelectedColor(ContextCompat.getColor(context,R.color.common_FF222222))
                titleView.setFakeBoldText(true)
                titleView.setTitle(list[index].channelName)
                // Image tabs are used only when both image URLs are present; otherwise the tab
                // shows only its text.
                if(!TextUtils.isEmpty(list[index].imgChecked) && !TextUtils.isEmpty(list[index].imgUnchecked)){
                    titleView.setTabSelectImageUrl(list[index].imgChecked)
                    titleView.setTabNormalImageUrl(list[index].imgUnchecked)
                    titleView.setIvTitleLayoutParams(IntUtils.safeDimension(list[index].imgWidth),IntUtils.safeDimension(list[index].imgHeight))
                    titleView.setImageStyle(true)
                }
                titleView.setTabSelectTextSize(DisplayUtils.dp2px(21f))
                titleView.setTabNormalTextSize(DisplayUtils.dp2px(18f))
                // The red dot is attached only while BadgeManager still reports this key and value
                // as unseen.
                if(BadgeManager.shouldShowBadge(list[index].badgeKey,list[index].badgeValue)){
                    val badgeView = ImageView(context)
                    badgeView.setBackgroundResource(R.drawable.store_channel_red_dot)
                    titleView.setBadgeView(badgeView)
                }
                registerClickAction(titleView){
                    // Only moves the pager; the page change callback then records the channel and
                    // consumes the badge.
                    mViewBinding.vp.currentItem = index
                    it.trackClick(popTitle = "切换频道")
                }
                // The indicator container follows the selected state that the title view reports.
                titleView.setOnIndicatorSelectVisibleListener { isSelected ->
                    navigator.indicatorContainer?.visibility = if (isSelected) View.VISIBLE else View.GONE
                }
                return titleView
            }

            override fun getIndicator(context: Context): PagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Falls back to a 1dp radius when TabStyleUtils gives none.
                TabStyleUtils.getIndicatorRadius()?.let {
                    indicator.setRoundRadius(it.toFloat())
                }?: indicator.setRoundRadius(DisplayUtils.dp2px(1f))
                indicator.setLineWidth(DisplayUtils.dp2px(16f))
                indicator.setYOffset(DisplayUtils.dp2px(6f))
                indicator.setLineHeight(DisplayUtils.dp2px(4f))
                indicator.setMode(2)
                indicator.setColorMode(1)
                // Uses the skin's gradient colors when present, otherwise two fixed color
                // resources.
                indicator.setGradientColors(SkinConfig.getIndicatorColors()?:
                    intArrayOf(ContextCompat.getColor(requireContext(),R.color.common_FFFF6600),ContextCompat.getColor(requireContext(), R.color.common_FFFA3123)))
                return indicator
            }
        }
        mViewBinding.tabBar.navigator = navigator
        // Side padding of 2dp with clipToPadding off lets the outer tabs draw into the padding.
        navigator.titleContainer.setPadding(DisplayUtils.dp2pxInt(2), 0, DisplayUtils.dp2pxInt(2), 0)
        navigator.titleContainer.clipToPadding = false
        TabBarHelper.bind(mViewBinding.tabBar, mViewBinding.vp)

        // 配置 ViewPager
        mViewBinding.vp.apply {
            // Keeps every channel page alive; the caller's non-empty check keeps this at 1 or
            // more, which ViewPager2 requires.
            offscreenPageLimit = list.size
            // The adapter pages come from the view model's page list, not from the channel list
            // passed in.
            adapter = ChannelPagerAdapter(this@StoreFragment, mViewModel.getPageList())
            // Restores the view model's selected page without a scroll animation.
            setCurrentItem(mViewModel.getSelectedPosition(), false)
            ViewPagerUtils.setup(this)
        }
        if(UiConfig.isTabCoverEnabled()){
            // Posting waits for the tab bar layout, so isCanScroll reflects the measured tabs.
            mViewBinding.tabBar.post { updateTabCoverVisibility() }
        }else{
            mViewBinding.tabCoverView.visibility = View.INVISIBLE
        }
    }

    private fun updateTabCoverVisibility(){
        // The cast relies on setChannel having installed a CommonNavigator before this posted call
        // runs.
        val navigator = mViewBinding.tabBar.navigator as CommonNavigator
        if (navigator.isCanScroll) {
            mViewBinding.tabCoverView.visibility = View.VISIBLE
        } else {
            mViewBinding.tabCoverView.visibility = View.INVISIBLE
        }
    }

    // 动态设置 Alpha 的方法
    fun setAlphaByScroll(scrollY: Int) {
        // Passes a scroll offset to the alpha view, which uses the limits set in initData.
        mViewBinding.alphaView.setAlphaByScrollY(scrollY)
    }

    /**
     * 书城页面pv上报
     */
    private fun reportPageShow() {
        // Page-view event with the fixed page name "store", sent from onResume.
        DzTrackEvents.get().hivePv().pageName("store").track()
    }
}
