/*
 * Shows a coupon-picking panel that slides in from the bottom, with a tab bar over a ViewPager2 of
 * fragments and a confirm button that passes the chosen coupon back through the intent's callback.
 * initData seeds the view model with the optimal and preselected coupons and starts loading the
 * list and pay info. When couponListState delivers a list, its observer hides the loading view,
 * builds the tabs and fragments and wires them into the pager through setChannel; a null list
 * closes the dialog. Fragments report picks through onSelectCallBack, which updates selectedCoupon
 * and the tip text.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.data.bean.RechargeCouponTabBean
import com.dz.business.recharge.databinding.RechargeCouponDialogBinding
import com.dz.business.recharge.vm.RechargeCouponVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.ScaleTransitionPagerTitleView
import common.R
import app.recharge.coupon.RechargeCouponDialogFragment
import indicator.DensityUtil
import pager.ViewPagerHelper
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import pager.FragmentListAdapter

/**
 * 选券面板
 */
class RechargeCouponDialog(context: Context) :
    BaseDialogComp<RechargeCouponDialogBinding, RechargeCouponVM>(context),
    RechargeCouponDialogFragment.CallBackListener {

    /**
     * Horizontal padding in pixels from 25 dp, put on both sides of each tab title; TabAdapter
     * reads it through its dialog reference.
     */
    val padding = DensityUtil.dip2px(context, 25.0)

    /**
     * Builds one scaling title per tab bean and a rounded line indicator, and keeps the dialog so
     * titles can reach its pager and padding.
     */
    private class TabAdapter(
        private val list: List<RechargeCouponTabBean>,
        private val dialog: RechargeCouponDialog
    ) : NavigatorAdapter() {

        override fun getIndicator(context: Context?): TabIndicator {
            val indicator = LinePagerIndicator(context).apply {
                roundRadius = DimenUtils.dpToPxValue(2f)
                yOffset = DimenUtils.dpToPxValue(2f)
                lineWidth = DimenUtils.dpToPxValue(20f)
                lineHeight = DimenUtils.dpToPxValue(4f)
                mode = 2
                colorMode = 1
                // With a null context no gradient is set, so the indicator keeps whatever colors
                // LinePagerIndicator starts with.
                if (context != null) {
                    gradientColors = intArrayOf(
                        ContextCompat.getColor(context, R.color.common_FFFF6600),
                        ContextCompat.getColor(context, R.color.common_FFFA3123)
                    )
                }
            }
            return indicator
        }

        override fun getTitleView(context: Context, i: Int): TabItem? {
            return ScaleTransitionPagerTitleView(context).apply {
                normalColor = ContextCompat.getColor(context, R.color.common_FF7A7B7F)
                selectedColor =
                    ContextCompat.getColor(context, R.color.common_FFFA3123_FFE55749)
                paint.isFakeBoldText = true
                text = list[i].tabText
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPxValue(16f))
                minScale = 1.0f
                // Tapping a title moves the pager; ViewPagerHelper keeps the tab bar in step with
                // swipes.
                setOnClickListener { dialog.mViewBinding.vpContent.currentItem = i }
                setPadding(dialog.padding, 0, dialog.padding, 0)
            }
        }

        override fun getCount(): Int {
            return list.size
        }

    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun initListener() {
        registerClickAction(mViewBinding.imgCouponClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.imgCouponRuleTip) {
            // Title and rule come from ruleState; both are null if the rule has not arrived yet.
            RechargeMR.get().rechargeCouponRule().apply {
                type = 1
                title = mViewModel.ruleState.value?.title
                content = mViewModel.ruleState.value?.rule
                start()
            }
        }

        registerClickAction(mViewBinding.tvOk) {
            // If the user picked nothing, this is still the preselected coupon from the intent,
            // which may be null.
            mViewModel.intent?.callback?.onSelectCoupon(mViewModel.selectedCoupon)
            dismiss()
        }

        mViewBinding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only page 0 can show the confirm row and tip. Going back from page 1 to page 0
                // with valid coupons shows both again and sets a 43 dp top padding; any other page
                // hides them and sets 8 dp.
                if (position == 0) {
                    initViewData()
                    setContentPadding(!mViewModel.isValidListEmpty())
                } else {
                    mViewBinding.rlOkRoot.visibility = View.GONE
                    mViewBinding.tvSelectCouponTip.visibility = View.GONE
                    setContentPadding(false)
                }
            }
        })
    }

    override fun initData() {
        dialogSetting.setCancelOutside(false)
        mViewModel.intent?.let {
            mViewModel.couponItem = it.mOptimalCoupon
            mViewModel.selectedCoupon = it.selectCoupon
            // The loading view stays up until couponListState emits.
            mViewBinding.llLoadingRoot.visibility = View.VISIBLE
            mViewModel.loadCouponList(it.gearType, it.money, it.cycleUnit)
            mViewModel.loadPayInfo()
        }
    }

    override fun initView() {

    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.couponListState.observe(lifecycleOwner) { listBean ->
            if (listBean != null) {
                mViewBinding.llLoadingRoot.visibility = View.GONE
                initViewData()
                // Tabs and fragments must be built before setChannel, which reads mViewModel.tabs
                // and mViewModel.fragments.
                mViewModel.buildTabs()
                mViewModel.buildFragments(this)
                setChannel(mViewModel.tabs)
            } else {
                dismiss()
            }
        }
        mViewModel.ruleState.observe(lifecycleOwner) { ruleBean ->

        }
    }

    /**
     * The confirm row, the tip and the top padding all depend on isValidListEmpty: with no valid
     * coupons the row and tip are hidden and the padding is 8 dp.
     */
    fun initViewData() {
        mViewBinding.rlOkRoot.visibility = if (mViewModel.isValidListEmpty()) View.GONE else View.VISIBLE
        mViewBinding.tvSelectCouponTip.visibility =
            if (mViewModel.isValidListEmpty()) View.GONE else View.VISIBLE
        setContentPadding(!mViewModel.isValidListEmpty())
    }

    private fun setChannel(list: List<RechargeCouponTabBean>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdapter(TabAdapter(list, this))
        mViewBinding.tabBar.navigator = commonNavigator
        // Binds the tab bar to the pager after the navigator is set, so swiping moves the tab
        // selection.
        ViewPagerHelper.bind(
            mViewBinding.tabBar,
            mViewBinding.vpContent
        )
        // Needs the pager's context to be a FragmentActivity; otherwise the cast throws.
        mViewBinding.vpContent.setAdapter(
            FragmentListAdapter(
                mViewBinding.vpContent.getContext() as FragmentActivity,
                mViewModel.fragments)
        )
    }

    /**
     * 43 dp leaves room above the pages for the selection tip; 8 dp is used when the tip is
     * hidden.
     */
    fun setContentPadding(isShowCoupon: Boolean) {
        if (isShowCoupon) {
            mViewBinding.vpContent.setPadding(0, DimenUtils.dpToPxInt(43), 0, 0)
        } else {
            mViewBinding.vpContent.setPadding(0, DimenUtils.dpToPxInt(8), 0, 0)
        }
    }

    override fun onSelectCallBack(bean: RechargeCouponItemBean) {
        mViewModel.selectedCoupon = bean
        // If the pick has the same id as the optimal coupon, the tip says the best recommendation
        // is selected and gives its discount; otherwise it says one coupon is selected. For
        // example, with optimal id "A", picking "A" gives the first message and picking "B" gives
        // the second.
        if (mViewModel.couponItem != null && TextUtils.equals(mViewModel?.couponItem?.id, bean.id)) {
            mViewBinding.tvSelectCouponTip.text =
                "已选中最优推荐，共抵扣" + mViewModel.selectedCoupon?.monText
        } else {
            mViewBinding.tvSelectCouponTip.text = "您已选中优惠券1张，可抵扣" + bean.monText
        }
    }

    override fun onBackPress(): Boolean {
        return true
    }
}
