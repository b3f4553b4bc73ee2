/*
 * Shows a marketing dialog that slides in from the bottom and offers free reading time for
 * watching an ad, with a second button that routes to the bean's action link. initData copies the
 * OperationBean from the view model's intent; initView and every click handler read that field and
 * do nothing with it while it is null. Both action buttons report a click and record progress
 * before handing off, one to the OperationModule controller and one to SchemeRouter. Any emission
 * from the user state timestamp or the pay result flow closes the dialog.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import common.nonNullString
import common.toStringOrEmpty
import app.marketing.OperationModule
import app.marketing.UserStateStore
import app.recharge5.PayResultSource
import res.AnimRes
import app.service3.ReadingService
import app.track.source.SourceTracker
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecFreeTimeByAdDialogCompBinding
import com.dz.business.elvotec.vm.OperationDialogVM
import com.dz.platform.common.router.SchemeRouter

/**
 * @Description 看广告领取免费阅读时长弹窗
 */
class OperationFreeTimeByAdDialog(context: Context) :
    BaseDialogComp<ElvotecFreeTimeByAdDialogCompBinding, OperationDialogVM>(
        context
    ) {

    /**
     * Set only in initData, from the intent; it stays null when there is no intent.
     */
    var operationBean: OperationBean? = null

    override fun getEnterAnim(): Int {
        return AnimRes.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return AnimRes.common_bottom_out
    }

    override fun initListener() {
        // Only the close icon calls the intent's onClose; the ad and action buttons dismiss
        // without it.
        registerClickAction(mViewBinding.ivClose) {
            mViewModel.intent?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.btnAd) {
            // 点击日志埋点
            val sourceNode = getActivityPageId()
            // With no bean this click only dismisses: nothing is reported, recorded or shown.
            operationBean?.let {
                MarketingDialogManager.reportClick(it)
                ReadingService.instance?.recordProgress(it.id, it.activityId, 0)
                OperationModule.instance?.controller?.show(
                    sourceNode,
                    it,
                    null,
                    0,
                    0
                )
            }
            // Dismissal happens after the controller call and also when the bean is null.
            dismiss()
        }
        registerClickAction(mViewBinding.btnVip) {
            operationBean?.let {
                if(!it.action.isNullOrEmpty()){
                    MarketingDialogManager.reportClick(it)
                    ReadingService.instance?.recordProgress(it.id, it.activityId, 0)
                    val navigateSource = mViewModel.intent?.sourceNode
                    // The source node is recorded before routing, and only when the intent carries
                    // one.
                    if (navigateSource != null) {
                        SourceTracker.record(navigateSource)
                    }
                    SchemeRouter.routeUrl(it.action)
                }
            }
            dismiss()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Any change to the timestamp closes the dialog, whatever its value.
        UserStateStore.instance.timestamp.observeNamed(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
        // When resultFlow is null no pay observer is registered.
        PayResultSource.instance.resultFlow?.observeNamed(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
    }

    override fun initView() {
        operationBean?.let {
            //  业务曝光统计
            MarketingDialogManager.onDialogShown(it)
            mViewBinding.tvTitle.text = it.text1.nonNullString()
            //  style=1 时展示免费时长信息
            if(it.style == 1){
                mViewBinding.clTime.visibility = View.VISIBLE
                mViewBinding.ivTag.visibility = View.VISIBLE
                mViewBinding.tvDesc.text = it.text2.nonNullString()
                mViewBinding.tvTime.text = it.maxFreeReadMinutes.toStringOrEmpty()
                mViewBinding.tvUnit.text = it.freeReadUnit.nonNullString()
            }else{
                mViewBinding.clTime.visibility = View.GONE
                mViewBinding.ivTag.visibility = View.GONE
            }

            mViewBinding.btnAd.text = it.text3.nonNullString()
            mViewBinding.btnVip.text = it.text4.nonNullString()
        }
    }

    override fun initData() {
        mViewModel.intent?.let { operationBean = it.operationBean }

        // Back and outside taps are both disabled, so the dialog closes only through its buttons
        // or the observers.
        dialogSetting.setDismissOnBack(false)
        dialogSetting.setDismissOnTouchBackground(false)
    }

    /**
     * Adds nothing to the base behaviour.
     */
    override fun notifyDismissed() {
        super.notifyDismissed()
    }
}
