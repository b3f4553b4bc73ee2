/*
 * Confirmation dialog for deleting read records. initView applies the shared theme's button
 * backgrounds and text colors, and shows the title from the view model's dialog intent. Cancel
 * only dismisses. Confirm hands the dialog to the intent's doSureBack, so whether it closes after
 * confirm is up to that callback.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBinding
import com.dz.business.shelf.vm.ReadRecordDeleteDialogCompVM
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable

class ReadRecordDeleteDialogComp(context: Context) :
    BaseDialogComp<ShelfReadRecordDeleteDialogCompBinding, ReadRecordDeleteDialogCompVM>(context) {

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
        }

        registerClickAction(mViewBinding.tvSure) {
            // If the view model holds no intent, confirm does nothing and the dialog stays open.
            mViewModel.getAlertDialogIntent()?.doSureBack(this)
        }
    }

    override fun initView() {
        commonPositiveBtnDrawable(
            CompositeThemeProvider,
        )?.let {
            mViewBinding.tvSure.background = it
        }
        CompositeThemeProvider.positiveBtnTextColor?.let {
            mViewBinding.tvSure.setTextColor(it)
        }

        commonNegativeBtnDrawable(CompositeThemeProvider)?.let {
            mViewBinding.tvCancel.background = it
        }
        CompositeThemeProvider.negativeBtnTextColor?.let {
            mViewBinding.tvCancel.setTextColor(it)
        }

        // Without an intent or a title, the layout's own title text is kept.
        mViewModel.getAlertDialogIntent()?.title?.let {
            mViewBinding.tvTitle.text = it
        }
    }

}
