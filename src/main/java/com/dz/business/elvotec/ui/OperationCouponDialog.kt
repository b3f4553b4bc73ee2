/*
 * Shows a coupon offer built from the OperationBean held by the view model's intent, with an
 * optional countdown that unlocks an ad operation. initData reads the bean and may request the
 * coupon at once, and initView fills the texts and starts the countdown. Taps request the coupon,
 * unlock at once, or close the dialog. Each couponData emission shows a toast or marks the coupon
 * received, then dismisses. notifyDismissed stops the timer and, if the coupon was received, posts
 * it to UserStateStore.
 */
package com.dz.business.elvotec.ui

import app.navigation.post
import android.content.Context
import ad.countdown.AdCountdownTimer
import ad.countdown.AdOperationSource
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecCompOperationCouponBinding
import com.dz.business.elvotec.vm.OperationDialogVM
import com.dz.platform.common.toast.ToastUtils
import app.common.NullSafeUtils
import app.marketing.UserStateStore
import res.AnimIds

class OperationCouponDialog(
    context: Context,
) : BaseDialogComp<ElvotecCompOperationCouponBinding, OperationDialogVM>(context) {

    /**
     * Copied from the intent in initData; when null, no texts or countdown are set and the taps do
     * nothing.
     */
    private var operationBean: OperationBean? = null
    /**
     * True only when stuckInfo.directRec is 1; the coupon is then requested in initData and the
     * close button calls postCachedCoupon instead of dismissing.
     */
    private var directRec = false
    /**
     * Set only by the couponData observer, and read in notifyDismissed to decide whether to post
     * the coupon.
     */
    private var received = false
    private var countDownTimer: AdCountdownTimer? = null

    override fun notifyDismissed() {
        super.notifyDismissed()
        // Stopping here keeps the timer's callbacks from writing to the views after the dialog is
        // gone.
        countDownTimer?.stop()
        if (received) {
            mViewModel.couponData.value?.apply {
                // The coupon is tagged with the bean's fromPosition before it is posted.
                localFormPosition = operationBean?.fromPosition
                UserStateStore.get().couponBean.post(this)
            }
        }
    }

    override fun getEnterAnim(): Int = 0

    override fun getExitAnim(): Int {
        return AnimIds.elvotec_anim_scale_operation_coupon
    }

    override fun initData() {
        mViewModel.intent?.apply {
            this@OperationCouponDialog.operationBean = operationBean
        }

        dialogSetting.apply {
            setCancelableAll(false)
            setCancelable(false)
        }

        directRec = operationBean?.stuckInfo?.directRec == 1
        if (directRec) {
            operationBean?.let {
                mViewModel.loadCoupon(it, true)
            }
        }
    }

    override fun initListener() {
        // The dialog stays open after this tap until couponData emits.
        mViewBinding.tvSave.registerClickAction {
            operationBean?.let {
                MarketingDialogManager.reportClick(it)
                mViewModel.loadCoupon(it, false)
            }
        }

        mViewBinding.llGoAd.registerClickAction {
            // Stopping first keeps the timer's finish callback from running unlockNow a second
            // time.
            countDownTimer?.stop()
            unlockNow()
        }

        mViewBinding.ivClose.registerClickAction {
            // In the direct case this tap does not dismiss; the dialog closes later on a
            // couponData emission or an operation list emission.
            if (directRec) {
                mViewModel.postCachedCoupon()
            } else {
                mViewModel.intent?.onClose()
                dismiss()
            }
        }
    }

    override fun initView() {
        operationBean?.let {
            MarketingDialogManager.onDialogShown(it)

            mViewBinding.tvTitle.text = NullSafeUtils.nonNullString(it.title)

            it.stuckInfo?.let { stuck ->
                mViewBinding.tvCouponAmt.text = NullSafeUtils.intOrZero(stuck.mon).toString()
                mViewBinding.tvCouponDesc.text = NullSafeUtils.nonNullString(stuck.limitDesc)
                mViewBinding.tvCouponTitle.text = NullSafeUtils.nonNullString(stuck.name)
                mViewBinding.tvCouponDate.text = NullSafeUtils.nonNullString(stuck.expireDaysDesc)
                mViewBinding.tvCouponUseScene.text = NullSafeUtils.nonNullString(stuck.useScene)
            }
        }

        // The countdown runs only for a positive whole-second value: 5 shows "5秒后解锁" and starts a
        // 5000 ms timer, while 0, a negative value or null leaves llGoAd as the layout sets it.
        operationBean?.advertInfoVo?.countDownSeconds?.toInt()?.takeIf { it > 0 }?.let { seconds ->
            mViewBinding.llGoAd.visibility = VISIBLE

            mViewBinding.tvAdDesc.text = NullSafeUtils.nonNullString(operationBean?.buttonText)

            mViewBinding.tvAdCountdown.text = "${seconds}秒后解锁"

            // The first lambda gets the remaining count on each tick; the second runs at the end
            // and unlocks as if llGoAd had been tapped.
            val timer = AdCountdownTimer({ countDown ->
                mViewBinding.tvAdCountdown.text = "${countDown}秒后解锁"
            }, {
                unlockNow()
            })

            timer.start(seconds.toLong() * 1000)
            countDownTimer = timer
        }

    }

    /**
     * Posts the bean to AdOperationSource and reports a click, but does not dismiss the dialog
     * itself.
     */
    private fun unlockNow() {
        mViewBinding.tvAdCountdown.text = "立即解锁"
        operationBean?.let {
            AdOperationSource.getInstance().getBeanOperations().post(it)
            MarketingDialogManager.reportClick(it)
        }
    }

    override fun subscribeEvent(lifecycleOwner: androidx.lifecycle.LifecycleOwner, lifecycleTag: String) {
        // Every emission closes the dialog, whatever its value.
        AdOperationSource.getInstance().getOperationList().observeForeverNamed(lifecycleTag) {
            dismiss()
        }
    }

    override fun subscribeObserver(lifecycleOwner: androidx.lifecycle.LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)

        mViewModel.couponData.observe(lifecycleOwner) {
            // Without fromPosition, code 1 means success and anything else, including null, means
            // failure. With fromPosition there is no success toast; a non-empty rcgGearVoList sets
            // received instead.
            if (operationBean?.fromPosition.isNullOrEmpty()) {
                if (it == null || it.code != 1) {
                    ToastUtils.showNonEmpty("领取失败")
                } else {
                    ToastUtils.showNonEmpty("领取成功，请去我的-优惠券查看")
                }
            } else {
                if (it == null || it.rcgGearVoList.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty("暂不可领取优惠券")
                } else {
                    received = true
                }
            }

            dismiss()
        }
    }

}
