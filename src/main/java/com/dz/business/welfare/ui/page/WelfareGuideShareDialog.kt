/*
 * Shows an invitation to share for a reward. The view model's intent supplies the ShareInfoBean.
 * initView writes the award amount and slides the tips panel in from the right; the close button,
 * award text and share button are made visible only once that slide ends. A tap on share passes
 * the bean to OperationModule. The callbacks then close this dialog and open the fail or success
 * route, carrying the share info or the result bean.
 */
package com.dz.business.welfare.ui.page

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import app.common.AnimationUtil
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareDialogGuideShareBinding
import com.dz.business.welfare.vm.WelfareGuideShareVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.Logger
import app.marketing.OperationModule
import app.marketing.ShareCallback
import track.buildTrackPropertiesDefaults

class WelfareGuideShareDialog(context: Context) :
    BaseDialogComp<WelfareDialogGuideShareBinding, WelfareGuideShareVM>(context) {

    override fun initData() {
        // The back-key rule and the touch-outside rule are set separately here, along with a
        // dimmed background colour.
        dialogSetting.setCancelable(false)
        dialogSetting.setCanceledOnTouchOutside(true)
        dialogSetting.setBackgroundColor(getColor(R.color.common_75_000000_60_000000))
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            Logger.d(uiTag, "close click")
            dismiss()
        }
        registerClickAction(mViewBinding.tvShare) {
            // Passes the bean, which may be null; share() then does nothing.
            share(mViewModel.intent?.shareInfoBean, it)
        }
    }

    override fun initView() {
        // The award text is set only when the intent carries a bean. Otherwise the layout's own
        // text stays.
        mViewModel.intent?.shareInfoBean?.let { setViewData(it) }
        // Slides clTips from one screen width to the right back to its place over 500 ms.
        ObjectAnimator.ofFloat(
            mViewBinding.clTips,
            "translationX",
            BarUtils.getScreenWidth().toFloat(),
            0f
        ).apply {
            duration = 500
        }.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // This is the only code that shows these views. After showing them, it starts
                // AnimationUtil.pulseView on the share button with 1400L, 0.95f and 1f.
                override fun onAnimationEnd(animation: Animator) {
                    mViewBinding.ivClose.visibility = View.VISIBLE
                    mViewBinding.tvTips1.visibility = View.VISIBLE
                    mViewBinding.tvAward.visibility = View.VISIBLE
                    mViewBinding.tvKd.visibility = View.VISIBLE
                    mViewBinding.ivAddGold.visibility = View.VISIBLE
                    mViewBinding.tvShare.visibility = View.VISIBLE
                    AnimationUtil.pulseView(mViewBinding.tvShare, 1400L, 0.95f, 1f)
                }

                // A cancelled slide does not reach onAnimationEnd, so the views above are not made
                // visible here.
                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }.start()
    }

    private fun setViewData(it: ShareInfoBean) {
        mViewBinding.tvAward.text = it.award.toString()
    }

    /**
     * Closes this dialog first, then starts the fail route with the same share info.
     */
    fun navigateToShareFail() {
        dismiss()
        WelfareMR.get().shareFail().apply {
            shareInfoBean = mViewModel.intent?.shareInfoBean
        }.start()
    }

    /**
     * Closes this dialog, then hands the result bean to the success route.
     */
    fun navigateToShareSuccess(shareResultBean: ShareResultBean) {
        dismiss()
        WelfareMR.get().shareSuccess().apply {
            this.shareResultBean = shareResultBean
        }.start()
    }

    fun share(bean: ShareInfoBean?, view: View) {
        // Changes the bean in place before sharing: it sets from, turns off the toast for each
        // non-null share item and marks each to close the share dialog on failure.
        bean?.apply {
            from = "welfare_sign"
            // Tracking properties go on the tapped view, with the position name derived from the
            // from value just set.
            view.buildTrackPropertiesDefaults(
                positionName = ShareInfoBean.getPositionName(from),
                buttonName = "分享"
            )
            // 每个shareItem都不要弹toast
            shareConfInfoVos?.forEachIndexed { index, it ->
                it?.needToastResult = false
                // 失败时dismiss分享弹窗
                it?.dismissShareDialogOnFail = true
            }
            // If get() returns null, no share runs and this dialog stays open.
            OperationModule.get()?.share(this, object : ShareCallback {
                override fun onShareFailure(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean?) {
                    navigateToShareFail()
                }

                override fun onShareSuccess(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean) {
                    navigateToShareSuccess(shareResultBean)
                }

                override fun onShareStart(shareItemBean: ShareItemBean) {
                }

                override fun onShareInfo(shareItemBean: ShareInfoBean, isShowSharePanel: Boolean) {
                    // isShowSharePanel 是否需要显示分享面板
                    if (isShowSharePanel) {
                        dismiss()
                    }
                }
            })

        }
    }
}
