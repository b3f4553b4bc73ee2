/*
 * Shows a permission guide dialog whose title and description come from the view model's
 * permissionGuideDialogInfo, with two phrases from string resources bolded inside the description.
 * Cancel just dismisses it. Confirm asks PermissionDispatcher for the permission and passes a
 * PermissionGuideDismissListener, which dismisses this dialog only on a grant, so after a denial
 * the dialog stays open.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import app.res2.StringRes
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalPermissionGuideDialogCompBinding
import com.dz.business.personal.vm.PermissionGuideDialogCompVM
import com.dz.foundation.base.utils.PermissionDispatcher

/**
 * @Describe 权限引导弹窗
 */
class PermissionGuideDialogComp(context: Context) :
    BaseDialogComp<PersonalPermissionGuideDialogCompBinding, PermissionGuideDialogCompVM>(context) {
    override fun initView() {
        // Theme values replace the layout's button background and text color only when the
        // provider returns one.
        val bg = CompositeThemeProvider.commonPositiveBtnDrawable()
        if (null != bg) {
            mViewBinding.tvSure.background = bg
        }
        CompositeThemeProvider.positiveBtnTextColor?.let { color ->
            mViewBinding.tvSure.setTextColor(color)
        }
        mViewBinding.tvTitle.text = mViewModel.permissionGuideDialogInfo?.title
        val desc = mViewModel.permissionGuideDialogInfo?.content
        // A null content becomes an empty string, so both lookups below find nothing and the text
        // is shown plain.
        val spannableString = SpannableString(desc ?: "")
        val openStr = context.getString(StringRes.personal_bold_to_open)
        val privilegeStr = context.getString(StringRes.personal_bold_authority)
        // indexOf returns -1 when a phrase is missing, and setSpan rejects a negative start,
        // so a missing phrase is left unbolded. Only the first occurrence of each phrase is
        // bolded.
        val openFormat = spannableString.indexOf(openStr)
        val privilegeFormat = spannableString.indexOf(privilegeStr)
        // Example: with openStr found at index 10 and 4 characters long, the bold span covers
        // indices 10 to 14, end exclusive.
        if (openFormat >= 0) spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            openFormat,
            openFormat + openStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (privilegeFormat >= 0) spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            privilegeFormat,
            privilegeFormat + privilegeStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvDes.text = spannableString
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) { this.onCancelClick(it) }
        registerClickAction(mViewBinding.tvSure) { this.onSureClick(it) }
    }

    private fun onSureClick(view: View) {
        // The dialog is not dismissed here; closing on success is left to the callback.
        PermissionDispatcher.requestPermission(context, PermissionGuideDismissListener(this))
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
