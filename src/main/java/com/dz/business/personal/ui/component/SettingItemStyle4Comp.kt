/*
 * Settings permission row. bindData copies the title, subtitle and right-hand details text and
 * toggles the divider. A click anywhere on the row passes the bound Style4Item to ActionListener4,
 * and any state change is left to that listener, because the row only redraws on the next bind.
 * Recycler hooks forward to RecyclerViewHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListenerOwner
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.business.personal.databinding.PersonalSettingItemStyle4CompBinding
import item.Style4Item

/**
 * 设置页权限行：标题、说明与右侧状态文字。
 */
class SettingItemStyle4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle4CompBinding, Style4Item>(context, attrs, defStyleAttr),
    ActionListenerOwner<SettingItemStyle4Comp.ActionListener4> {

    /**
     * This is null until the owner sets it, and clicks are dropped while it is null.
     */
    override var mActionListener: ActionListener4? = null

    override fun setActionListener(actionListener: ActionListener4?) {
        mActionListener = actionListener
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(rate: Boolean) {
        RecyclerViewHelper.exposeView(this, rate)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // mData is read at click time, so a click before any bind passes null.
        registerClickAction(this) { mActionListener?.onItemClick(mData) }
    }

    override fun bindData(data: Style4Item?) {
        super.bindData(data)
        // A null item keeps the previous text and divider state.
        data ?: return
        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvSubtitle.text = data.subTitle
        // The subtitle and details are set as text only, and their visibility is left to the
        // layout.
        mViewBinding.tvDetails.text = data.details
        mViewBinding.viewLine.visibility = if (data.isShowLine) VISIBLE else GONE
    }

    /**
     * The owner implements this. Since this row has no result callback, any state the listener
     * changes shows up only after the row is bound again.
     */
    interface ActionListener4 : app.action.ActionListener2 {
        fun onItemClick(item: Style4Item?)
    }
}
