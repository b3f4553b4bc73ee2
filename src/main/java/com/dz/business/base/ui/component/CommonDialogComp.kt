/*
 * Shows a two-button alert dialog that takes its settings from the view model's route intent.
 * initData sets the dimmed background. initView puts theme drawables on both buttons, then copies
 * cancelable, the title and any non-empty button labels from the intent. The cancel button only
 * dismisses the dialog, while the sure button dismisses it and then passes the dialog to the
 * intent's doSureBack.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.databinding.BbaseCommonDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.vm.CommonAlertDialogVM
import app.resources.ColorRes
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable

/**
 * 公共ダイアログコンポーネント
 */
class CommonDialogComp(context: Context) :
    BaseDialogComp<BbaseCommonDialogAlertBinding, CommonAlertDialogVM>(context) {

    override fun initData() {
        dialogSetting.backgroundColor = getColor(ColorRes.common_75_000000_60_000000)
    }

    override fun initView() {
        val themeProvider = CompositeThemeProvider
        // A drawable is applied only when the theme provider returns one, so a null result keeps
        // the background set in the layout.
        themeProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnSure.background = it
        }
        themeProvider.commonNegativeBtnDrawable()?.let {
            mViewBinding.btnCancel.background = it
        }

        // With no route intent, nothing in this block runs, and the title, labels and cancelable
        // flag keep their layout or dialogSetting defaults.
        mViewModel.getRouteIntent()?.let { mConfig ->
            dialogSetting.cancelable = mConfig.cancelable
            mViewBinding.tvTitle.text = mConfig.title
            // Null or empty texts leave the labels defined in the layout unchanged.
            if (!TextUtils.isEmpty(mConfig.cancelText)) {
                mViewBinding.btnCancel.text = mConfig.cancelText
            }
            if (!TextUtils.isEmpty(mConfig.sureText)) {
                mViewBinding.btnSure.text = mConfig.sureText
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            confirmSure()
        }
    }

    private fun confirmSure() {
        // The dialog is dismissed before doSureBack runs, so the callback receives a dialog that
        // is already closing.
        dismiss()
        mViewModel.getRouteIntent()?.doSureBack(this)
    }
}
