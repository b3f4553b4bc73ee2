/*
 * Fills the shared alert dialog from the AlertDialogIntent held by AlertDialogVM. initData sets
 * the dialog's background colour. initView puts the theme's button drawables on both buttons, then
 * copies cancelability, title, content and button labels from the intent. initListener binds each
 * button to dismiss and then to its intent callback. If the VM holds no intent, the labels stay as
 * laid out and the buttons only dismiss.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dz.business.base.databinding.BbaseDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.vm.AlertDialogVM
import app.resources.ColorRes
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable

/**
 * 公共弹窗：标题、内容、取消和确定按钮。按下任一按钮先关闭弹窗，再把弹窗交给对应回调。
 */
class AlertDialogComp(context: Context) :
    BaseDialogComp<BbaseDialogAlertBinding, AlertDialogVM>(context) {

    override fun initData() {
        dialogSetting.backgroundColor = getColor(ColorRes.common_75_000000_60_000000)
    }

    override fun initView() {
        val themeProvider = CompositeThemeProvider
        // A theme without its own button drawable returns null, which keeps the layout's
        // background.
        themeProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnSure.background = it
        }
        themeProvider.commonNegativeBtnDrawable()?.let {
            mViewBinding.btnCancel.background = it
        }

        // Without a route intent the layout's texts stay as they are.
        mViewModel.getRouteIntent()?.let { config ->
            dialogSetting.cancelable = config.cancelable
            // An empty title or content hides its line, so a content-only alert has no blank gap.
            mViewBinding.tvTitle.text = config.title
            mViewBinding.tvTitle.visibility =
                if (TextUtils.isEmpty(config.title)) View.GONE else View.VISIBLE
            mViewBinding.tvContent.text = config.content
            mViewBinding.tvContent.visibility =
                if (TextUtils.isEmpty(config.content)) View.GONE else View.VISIBLE
            // Blank labels keep the layout's default text instead of hiding the button.
            if (!TextUtils.isEmpty(config.cancelText)) {
                mViewBinding.btnCancel.text = config.cancelText
            }
            if (!TextUtils.isEmpty(config.sureText)) {
                mViewBinding.btnSure.text = config.sureText
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            // Dismiss runs first, so the callback runs while the dialog is already closing.
            dismiss()
            mViewModel.getRouteIntent()?.doCancelBack(this)
        }
        registerClickAction(mViewBinding.btnSure) {
            dismiss()
            mViewModel.getRouteIntent()?.doSureBack(this)
        }
    }
}
