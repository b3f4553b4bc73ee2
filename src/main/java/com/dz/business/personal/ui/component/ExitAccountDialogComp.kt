/*
 * Asks the user to confirm logging out. Cancel dismisses the dialog, and confirm hands the dialog
 * to ExitAccountVM.exitAccount. The view model's statusComponent LiveData, observed in
 * subscribeObserver, is forwarded to a StatusComponent that is lazily built over contentView the
 * first time a state arrives. Back press cancels the view model's request and reports the event as
 * handled.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.personal.databinding.PersonalExitAccountDialogCompBinding
import com.dz.business.personal.vm.ExitAccountVM

/**
 * 退出登录二次确认弹窗
 */
class ExitAccountDialogComp @JvmOverloads constructor(context: Context) :
    BaseDialogComp<PersonalExitAccountDialogCompBinding, ExitAccountVM>(context) {
    /**
     * This Lazy instance backs the statusComponent delegate below, so the StatusComponent is only
     * created on first access, after mViewBinding exists.
     */
    private val statusComponentLazy = lazy { createStatusComponent() }

    private fun createStatusComponent() =
        StatusComponent(mViewBinding.contentView)

    private val statusComponent by statusComponentLazy

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.btnCancel.registerClickAction {
            onCancelClick(this)
        }
        mViewBinding.btnOk.registerClickAction {
            onConfirmClick(this)
        }
    }

    override fun initView() {
        // The fixed texts are only set when the view model carries an intent; otherwise the
        // layout's own texts stay.
        mViewModel.intent?.run {
            mViewBinding.tvTitle.text = "退出登录"
            mViewBinding.tvContent.text = "确认退出账号吗？"
            mViewBinding.btnCancel.text = "取消"
            mViewBinding.btnOk.text = "确认"
        }
        // Each theme override applies only when the provider returns a value, and the layout
        // default remains otherwise. Text colors arrive as numbers and are converted with toInt
        // before use.
        CompositeThemeProvider.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnOk.background = it
        }
        CompositeThemeProvider.positiveBtnTextColor?.let {
            mViewBinding.btnOk.setTextColor(it.toInt())
        }
        CompositeThemeProvider.commonNegativeBtnDrawable()?.let {
            mViewBinding.btnCancel.background = it
        }
        CompositeThemeProvider.negativeBtnTextColor?.let {
            mViewBinding.btnCancel.setTextColor(it.toInt())
        }

    }

    /**
     * Returning true tells the caller the back press was consumed. The pending request is
     * cancelled after the base class has handled the press.
     */
    override fun onBackPress(): Boolean {
        super.onBackPress()
        mViewModel.cancelRequest()
        return true
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.statusComponent.observe(lifecycleOwner) {
            onStatusChanged(this, it)
        }


    }

    companion object {
        private fun onCancelClick(owner: ExitAccountDialogComp) {
            owner.dismiss()

        }

        private fun onConfirmClick(owner: ExitAccountDialogComp) {
            owner.mViewModel.exitAccount(owner)

        }

        /**
         * Every new state rebinds the same status component, and the first call also creates it.
         */
        private fun onStatusChanged(owner: ExitAccountDialogComp, statusState: StatusState) {
            owner.statusComponent.bindData(statusState)
        }

    }
}
