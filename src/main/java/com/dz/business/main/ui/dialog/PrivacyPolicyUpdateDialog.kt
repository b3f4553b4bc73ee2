/*
 * A non-cancellable dialog that shows the updated privacy policy text from the view model, with
 * tappable links inside it. The agree and refuse buttons each dismiss the dialog and then call the
 * matching callback on the intent.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.databinding.MainDialogPrivacyPolicyUpdateBinding
import com.dz.business.main.vm.PrivacyPolicyUpdateDialogVM
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable

class PrivacyPolicyUpdateDialog(context: Context) :
    BaseDialogComp<MainDialogPrivacyPolicyUpdateBinding, PrivacyPolicyUpdateDialogVM>(context) {


    override fun initView() {
        // Neither outside taps nor the back key dismiss, so the user must choose agree or refuse.
        dialogSetting.setCancelableAll(false)
        // Theme colours replace the agree button's layout style only when the provider returns
        // values.
        CompositeThemeProvider.commonPositiveBtnDrawable()?.let { mViewBinding.btnAgree.background = it }
        CompositeThemeProvider.positiveBtnTextColor?.let { mViewBinding.btnAgree.setTextColor(it) }
        val context = context
        val spannableString = mViewModel.getPolicyText(context)
        mViewBinding.tvContent2.text = spannableString
        // LinkMovementMethod lets the clickable spans in the policy text receive taps. A
        // transparent highlight removes the coloured flash when a link is pressed.
        mViewBinding.tvContent2.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvContent2.highlightColor = Color.TRANSPARENT
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAgree) {
            // Dismiss comes before the callback. If the intent is null, the button only closes the
            // dialog.
            dismiss()
            mViewModel.intent?.onAgree()
        }
        registerClickAction(mViewBinding.btnRefuse) {
            dismiss()
            mViewModel.intent?.onRefused()
        }
    }

    override fun initData() {
    }
}
