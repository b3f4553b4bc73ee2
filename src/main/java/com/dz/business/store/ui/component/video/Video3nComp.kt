/*
 * Shows a store column as a three-column grid of video entries. bindData hands the column's items
 * to the inner recycler list, which wraps each item in a cell rendered by Video3nItemComp.
 * initView sets the horizontal padding, the span count and a spacing decoration once, before any
 * data arrives. Every recycler and exposure override forwards to RecyclerViewHelper with this
 * component, so exposure inside the grid is handled by that shared helper.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import banner.GridSpacingDecoration
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreVideo3nCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class Video3nComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideo3nCompBinding, StoreColumn>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
        // Item change animations are turned off, so a new item list replaces the cells without
        // animated transitions.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setGridSpanCount(3)
        // Both sizes are given in dp and converted to whole pixels for the current display density
        // before the decoration is built.
        mViewBinding.rv.addItemDecoration(
            GridSpacingDecoration(
                DensityUtils.dpToPxInt(109),
                DensityUtils.dpToPxInt(12)
            )
        )
    }

    override fun initListener() {}

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, child: View): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.onCreateRecyclerViewItem(this, view, child)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.getNestRecyclerView(this, view)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.onExpose(this, isExpose)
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

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // Null data leaves the previously bound list in place; only a non-null column replaces the
        // grid's items.
        data?.let {
            mViewBinding.rv.setListData(it.items) { item ->
                RecyclerCell(Video3nItemComp::class.java, item)
            }
        }
    }
}
