/*
 * Dialog whose only behaviour is closing itself when its dismiss icon is tapped.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.databinding.WelfareDialogAddShelfBinding
import com.dz.business.welfare.vm.WelfareDialogVM

class WelfareAddShelfDialog(context: Context) :
    BaseDialogComp<WelfareDialogAddShelfBinding, WelfareDialogVM>(context) {

    override fun initData() {

    }

    override fun initListener() {
        // The dismiss icon closes the dialog. No other action is registered.
        registerClickAction(mViewBinding.ivDismiss) {
            dismiss()
        }
    }

    override fun initView() {
    }
}
