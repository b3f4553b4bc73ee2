/*
 * Hosts the coupon screen: a tab bar over a ViewPager2 with one CouponListFragment per type id
 * from the view model, plus a link to the coupon rules. initData builds the fragments, tags each
 * one with its type in a "type" argument, and starts loading the rules. initView wires up the tab
 * navigator and the pager and binds them together. The tab titles, the pager item count and the
 * fragment list all follow getTypeIds, so their order and size must stay in step.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalCouponActivityBinding
import com.dz.business.personal.vm.CouponActivityVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.dz.platform.common.toast.ToastUtils
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import pager.ViewPagerHelper
import res.R

class CouponActivity : BaseActivity<PersonalCouponActivityBinding, CouponActivityVM>()  {


    /**
     * Holds the prebuilt pages in the same order as getTypeIds. The pager adapter hands out these
     * instances by position instead of creating new ones.
     */
    private val fragments  = mutableListOf<Fragment>()

    override fun initData() {
        mViewModel.getTypeIds().forEach {
            val fragment = CouponListFragment()
            val bundle = Bundle()
            // CouponListFragment reads this key to decide which coupon type it loads.
            bundle.putInt("type",it)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        mViewModel.loadRule()
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvCouponRole) {
            val bean = mViewModel.getRule()
            // A null rule means it hasn't loaded yet. The tap then shows a network error toast and
            // retries loadRule, so a later tap can open the rules.
            if (bean != null) {
                PersonalMR.router().couponRole().apply {
                    setTitle(bean.title)
                    setRule(bean.rule)
                }.start()
            }else{
                ToastUtils.showResource(R.string.personal_network_error)
                mViewModel.loadRule()
            }
        }
    }

    override fun initView() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : NavigatorAdapter() {
            override fun getCount(): Int {
                return mViewModel.getTypeIds().size
            }

            override fun getTitleView(context: Context, index: Int): TabItem {
                val clipPagerTitleView = ScaleTransitionPagerTitleView(context)
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.common_FF7A7B7F))
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.common_FFF06E3C))
                clipPagerTitleView.paint.isFakeBoldText = true;
                // Maps type ids to tab labels: 0 is all, 1 is available, 2 is used and 3 is
                // expired. Any other id falls back to the all label.
                val type: String = when(mViewModel.getTypeIds()[index]){
                    0 -> "全部"
                    1 -> "可用券"
                    2 -> "已用券"
                    3 -> "过期券"
                    else -> "全部"
                }
                clipPagerTitleView.text = type
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPxValue(16f))
                clipPagerTitleView.minScale = 1f;
                // Tapping a title switches the pager page. The bind call below links the tab bar
                // and the pager.
                clipPagerTitleView.setOnClickListener { view ->
                    mViewBinding.vp.setCurrentItem(index)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): TabIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = DimenUtils.dpToPxValue(2f)
                indicator.yOffset = DimenUtils.dpToPxValue(0f)
                indicator.lineWidth = DimenUtils.dpToPxValue(20f)
                indicator.lineHeight = DimenUtils.dpToPxValue(4f)
                indicator.mode = 2
                indicator.setColorMode(1)
                // Both gradient stops use the same colour, so the indicator line is drawn as a
                // solid colour.
                indicator.setGradientColors(intArrayOf(
                    Color.parseColor("#F06E3C"),
                    Color.parseColor("#F06E3C")
                ))
                return indicator
            }
        }
        // Adjust mode spreads the tabs across the width of the bar.
        commonNavigator.isAdjustMode = true
        mViewBinding.tabBar.setNavigator(commonNavigator)
        ViewPagerHelper.bind(mViewBinding.tabBar, mViewBinding.vp)

        mViewBinding.vp.isUserInputEnabled = true
        mViewBinding.vp.adapter = object : FragmentStateAdapter(this) {
            // Returns the stored instance, so initData must fill fragments before the pager asks
            // for a page. A position past the end of the list throws.
            override fun createFragment(position: Int) = fragments[position]

            override fun getItemCount() = mViewModel.getTypeIds().size
        }
    }
}
