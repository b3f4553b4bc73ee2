/*
 * Lays out a plain list of items, rather than a StoreColumn, as a horizontal row of
 * ColumnHorizontalStyle2BookComp cells inside the column's side padding. Unlike
 * ColumnHorizontalStyle1Comp, it writes no cover size into the items.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2Binding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 横向滑动的书籍栏目（sj 模板 6）：每本书一个 ColumnHorizontalStyle2BookComp（封面、书名、字数、简介）。
 */
class ColumnHorizontalStyle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompColumnHorizontalStyle2Binding, MutableList<ColumnItem>>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
        mViewBinding.rv.setLinearHorizontalLayoutManager()
        mViewBinding.rv.itemAnimator = null
    }

    override fun initListener() {
    }

    override fun bindData(data: MutableList<ColumnItem>?) {
        super.bindData(data)
        // A null list returns before clearing and keeps the old cells; an empty list clears the
        // row and adds nothing.
        val items = data ?: return
        // Clearing first makes each bind replace the row instead of appending to it.
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(items.map {
            RecyclerCell<ColumnItem>().apply {
                setCellClass(ColumnHorizontalStyle2BookComp::class.java)
                setData(it)
            }
        })
    }
}
