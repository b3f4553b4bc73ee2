/*
 * Settings title row. bindData sets the title, shows or hides the right arrow and the divider from
 * flags, and takes the top padding from the item while keeping the other three paddings. A click
 * anywhere on the row passes the currently bound item to ActionListener1, which the owner sets
 * through setActionListener. Recycler hooks forward to RecyclerViewHelper.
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
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBinding
import item.Style1Item

/**
 * 设置页标题行：标题、可选右侧箭头与分隔线，顶部留白取自数据。
 */
class SettingItemStyle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle1CompBinding, Style1Item>(context, attrs, defStyleAttr),
    ActionListenerOwner<SettingItemStyle1Comp.ActionListener1> {

    /**
     * This is null until the owner sets it, and clicks do nothing while it is null.
     */
    override var mActionListener: ActionListener1? = null

    override fun setActionListener(actionListener: ActionListener1?) {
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
        // mData is read at click time rather than captured at registration. The listener therefore
        // gets the item bound most recently, or null if none has been bound.
        registerClickAction(this) { mActionListener?.onClick(mData) }
    }

    override fun bindData(data: Style1Item?) {
        super.bindData(data)
        // A null item leaves the text, flags and padding unchanged.
        data ?: return
        mViewBinding.tvTitle.text = data.title
        mViewBinding.ivRight.visibility = if (data.isShowArrowRight) VISIBLE else GONE
        mViewBinding.viewLine.visibility = if (data.isShowLine) VISIBLE else GONE
        // If paddingTop carries a fraction, toInt() drops it, so 12.7 becomes 12 pixels.
        setPadding(paddingLeft, data.paddingTop.toInt(), paddingRight, paddingBottom)
    }

    /**
     * This is the callback the row's owner implements. The item it receives is null if the row is
     * clicked before any data is bound.
     */
    interface ActionListener1 : app.action.ActionListener2 {
        fun onClick(item: Style1Item?)
    }
}
