/*
 * Renders a column's items as a horizontal row of BookStyleHorizontal1Comp cells. Before wrapping
 * each item in a cell, bindData writes a fixed cover size into the item, so each cell reads its
 * cover size from its own data. The whole row is rebuilt on each bind.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreColumnHorizontalStyle1CompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 横向滑动的书籍栏目（sj 模板 5）：每本书一个 BookStyleHorizontal1Comp，封面 73×97dp。
 */
class ColumnHorizontalStyle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreColumnHorizontalStyle1CompBinding, StoreColumn>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
        mViewBinding.rv.setLinearHorizontalLayoutManager()
        mViewBinding.rv.itemAnimator = null
    }

    override fun initListener() {
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // A null column or a null item list returns before anything is cleared, so the cells shown
        // before stay in place.
        val items = data?.items ?: return
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(items.map {
            // Converts dp to pixels at bind time and overwrites any size the item already carries.
            it.bookCoverWidthPx = DimenUtils.dpToPxInt(73)
            it.bookCoverHighPx = DimenUtils.dpToPxInt(97)
            RecyclerCell<ColumnItem>().apply {
                setCellClass(BookStyleHorizontal1Comp::class.java)
                setData(it)
            }
        })
    }
}
