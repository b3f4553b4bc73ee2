/*
 * Draws the bottom bar used while the video shelf is in edit mode. bindData shows how many items
 * are selected on the delete button. The exit button switches the shared shelf mode back to
 * normal. A delete tap with a selection hands that list to onItemDelListener, which the host has
 * to set.
 */
package com.dz.business.shelf.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.shelf.ShelfDataSource
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.databinding.ShelfVideoEditPanelCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils

class VideoEditPanelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfVideoEditPanelCompBinding, Pair<List<BaseBean>, Int>>(context, attrs) {

    /**
     * Receives the selected list on a delete tap; while it is null, delete taps do nothing beyond
     * the empty check.
     */
    var onItemDelListener: ((List<BaseBean>) -> Unit)? = null

    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: Pair<List<BaseBean>, Int>?) {
        super.bindData(data)
        // Null data leaves the button exactly as it was.
        data?.let {
            // For example, 3 selected gives the count 3 at full opacity and clickable; an empty
            // list gives 0 at half opacity and not clickable.
            if (it.first.isNotEmpty()) {
                mViewBinding.tvDelete.text = "删除所选(${it.first.size})"
                mViewBinding.tvDelete.alpha = 1f
                mViewBinding.tvDelete.isClickable = true
            } else {
                mViewBinding.tvDelete.text = "删除所选(0)"
                mViewBinding.tvDelete.alpha = 0.5f
                mViewBinding.tvDelete.isClickable = false
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvExitEdit) {
            // This writes to the shared mode observable, so every observer of that mode leaves
            // edit mode, not only this panel.
            ShelfDataSource.get().observeCurrentMode().setValue(EditBookMode(false))
        }
        registerClickAction(mViewBinding.tvDelete) {
            // A missing or empty selection shows a toast and stops before the listener.
            if(mData?.first.isNullOrEmpty()){
                ToastUtils.showNonEmpty("请选择需要删除的内容")
                return@registerClickAction
            }
            // Null was already returned above; the elvis only narrows the nullable type.
            val data =mData?.first ?: return@registerClickAction
            onItemDelListener?.invoke(data)
        }
    }
}
