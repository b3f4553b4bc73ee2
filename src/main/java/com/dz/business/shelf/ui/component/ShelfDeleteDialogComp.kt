/*
 * Fills the dialog's texts and check box in initView and wires three click targets in
 * initListener. The check row flips the box and cancel just closes. Confirm reads the box, passes
 * it to the route intent's doSureBack and then closes, so the intent sees the box state at the
 * moment of the tap.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBinding
import com.dz.business.shelf.vm.ShelfDeleteDialogCompVM

/**
 * 书架删除确认弹窗：所选书籍中有精品书时弹出，可勾选是否同时删除精品书。
 */
class ShelfDeleteDialogComp(context: Context) :
    BaseDialogComp<ShelfDeleteDialogCompBinding, ShelfDeleteDialogCompVM>(context) {

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.tvTitle.text = "确定将所选书籍移出书架吗？"
        mViewBinding.tvContent.text = "同时删除精品书"
        mViewBinding.btnCancel.text = "取消"
        mViewBinding.btnSure.text = "确定"
        // Starts unchecked on every setup, so confirming without touching the box sends false.
        mViewBinding.checkBox.isChecked = false
    }

    override fun initListener() {
        // The whole row toggles the check box, so the text is a tap target too.
        registerClickAction(mViewBinding.rlCheck) {
            mViewBinding.checkBox.isChecked = !mViewBinding.checkBox.isChecked
        }
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            // With no intent the callback is skipped, but the dialog still closes.
            mViewModel.getRouteIntent()?.doSureBack(mViewBinding.checkBox.isChecked)
            dismiss()
        }
    }
}
