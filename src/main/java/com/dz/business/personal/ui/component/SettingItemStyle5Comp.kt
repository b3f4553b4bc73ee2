/*
 * Settings group spacer with no click handling. bindData only changes the spacer view's height,
 * and only when the item gives a positive one. Recycler hooks forward to RecyclerViewHelper.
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
import com.dz.business.personal.databinding.PersonalSettingItemStyle5CompBinding
import item.Style5Item

/**
 * 设置页分组间隔。
 */
class SettingItemStyle5Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle5CompBinding, Style5Item>(context, attrs, defStyleAttr) {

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
    }

    override fun bindData(data: Style5Item?) {
        super.bindData(data)
        // A null item leaves the spacer at its current height.
        data ?: return
        // A height of 0 or less is ignored, so the view keeps its current height: the value from
        // an earlier bind, or otherwise the layout's own.
        if (data.height > 0) {
            // The layout params are assigned back instead of only being mutated, because setting
            // them makes the view request a new layout, and mutating the height alone would not.
            mViewBinding.viewLine.layoutParams = mViewBinding.viewLine.layoutParams.apply { height = data.height }
        }
    }
}
