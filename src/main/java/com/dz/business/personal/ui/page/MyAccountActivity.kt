/*
 * Shows the account's recharged and reward balances, with a recharge button and entries to the
 * record and coupon pages. initView draws the cached balances from AppPrefs and shows the award
 * tip group only when the reward balance is positive. onResume asks the ViewModel to fetch
 * balances. The balanceLoaded observer then either redraws from AppPrefs or shows the error
 * message as a toast.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import app.track.source.SourceTracker
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalMyAccountActivityBinding
import com.dz.business.personal.vm.MyAccountVM
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.toast.ToastUtils
import prefs.AppPrefs
import settings.LoginSettings

/**
 * 我的账户页面：展示看点余额，提供充值及充值/赠金/消费记录、优惠券入口。
 *
 * [initData] 应用混合主题按钮样式。[initListener] 绑定：充值按钮记录来源节点并跳充值页；各记录、优惠券条目跳对应页。
 *
 * @see MyAccountVM 账户 ViewModel。
 */
class MyAccountActivity : BaseActivity<PersonalMyAccountActivityBinding, MyAccountVM>() {

    override fun initData() {

        // 绑定基础样式
        CompositeThemeProvider.commonPositiveBtnDrawable(
            radius = DimenUtils.dpToPxValue(22.5F)
        )?.let { drawable ->
            mViewBinding.btnRecharge.setBackground(drawable)
        }
        // The text colour is set only when the theme defines one.
        CompositeThemeProvider.positiveBtnTextColor?.let {
            mViewBinding.btnRecharge.setTextColor(it)
        }
    }

    override fun initListener() {
        //充值。
        setClickListener(mViewBinding.btnRecharge) {

            // A source node is recorded only when both routeIntent and TraceNodeResolver return
            // non-null. The recharge page opens either way.
            mViewModel.routeIntent()?.let {
                TraceNodeResolver.resolve(it)?.apply {
                    channelId = "account"
                    channelName = "账号中心-充值消费记录"
                    contentType = "recharge"
                    SourceTracker.record(this)
                }
            }

            val mIntent = RechargeMR.instance.recharge()
            // sourceType is set on the intent before start(), so the recharge route receives it.
            mIntent.sourceType = 2
            mIntent.start()
        }

        //充值记录
        setClickListener(mViewBinding.itemRechargeRecords) { PersonalMR.instance.kdRechargeRecords().start() }

        //赠金记录
        setClickListener(mViewBinding.itemKdGrantRecords) { PersonalMR.instance.kdGrantRecords().start() }

        //消费记录
        setClickListener(mViewBinding.itemKdConsumeRecords) { PersonalMR.instance.kdConsumeRecords().start() }

        //卡券
        setClickListener(mViewBinding.itemCoupon) { PersonalMR.instance.coupon().start() }
    }

    /**
     * Both values are read from AppPrefs, not the ViewModel, so new numbers appear only once they
     * are stored there. Above 100000 shows "10万+", -1 shows "--", and anything else shows as a
     * plain number: 100001 gives "10万+", while 100000 gives "100000".
     */
    private fun refreshKandianBalances() {
        mViewBinding.tvKandianRechargedBalance.text = AppPrefs.rechargedBalance.let { balance ->
            when {
                balance > 100000 -> "10万+"
                balance == -1   -> "--"
                else            -> balance.toString()
            }
        }
        mViewBinding.tvKandianRewardBalance.text = AppPrefs.rewardBalance.let { balance ->
            when {
                balance > 100000 -> "10万+"
                balance == -1   -> "--"
                else            -> balance.toString()
            }
        }
    }

   override fun initView() {
        refreshKandianBalances()

        // Any positive reward balance resets awardTipShown to false and shows the tip. Zero or -1
        // hides it. This check runs only in initView, not after later fetches.
        if (AppPrefs.rewardBalance > 0) {
            LoginSettings.awardTipShown = false
            mViewBinding.groupAwardTip.visibility = View.VISIBLE
        } else {
            mViewBinding.groupAwardTip.visibility = View.GONE
        }
   }

    override fun onResume() {
        super.onResume()
        mViewModel.fetchBalance()
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)

        // On failure, a toast appears only when errorMessage is non-empty; otherwise the old
        // balances stay shown with no notice.
        mViewModel.balanceLoaded.observe(owner) { success ->
            if (success) {
                refreshKandianBalances()
            } else if (!mViewModel.errorMessage.isNullOrEmpty()) {
                ToastUtils.showNonEmpty(mViewModel.errorMessage)
            }
        }
    }
}
