/*
 * Settings switch row with an optional subtitle. Clicks are taken only on clContent and are
 * ignored when no item is bound or the item is disabled. Otherwise the item and a SwitchResult go
 * to the listener, and only onSuccess flips the non-null checked flag and redraws. bindData draws
 * everything from the item, so the item holds the switch state between binds.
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
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBinding
import item.Style6Item

/**
 * 设置页带说明的开关行：点击后由监听者发请求，成功时才切换开关。
 */
class SettingItemStyle6Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle6CompBinding, Style6Item>(context, attrs, defStyleAttr),
    ActionListenerOwner<SettingItemStyle6Comp.ActionListener2> {

    /**
     * This is null until the owner sets it. Even enabled rows do nothing on click while it is
     * null.
     */
    override var mActionListener: ActionListener2? = null

    override fun setActionListener(actionListener: ActionListener2?) {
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
        // Only clContent is clickable here, not the whole row as in the other setting rows.
        registerClickAction(mViewBinding.clContent) {
            // Unlike the other style rows, a click with no bound item returns early, so the
            // listener never receives null from this row.
            val item = mData ?: return@registerClickAction
            // A disabled item swallows the click with no callback and no visual change.
            if (!item.isEnable) return@registerClickAction
            mActionListener?.onClick(item, object : SwitchResult {
                override fun onSuccess() {
                    // The item captured at the click is flipped, not whatever mData holds when
                    // success arrives. For example, checked true becomes false, and then clClose
                    // shows.
                    item.checked = !item.checked
                    showChecked(item.checked)
                }

                override fun onFailure() {
                }
            })
        }
    }

    override fun bindData(data: Style6Item?) {
        super.bindData(data)
        data ?: return
        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvSubtitle.text = data.subTitle
        // A null or empty subtitle hides the subtitle line, so rows without one keep a single-line
        // height.
        mViewBinding.tvSubtitle.visibility = if (data.subTitle.isNullOrEmpty()) GONE else VISIBLE
        mViewBinding.viewLine.visibility = if (data.isShowLine) VISIBLE else GONE
        // The switch is drawn from the item on each bind, which undoes any visual state left from
        // an earlier item.
        showChecked(data.checked)
    }

    /**
     * Exactly one of clOpen and clClose is visible after this call.
     */
    private fun showChecked(checked: Boolean) {
        mViewBinding.clOpen.visibility = if (checked) VISIBLE else GONE
        mViewBinding.clClose.visibility = if (checked) GONE else VISIBLE
    }

    /** 开关请求的结果。 */
    interface SwitchResult {
        fun onSuccess()
        fun onFailure()
    }

    interface ActionListener2 : app.action.ActionListener2 {
        /**
         * The listener must call result.onSuccess for the switch to change. Calling onFailure, or
         * never calling result, leaves it as it was.
         */
        fun onClick(item: Style6Item?, result: SwitchResult)
    }
}
