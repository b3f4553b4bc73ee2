/*
 * Asks the user to turn on push notifications. initData reads the current permission state once
 * into pushEnabled. initView then shows either the completed step, dimmed, or the incomplete step.
 * The button uses the same cached value: if push is off, it sets visibleFlow and asks the view
 * model to request permission. In every case the button closes the dialog.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareDialogOpenPushBinding
import com.dz.business.welfare.vm.WelfareOpenPushDialogVM
import app.share2.SettingsState

class WelfareOpenPushDialog(context: Context) :
    BaseDialogComp<WelfareDialogOpenPushBinding, WelfareOpenPushDialogVM>(context) {

    /**
     * Stays false unless initData has run before initView and the click handler. It is not
     * refreshed while the dialog is open.
     */
    var pushEnabled = false // 推送通知是否开启

    override fun initData() {
        pushEnabled = mViewModel.isPushEnabled(context)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivDismiss) {
            dismiss()
        }

        registerClickAction(mViewBinding.tvButton) {
            // If push is already enabled, the button only closes the dialog.
            if (pushEnabled) {
                // 已开启
            } else {
                // 未开启
                SettingsState.instance().visibleFlow.value = true
                mViewModel.requestPushPermission(context)
            }
            dismiss()
        }
    }

    override fun initView() {
        // The completed branch dims the title and content to alpha 0.4. Neither branch changes the
        // content text, so it comes from the layout.
        if (pushEnabled) {
            // 已开启
            mViewBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_completed)
            mViewBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_completed)
            mViewBinding.tvPlan1.alpha = 0.4f
            mViewBinding.tvPlan1Content.alpha = 0.4f
            mViewBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_open_notification_step_1_completed)
            mViewBinding.tvButton.text = context.getString(R.string.welfare_i_got_it)
        } else {
            // 未开启
            mViewBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
            mViewBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
            mViewBinding.tvPlan1.alpha = 1f
            mViewBinding.tvPlan1Content.alpha = 1f
            mViewBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_open_notification_step_1_incomplete)
            mViewBinding.tvButton.text = context.getString(R.string.welfare_to_complete)
        }
    }
}
