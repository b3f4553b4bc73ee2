/*
 * Renders a WelfareItem as a white card holding a list of cells produced by WelfareNewUserVM. The
 * view model is made in initData and the card and list are styled in initView. Every non-null bind
 * clears the list and refills it with cells built from value.items. All exposure and
 * recycler-position hooks forward this component to RecyclerViewHelper.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import res.Colors
import app.ui.shape.applyShapeBackground
import com.dz.foundation.base.utils.dpToPxValue
import com.dz.business.welfare.data.WelfareItem
import com.dz.business.welfare.databinding.WelfareNewUserWelfareBinding
import com.dz.business.welfare.vm.WelfareNewUserVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import viewmodel.ViewModelFactory

/**
 * 新人福利
 */
class WelfareNewUserWelfareComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareNewUserWelfareBinding, WelfareItem>(
    context, attrs, defStyleAttr
) {
    /**
     * Set once in initData; while it is null, the safe call in bindData yields null instead of
     * built cells.
     */
    private var viewModel: WelfareNewUserVM? = null

    override fun initListener() {}

    override fun initData() {
        viewModel = ViewModelFactory.createViewModel(this, WelfareNewUserVM::class.java)
    }

    override fun initView() {
        // The card is white with an 8dp corner radius, converted here through dpToPxValue as a
        // float.
        applyShapeBackground(
            solidColor = getColor(Colors.common_card_FFFFFFFF),
            radius = dpToPxValue(8f)
        )
        mViewBinding.rvNewUserWelfare.apply {
            // Turning off nested scrolling leaves scroll handling to the outer container, and
            // dropping the item animator keeps the full cell swap in bindData from animating.
            isNestedScrollingEnabled = false
            itemAnimator = null
        }
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(parentRecyclerView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parentRecyclerView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(exposeState: Boolean) {
        RecyclerViewHelper.exposeView(this, exposeState)
    }

    override fun bindData(value: WelfareItem?) {
        super.bindData(value)
        value?.let {
            // Cells are rebuilt from scratch on each bind; a null value skips both the clear and
            // the add, so what was shown stays.
            val items = viewModel?.buildItems(value.items)
            mViewBinding.rvNewUserWelfare.removeAllCells()
            mViewBinding.rvNewUserWelfare.addCells(items)
        }
    }
}
