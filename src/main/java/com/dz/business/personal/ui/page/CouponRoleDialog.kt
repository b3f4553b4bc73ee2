/*
 * Dialog that shows the coupon rules passed in through the view model's intent. The title and rule
 * text fill their views, and the close button dismisses the dialog.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalCouponRoleDialogBinding
import com.dz.business.personal.vm.CouponRoleVM

class CouponRoleDialog(context: Context):BaseDialogComp<PersonalCouponRoleDialogBinding, CouponRoleVM>(context) {
    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose){
            dismiss()
        }
    }

    override fun initView() {
        // A null title or rule leaves the layout's own text in place.
        mViewModel.intent?.let {
            it.title?.let {
                mViewBinding.tvTitle.text = it
            }
            it.rule?.let {
                mViewBinding.tvContent.text = it
            }
        }
    }
}
