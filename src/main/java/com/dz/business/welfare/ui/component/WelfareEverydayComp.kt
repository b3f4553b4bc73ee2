/*
 * Shows a white rounded card whose inner list of cells is rebuilt from a WelfareItem each time
 * data is bound. initData creates the WelfareEverydayVM, initView styles the card and the inner
 * list, and bindData passes the item's entries to the view model's buildItems and swaps the
 * resulting cells into the list. The exposure and recycler hooks pass this component straight to
 * RecyclerViewHelper.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import res.Colors
import app.ui.shape.applyShapeBackground
import com.dz.business.welfare.data.WelfareItem
import com.dz.business.welfare.databinding.WelfareEverydayTaskBinding
import com.dz.business.welfare.vm.WelfareEverydayVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import viewmodel.ViewModelFactory

/**
 * 每日任务区
 */
class WelfareEverydayComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareEverydayTaskBinding, WelfareItem>(context, attrs, defStyleAttr) {
    /**
     * Null until initData runs; bindData builds cells only through it, so while it is null the
     * built list is null.
     */
    private var viewModel: WelfareEverydayVM? = null

    override fun initListener() {}

    override fun initData() {
        viewModel = ViewModelFactory.createViewModel(this, WelfareEverydayVM::class.java)
    }

    override fun initView() {
        // The card background is solid white with corners of 8dp, converted to whole pixels.
        applyShapeBackground(
            solidColor = getColor(Colors.common_card_FFFFFFFF),
            radius = DimenUtils.dpToPxInt(8).toFloat()
        )
        mViewBinding.rvEverydayTask.apply {
            // With nested scrolling off, the inner list does not take scroll gestures from its
            // scrolling parent; with no item animator, replacing all cells shows no change
            // animation.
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
            val items = viewModel?.buildItems(value.items)
            // Clearing first makes each bind replace the cells rather than append to them; a null
            // value skips both steps and leaves the current cells in place.
            mViewBinding.rvEverydayTask.removeAllCells()
            mViewBinding.rvEverydayTask.addCells(items)
        }
    }
}
