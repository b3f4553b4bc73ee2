/*
 * Settings content row. bindData sets the title and the right-hand content text, and flags on the
 * item show or hide a second detail view, the right arrow and the divider. A click anywhere on the
 * row hands the bound Style2Item to the listener the owner set. Recycler hooks forward to
 * RecyclerViewHelper.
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
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBinding
import item.Style2Item

/**
 * 设置页内容行：标题与右侧内容，点击交给监听者按标题分发。
 */
class SettingItemStyle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle2CompBinding, Style2Item>(context, attrs, defStyleAttr),
    ActionListenerOwner<SettingItemStyle2Comp.ActionListener> {

    /**
     * This is null until the owner calls setActionListener, and clicks are ignored until then.
     */
    override var mActionListener: ActionListener? = null

    override fun setActionListener(actionListener: ActionListener?) {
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
        // mData is read when the click happens, so the listener receives the latest bound item, or
        // null.
        registerClickAction(this) { mActionListener?.onClick(mData) }
    }

    override fun bindData(data: Style2Item?) {
        super.bindData(data)
        // A null item leaves every view as it was.
        data ?: return
        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvDetails.text = data.content
        // tvDetails1 only has its visibility toggled here. Its text is not set in this bind.
        mViewBinding.tvDetails1.visibility = if (data.isShowDetails1) VISIBLE else GONE
        mViewBinding.ivRight.visibility = if (data.isShowArrowRight) VISIBLE else GONE
        mViewBinding.viewLine.visibility = if (data.isShowLine) VISIBLE else GONE
    }

    /**
     * The owner implements this to handle a click on the row. Its item argument can be null.
     */
    interface ActionListener : app.action.ActionListener2 {
        fun onClick(item: Style2Item?)
    }
}
