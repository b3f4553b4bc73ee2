/*
 * Asks the user to confirm a logout request and shows optional body and highlighted texts loaded
 * by the view model, with three controls: confirm, cancel and close. Confirm calls the intent's
 * onAgree and then dismisses, and close dismisses directly. Cancel does not dismiss itself: it
 * emits status 1 on PersonalME's logoutControlModule, and the observer registered in
 * subscribeObserver turns that status back into a dismiss. initView themes both buttons, then
 * closes the dialog at once if the view model cannot load its parameters.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalLogoutConfirmDialogBinding
import com.dz.business.personal.vm.LogoutConfirmVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper

/**
 * 登出申请确认弹层
 *
 */
class LogoutConfirmDialog(context: Context) :
    BaseDialogComp<PersonalLogoutConfirmDialogBinding, LogoutConfirmVM>(context) {

    /**
     * These recycler and exposure hooks only forward this dialog to RecyclerViewHelper and return
     * what it gives.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        childView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, childView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun initData() {
    }

    override fun initListener() {
        // Closing depends on the observer in subscribeObserver receiving this 1. Without that
        // subscription, the cancel button would leave the dialog open.
        registerClickAction(mViewBinding.btnCancel) {
            // 取消按钮上报状态，弹层收到状态后关闭
            PersonalME.get().logoutControlModule.emitLogoutStatus(1)
        }
        registerClickAction(mViewBinding.btnOk) {
            // A missing intent skips onAgree, but the dialog still closes.
            mViewModel.intent?.onAgree()
            dismiss()
        }
        // Unlike cancel, the close icon dismisses directly and emits no logout status.
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // The base subscriptions are kept before the logout status observer is added.
        super.subscribeObserver(lifecycleOwner)
        // The observer is bound to lifecycleOwner. Any emitted 1, whether from this dialog's
        // cancel button or from elsewhere, closes the dialog, and other values are ignored.
        PersonalME.get().logoutControlModule.observe(lifecycleOwner) {
            if (it == 1) dismiss()
        }
    }

    override fun initView() {
        val mineTheme = CompositeThemeProvider
        // Both buttons pass the same 22 dp value, converted to pixels, when their theme drawables
        // are built. A null drawable or color keeps the layout's styling.
        val positiveBgDrawable: StateListDrawable? = commonPositiveBtnDrawable(mineTheme, DimenUtils.dpToPxValue(22f))
        positiveBgDrawable?.let {
            mViewBinding.btnOk.background = it
        }
        mineTheme.positiveBtnTextColor?.let {
            mViewBinding.btnOk.setTextColor(it)
        }
        val negativeBgDrawable: StateListDrawable? = commonNegativeBtnDrawable(mineTheme, DimenUtils.dpToPxValue(22f))
        negativeBgDrawable?.let {
            mViewBinding.btnCancel.background = it
        }
        mineTheme.negativeBtnTextColor?.let {
            mViewBinding.btnCancel.setTextColor(it)
        }

        // If the parameters fail to load, the dialog dismisses before any text is set.
        if (mViewModel.loadIntentParams().not()) {
            dismiss()
            return
        }

        // A null text hides its view with GONE rather than showing an empty line. The same rule
        // applies to redText and tvAssets below.
        mViewModel.blackText?.let {
            mViewBinding.tvContent.visibility = View.VISIBLE
            mViewBinding.tvContent.text = it
        } ?: kotlin.run {
            mViewBinding.tvContent.visibility = View.GONE
        }

        mViewModel.redText?.let {
            mViewBinding.tvAssets.visibility = View.VISIBLE
            mViewBinding.tvAssets.text = it
        } ?: kotlin.run {
            mViewBinding.tvAssets.visibility = View.GONE
        }
    }

}
