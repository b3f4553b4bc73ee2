/*
 * Shows a non-cancellable dialog offering another ad for extra time, using the OperationBean that
 * initData copies from the view model's intent. initView fills the title, time value, unit and
 * button text only when operationBean is already set, and it also notifies MarketingDialogManager
 * that the dialog was shown. Closing calls the intent's onClose and then dismisses. Watching
 * reports the click, records progress with 0 and asks the operation controller to show the ad.
 */
package com.dz.business.elvotec.ui

import com.dz.business.base.utils.IntUtils
import android.content.Context
import android.view.View
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecOperationAgainAdRewardDialogBinding
import com.dz.business.elvotec.vm.OperationDialogVM
import app.common.NullSafeUtils
import app.marketing.OperationModule
import app.service3.ReadingService

class OperationAgainAdRewardDialog(context: Context) : BaseDialogComp<ElvotecOperationAgainAdRewardDialogBinding, OperationDialogVM>(context) {
    
    var operationBean: OperationBean? = null
    
    override fun initView() {
        operationBean?.let {
            MarketingDialogManager.onDialogShown(it)
            // 设置标题
            mViewBinding.tvTitle.text = NullSafeUtils.nonNullString(it.lookAdvertAgainTitle)
            // 设置时间值
            mViewBinding.tvTimeValue.text = IntUtils.parseInt(it.lookAdvertAgainObtainTime).toString()
            // 设置时间单位
            mViewBinding.tvTimeUnit.text = NullSafeUtils.nonNullString(it.lookAdvertAgainUnit)
            // 设置按钮文本
            mViewBinding.btnWatchAd.text = NullSafeUtils.nonNullString(it.lookAdvertAgainButtonText)
        }
    }
    
    override fun initData() {
        mViewModel.intent?.let { operationBean = it.operationBean }
        // Outside taps and back presses cannot dismiss the dialog, so it closes only through
        // ivClose or the watch button.
        dialogSetting.setCanceledOnTouchOutside(false)
        dialogSetting.setCancelable(false)
    }
    
    override fun initListener() {
        registerClickAction(mViewBinding.ivClose, ::onCloseClick)
        registerClickAction(mViewBinding.btnWatchAd, ::onWatchAdClick)
    }

    private fun onCloseClick(view: View) {
        // onClose runs before dismiss and is skipped when the intent is null.
        mViewModel.intent?.onClose()
        dismiss()
    }


    private fun onWatchAdClick(view: View) {
        // The page id is read before the bean check, so it is captured even when no bean is
        // present.
        val from =getActivityPageId()
        operationBean?.let {
            val data = it
            MarketingDialogManager.reportClick(data)
            // 记录点击行为
            ReadingService.get()?.recordProgress(data.id, data.activityId,0)
            // 播放广告
            OperationModule.get()?.controller?.show(from, data,null,1,0)
        }
        // The dialog is dismissed even when operationBean is null, so a tap never leaves it open.
        dismiss()
    }
}
