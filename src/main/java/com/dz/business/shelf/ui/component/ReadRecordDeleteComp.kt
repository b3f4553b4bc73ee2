/*
 * Shows how many items are selected and offers a delete button. bindData takes a pair of a label
 * and the selected ids. It updates the count text, and it dims the delete button when nothing is
 * selected. getDeleteBookIds reads the same ids back from the bound data. A tap on delete goes to
 * the DeleteActionListener, which is kept in a private field behind mActionListener.
 */
package com.dz.business.shelf.ui.component

import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteCompBinding
import com.dz.business.shelf.utils.ShelfResourceProxy
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 显示已选数量并提供删除按钮的组件
 */
class ReadRecordDeleteComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfReadRecordDeleteCompBinding, Pair<String, List<String>>>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerOwner<ReadRecordDeleteComp.DeleteActionListener> {

    /**
     * Backing store for mActionListener; while it is null, delete taps are ignored.
     */
    private var deleteActionListener: DeleteActionListener? = null

    /** 获取删选中数据 */
    fun getDeleteBookIds() = mData?.second ?: emptyList()

    override fun bindData(data: Pair<String, List<String>>?) {
        super.bindData(data)
        data?.let {
            val deleteNum = it.second.size
            if(deleteNum > 0) {
                mViewBinding.tvCheck.visibility = View.VISIBLE
                // The label picks the noun: the read-record label gives a book count, and any
                // other label gives a short-drama count. For example, three ids under that label
                // show three books.
                mViewBinding.tvCheck.text = if (data.first == "阅读记录") "已选择 ${deleteNum} 本书" else "已选择 ${deleteNum} 部短剧"
                mViewBinding.tvDelete.alpha = 1f
            } else {
                mViewBinding.tvCheck.visibility = View.GONE
                mViewBinding.tvDelete.alpha = 0.5f
            }
        } ?: kotlin.run {
            mViewBinding.tvCheck.visibility = View.GONE
            mViewBinding.tvDelete.alpha = 0.5f
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvDelete) {
            // The half alpha does not disable the button, so taps reach the listener even with
            // zero ids.
            mActionListener?.onDelete()
        }
    }

    override fun initView() {
        // Both texts take the edit-action color only when the proxy returns one; otherwise the
        // layout colors stay.
        ShelfResourceProxy.getEditActionTextColor()?.let {
            mViewBinding.tvCheck.setTextColor(getColor(it))
            mViewBinding.tvDelete.setTextColor(getColor(it))
        }
    }

    /** 删除接口 */
    interface DeleteActionListener : ActionListener2 {
        fun onDelete()
    }

    override fun getActionListener(): DeleteActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }
    override fun setActionListener(actionListener: DeleteActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override var mActionListener: DeleteActionListener?
        get() = deleteActionListener
        set(value) {
            deleteActionListener = value
        }
}
