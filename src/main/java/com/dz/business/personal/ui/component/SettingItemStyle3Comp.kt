/*
 * Settings switch row whose state lives in the bound item's checked field. A click does not flip
 * the switch directly: it passes the item and a Callback to ActionListener3. Only onSuccess
 * inverts checked and redraws the open and closed views, while onFailure leaves the item and the
 * view as they were. bindData draws the state from checked, so a rebind shows whatever the item
 * holds.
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
import com.dz.business.personal.databinding.PersonalSettingItemStyle3CompBinding
import item.Style3Item

/**
 * 设置页开关行：点击后由监听者发请求，成功时才切换开关。
 */
class SettingItemStyle3Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalSettingItemStyle3CompBinding, Style3Item>(context, attrs, defStyleAttr),
    ActionListenerOwner<SettingItemStyle3Comp.ActionListener3> {

    /**
     * With no listener set, a click has no effect, because flipping only happens inside the
     * callback.
     */
    override var mActionListener: ActionListener3? = null

    override fun setActionListener(actionListener: ActionListener3?) {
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
        registerClickAction(this) {
            // A new Callback object is made per click. If the listener invokes onSuccess twice,
            // the switch flips twice.
            mActionListener?.onItemClick(mData, object : Callback {
                override fun onSuccess() {
                    // mData is read when onSuccess runs, not when the click happened. checked is
                    // nullable and null counts as off, so the first success turns null into true,
                    // and true becomes false.
                    mData?.let { item ->
                        item.checked = item.checked != true
                        showChecked(item.checked == true)
                    }
                }

                override fun onFailure() {
                }
            })
        }
    }

    override fun bindData(data: Style3Item?) {
        super.bindData(data)
        // A null item leaves title, divider, padding and switch untouched.
        data ?: return
        mViewBinding.tvTitle.text = data.title
        mViewBinding.viewLine.visibility = if (data.isShowLine) VISIBLE else GONE
        // If paddingTop has a fraction, toInt() drops it, so 8.5 becomes 8 pixels.
        setPadding(paddingLeft, data.paddingTop.toInt(), paddingRight, paddingBottom)
        // A null checked is drawn as off.
        showChecked(data.checked == true)
    }

    /**
     * Exactly one of clOpen and clClose is visible after this call.
     */
    private fun showChecked(checked: Boolean) {
        mViewBinding.clOpen.visibility = if (checked) VISIBLE else GONE
        mViewBinding.clClose.visibility = if (checked) GONE else VISIBLE
    }

    /** 开关请求的结果。 */
    interface Callback {
        fun onSuccess()
        fun onFailure()
    }

    interface ActionListener3 : app.action.ActionListener2 {
        /**
         * The listener decides whether and when to call result. The row changes only when
         * onSuccess is called.
         */
        fun onItemClick(data: Style3Item?, result: Callback)
    }
}
