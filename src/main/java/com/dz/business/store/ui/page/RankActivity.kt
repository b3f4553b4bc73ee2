/*
 * Shows a ranking screen whose tabs and pages are built only after the view model's channel list
 * arrives. initData pads the top bar and asks the view model to load channels; subscribeObserver
 * watches the channels and calls setupTabs once a non-empty list arrives and the view model
 * already holds fragments. setupTabs builds one title per channel, ties the tab bar to the
 * ViewPager2 and fills the pager from mViewModel.fragments. mViewModel.selectedIndex is shared
 * state: page changes write it and setupTabs reads it to restore the page without animation.
 */
package com.dz.business.store.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.data.BankChannelVo
import com.dz.business.store.databinding.StoreActivityRankBinding
import com.dz.business.store.vm.StoreRankVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import banner.FragmentListAdapter
import app.column.ColumnStyleDelegate
import ui.fragments.ColorRes
import track.trackClick
import pager.ViewPagerHelper

/**
 * 排行榜页面
 *
 */
class RankActivity : BaseActivity<StoreActivityRankBinding, StoreRankVM>() {

  override fun createStatusComponent(): StatusComponent {
    val statusComponent = super.createStatusComponent()
    return statusComponent.bellow(mViewBinding.topBarView)
  }

  /**
   * Tab count comes from channels.size while pages come from mViewModel.fragments, so tab index i
   * switches the pager to fragment i.
   */
  private fun setupTabs(channels: List<BankChannelVo>) {
    val commonNavigator = CommonNavigator(this)
    val tabLayoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
    )
    tabLayoutParams.gravity = Gravity.CENTER
    commonNavigator.tabLayoutParams = tabLayoutParams
    commonNavigator.adapter = object : NavigatorAdapter() {
      override fun getCount(): Int = channels.size

      // Colors come from ColumnStyleDelegate and fall back to the color resources when it returns
      // null; text is set to 21dp, with 21dp used when selected and 18dp when not.
      override fun getTitleView(context: Context, index: Int): TabItem {
        return TextSizeTransitionPagerTitleView(context).apply {
          normalColor =
            ContextCompat.getColor(context, ColumnStyleDelegate.getRankTabNormalColor() ?: ColorRes.common_FF816969_FF8A8A8A)
          selectedColor =
            ContextCompat.getColor(context, ColumnStyleDelegate.getRankTabSelectedColor() ?: ColorRes.common_FF623C3B_FFD0D0D0)
          paint.setFakeBoldText(true)
          text = channels[index].title
          setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPxValue(21f))
          setSelectTextSize(DimenUtils.dpToPxValue(21f))
          setDeselectTextSize(DimenUtils.dpToPxValue(18f))
          // A click moves the pager to this tab's index and logs the click through trackClick.
          registerClickAction(this) {
            mViewBinding.vp.currentItem = index
            it.trackClick(content = "切换男生女生榜")
          }
        }
      }

      // The indicator is a 16dp by 4dp line with a 1dp radius, drawn 5dp from its y origin;
      // without delegate colors both gradient stops are the same color, so the line is drawn in
      // one color.
      override fun getIndicator(context: Context): TabIndicator {
        return LinePagerIndicator(context).apply {
          roundRadius = DimenUtils.dpToPxValue(1f)
          yOffset = DimenUtils.dpToPxValue(5f)
          lineWidth = DimenUtils.dpToPxValue(16f)
          xOffset = DimenUtils.dpToPxValue(1f)
          lineHeight = DimenUtils.dpToPxValue(4f)
          setMode(2)
          colorMode = 1
          gradientColors = ColumnStyleDelegate.getFlagColors() ?: intArrayOf(
            ContextCompat.getColor(this@RankActivity, ColorRes.common_FF623C3B_FFD0D0D0),
            ContextCompat.getColor(this@RankActivity, ColorRes.common_FF623C3B_FFD0D0D0)
          )
        }
      }
    }
    mViewBinding.tabBar.navigator = commonNavigator
    commonNavigator.titleContainer.setPadding(0, 0, 0, 0)
    // Ties the tab bar to the pager, after the navigator has been set on the tab bar.
    ViewPagerHelper.bind(mViewBinding.tabBar, mViewBinding.vp)

    mViewBinding.vp.adapter = FragmentListAdapter(this, mViewModel.fragments)
    // Passing false jumps straight to the saved index instead of scrolling through the pages in
    // between.
    mViewBinding.vp.setCurrentItem(mViewModel.selectedIndex, false)
  }

  override fun setupStatusBar() {
    // Sets a white navigation bar, dark navigation icons except in night mode, and a dark status
    // bar font.
    getImmersionBar().navigationBarColor(ColorRes.common_card_FFFFFFFF)
      .navigationBarDarkIcon(!DeviceUtils.isNightMode(this))
      .statusBarDarkFont(true, 0f).init()
  }

  override fun initData() {
    // Top padding equal to the status bar height keeps the bar's content below the system status
    // bar.
    mViewBinding.topBarView.setPadding(0, BarUtils.getStatusBarHeight(this), 0, 0)
    mViewModel.loadChannels()
  }

  override fun initListener() {
    registerClickAction(mViewBinding.ivBack) {
      finish()
    }
    mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // Keeps selectedIndex current, so a later setupTabs call restores the last page the user
        // viewed.
        mViewModel.selectedIndex = position
      }
    })
  }

  override fun initView() {
    title = "排行榜"
    // The default background stays unless the delegate returns one.
    ColumnStyleDelegate.getRankTopBarBackground()?.let { bg ->
      mViewBinding.topBarView.background = bg
    }
  }

  override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    mViewModel.channels.observe(lifecycleOwner) {
      // On a null or empty list, or when there are no fragments, nothing is built and the pager
      // keeps no adapter.
      if (!it.isNullOrEmpty() && mViewModel.fragments.isNotEmpty()) {
        setupTabs(it)
      }
    }
  }
}
