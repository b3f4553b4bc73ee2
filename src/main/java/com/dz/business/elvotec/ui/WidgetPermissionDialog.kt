/*
 * Dialog that asks the user to allow a widget permission. The close icon only dismisses it. The OK
 * button hands the view model's pending callback to the user-state callback, reports the
 * agreement, then dismisses.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import app.marketing.UserStateStore
import app.navigation.post
import app.permission.PermissionTrack
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecWidgetPermissonBinding
import com.dz.business.elvotec.vm.WidgetPermissionVM
import com.dz.foundation.base.utils.ActivityStack

class WidgetPermissionDialog(context: Context) :
    BaseDialogComp<ElvotecWidgetPermissonBinding, WidgetPermissionVM>(context) {

    override fun initView() {

    }

    override fun initListener() {
        // 统一添加点击监听事件，无须在 onClick 中写业务逻辑
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnOk) {
            // 允许权限
            UserStateStore.instance.callback.post(mViewModel.dialogIntent?.callbackBlock)
            // The report is tied to whichever activity is on top of the stack at tap time.
            PermissionTrack.reportPermissionAgreeWidgetPop(
                ActivityStack.getTopActivity()
            )
            dismiss()
        }
    }

    override fun initData() {

    }
}
