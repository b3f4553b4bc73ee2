/*
 * Shows a receive-success dialog that puts the award in tvAward, shows tvTomorrow unless the
 * intent's from is 0, and closes itself on a tap of clBg or after 1,800 ms. The scheduled task's
 * handle is kept so that detaching from the window cancels a close that has not yet run.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import android.view.View
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.databinding.WelfareDialogReceiveSuccessBinding
import com.dz.business.welfare.vm.WelfareDialogVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import app.resources.ColorRes

class WelfareReceiveSuccessDialog : BaseDialogComp<WelfareDialogReceiveSuccessBinding, WelfareDialogVM>{
    private val dismissDelayMillis = 1_800L
    private var dismissTask: TaskHandle? = null

    constructor(context: Context):super(context)

    override fun initData() {
        dialogSetting.cancelable = true
        dialogSetting.backgroundColor = getColor(ColorRes.common_75_000000_60_000000)
        dismissTask =
            TaskManager.schedule(dismissDelayMillis) { dismiss() }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clBg) { dismiss() }
    }

    override fun initView() {
        mViewBinding.tvAward.text = "+" + mViewModel.intent?.award.toString() + "看点"
        // With a null intent, from compares as null rather than 0, so tvTomorrow is shown in that
        // case.
        if(mViewModel.intent?.from == 0){
            mViewBinding.tvTomorrow.visibility = View.GONE
        }else{
            mViewBinding.tvTomorrow.visibility = View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        dismissTask?.cancel()
        super.onDetachedFromWindow()
    }
}
