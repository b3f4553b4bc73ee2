/*
 * Shows the page after a VIP purchase succeeds. It asks its view model for the result and reveals
 * the rights, coupon and lottery sections only when the response carries them. It saves the
 * coupon's received flag across recreation under "receivedCoupon".
 */
package com.dz.business.recharge.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.recharge.databinding.RechargeVipSuccessActivityBinding
import com.dz.business.recharge.vm.RechargeVipSuccessVM
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DeviceUtils
import app.recharge.ColorResources
import app.track.TrackEvents
import trackview.buildTrackProperties

class RechargeVipSuccessActivity :
    BaseActivity<RechargeVipSuccessActivityBinding, RechargeVipSuccessVM>() {

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The flag is restored into the view model, not into the StuckInfo itself. A missing key
        // reads as false.
        mViewModel.localReceived = savedInstanceState.getBoolean("receivedCoupon")
    }

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().bellow(mViewBinding.tvTitle)
    }

    override fun setupStatusBar() {
        immersionBar.transparentStatusBar()
            .navigationBarColor(ColorResources.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isNightMode(this))
            .statusBarDarkFont(
               !DeviceUtils.isNightMode(
                    this
                )
            ).init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes false when no result has arrived yet or the result has no coupon, so the key is
        // always present.
        outState.putBoolean(
            "receivedCoupon",
            mViewModel.getDataResult().value?.stuckInfo?.localReceived ?: false
        )
    }

    override fun initData() {
        setTitle("会员专属页")
        // The response is handled in subscribeObserver, which decides which sections to show.
        mViewModel.requestVipSuccess()
    }

    override fun initListener() {
        // 返回按钮
        mViewBinding.tvTitle.setOnClickBackListener {
            mViewBinding.tvTitle.backImageView?.let {
                // The back icon is tagged before the click event is sent, so the tracked element
                // carries the content label.
                it.buildTrackProperties(content = "返回")
                ElementClickUtils.trackElementClick(it)
            }
            finish()
        }
    }

    override fun initView() {
        mViewBinding.tvTitle.layoutParams =
            (mViewBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // setupStatusBar makes the status bar transparent, so the title bar is offset by
                // its height to keep it from sitting underneath.
                topMargin = BarUtils.getStatusBarHeight(this@RechargeVipSuccessActivity)
            }
        // 充值开通会员 - 页面曝光
        TrackEvents.pushAction().pageShow().title(title.toString())
            .ptype(mViewModel.getIntent()?.action).send()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // 监听数据变化
        mViewModel.getDataResult().observe(lifecycleOwner) {
            // A section becomes visible only when its field is non-null. A later null result does
            // not hide a section that is already shown.
            it.equityVos?.also {
                mViewBinding.compRights.visibility = View.VISIBLE
                mViewBinding.compRights.bindData(it)
            }
            it.stuckInfo?.also {
                // 填充卡券的额外信息 通用化卡券控件
                mViewBinding.compCouponAward.visibility = View.VISIBLE
                // The intent ids are copied onto the coupon data, so the shared coupon component
                // gets them without reading the intent.
                it.localActivityId = mViewModel.getIntent()?.activityId
                it.localOperateId = mViewModel.getIntent()?.operateId
                mViewBinding.compCouponAward.bindData(it)
            }
            it.setDeDra?.also {
                // 充值成功抽奖
                mViewBinding.compLotteryCard.visibility = View.VISIBLE
                mViewBinding.compLotteryCard.bindData(it)
            }
        }
    }
}
