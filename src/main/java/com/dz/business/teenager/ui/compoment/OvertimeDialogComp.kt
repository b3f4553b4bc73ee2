/*
 * Shows a dialog the user cannot dismiss once the allowed time runs out, offering two exits. The
 * cancel button calls AppManager.finishAll and then dismisses; the sure button only opens the
 * password check and leaves the dialog up. initView blocks cancelling, fills in the text with the
 * limit in minutes, and applies theme colours and backgrounds to both buttons where the theme
 * provides them. subscribeEvent closes the dialog as soon as the observed tab flag turns false.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.databinding.TeenagerTransfiniteDialogCompBinding
import com.dz.business.teenager.vm.OvertimeDialogCompVM
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable
import app.navigation.TabBarApi
import app.teen2.TeenagerModeManager
import resource.R

/**
 * Non-cancelable dialog once the day's usage time is used up, with two ways out: leave the app, or
 * enter the password to go on using it.
 */
class OvertimeDialogComp(context: Context) :
    BaseDialogComp<TeenagerTransfiniteDialogCompBinding, OvertimeDialogCompVM>(context) {

    override fun getEnterAnim(): Int {
        return -1
    }

    override fun getExitAnim(): Int {
        return -1
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) {
            AppManager.finishAll()
            dismiss()
        }
        // The password page verifies it, starts a new period and posts false, which closes this
        // dialog.
        registerClickAction(mViewBinding.tvSure) {
            TeenagerMR.host().teenagerSetPassword().apply {
                type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_VERIFY_PASSWORD
            }.start()
        }
    }

    override fun initView() {
        // Turns off cancelling, so only the buttons or the observed flag can close the dialog.
        dialogSetting.setCancelableAll(false)
        mViewBinding.tvDec.text =
            context.getString(R.string.teenager_overtime_dec, TeenagerModeManager.limitSeconds / 60)
        // Each theme override applies only when the provider returns a value; otherwise the
        // layout's own drawable or colour stays.
        CompositeThemeProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvSure.background = it
        }
        CompositeThemeProvider.positiveBtnTextColor?.toInt()?.let {
            mViewBinding.tvSure.setTextColor(it)
        }
        CompositeThemeProvider.commonNegativeBtnDrawable()?.let {
            mViewBinding.tvCancel.background = it
        }
        CompositeThemeProvider.negativeBtnTextColor?.toInt()?.let {
            mViewBinding.tvCancel.setTextColor(it)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Observed with the given owner, so the observation ends with that lifecycle; a true value
        // leaves the dialog open.
        TabBarApi.instance.isMineTabEnabled().observe(lifecycleOwner) {
            if (!it) {
                dismiss()
            }
        }
    }
}
