/*
 * Places every item of a TransformerBean in a single grid row of IconTextRecommendHItemComp cells
 * by setting the span count equal to the number of items.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import app.store.TransformerBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreColumnRecommendBookCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 推荐入口栏目（pushBookColumn）：2 到 4 个等宽的推荐入口（IconTextRecommendHItemComp）排成一行。
 */
class ColumnRecommendBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreColumnRecommendBookCompBinding, TransformerBean>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setNestedScrollingEnabled(false)
    }

    override fun initListener() {
    }

    override fun bindData(data: TransformerBean?) {
        super.bindData(data)
        val items = data?.list ?: return
        // An empty list returns here, so the span count passed on is at least 1 and the old cells
        // stay.
        if (items.isEmpty()) return
        // With three items the grid gets three spans, so each item takes a third of the width and
        // all three fit in one row.
        mViewBinding.rv.setGridLayoutManager(items.size)
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(items.map {
            RecyclerCell<ColumnItem>().apply {
                setCellClass(IconTextRecommendHItemComp::class.java)
                setData(it)
            }
        })
    }
}
