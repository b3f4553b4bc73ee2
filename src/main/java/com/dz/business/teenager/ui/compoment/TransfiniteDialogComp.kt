/*
 * Dialog with two choices that cannot be cancelled, shown with -1 as both its enter and its exit
 * animation. Cancel finishes every activity through AppManager and then dismisses. Sure opens the
 * password screen of type TYPE_TURN_OFF_TEEN_MODE and leaves the dialog open. While the given
 * lifecycle is active, the dialog also watches TabBarApi and dismisses itself as soon as the home
 * tab is reported as disabled.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.databinding.TeenagerTransfiniteDialogCompBinding
import com.dz.business.teenager.vm.TransfiniteDialogCompVM
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable
import app.navigation.TabBarApi

class TransfiniteDialogComp(context: Context) :
    BaseDialogComp<TeenagerTransfiniteDialogCompBinding, TransfiniteDialogCompVM>(context) {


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
            // All activities are finished first, and only then is the dialog itself dismissed.
            AppManager.finishAll()
            dismiss()
        }
        registerClickAction(mViewBinding.tvSure) {
            //提示输入密码
            TeenagerMR.host().teenagerSetPassword().apply {
                type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE
            }.start()
        }
    }

    override fun initView() {
        // Cancelling is turned off, so the buttons and the observer below are the ways this dialog
        // is closed.
        dialogSetting.setCancelableAll(false)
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
        // The observer is tied to lifecycleOwner; a false value dismisses the dialog, and a true
        // value leaves it open.
        TabBarApi.instance.isHomeTabEnabled().observe(lifecycleOwner) {
            if (!it) {
                dismiss()
            }
        }
    }
}
