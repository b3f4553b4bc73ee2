/*
 * Shows a column's images as ImageStyleComp cells in a one- or two-column grid, chosen by
 * localImageStyle. Before building the cells, it writes a computed pixel width and height into
 * each item. On exposure it reports only the first item to ColumnClickTracker.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import app.common.ComponentListUtils
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompImageVerticalBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 资源位图片栏目（resourceLocation 模板 3、4）：模板 3 每行一张通栏图，模板 4 每行两张图。
 */
class ImageVerticalComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompImageVerticalBinding, StoreColumn>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setNestedScrollingEnabled(false)
    }

    override fun initListener() {
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        val items = data?.items ?: return
        // Only the exact string "4" gives two columns; any other value, including null, gives one.
        val columns = if (data.localImageStyle == "4") 2 else 1
        mViewBinding.rv.setGridLayoutManager(columns)
        // 图片宽度按列数平分可用宽度（两列之间留 8dp），高宽比 1:4（通栏）或 1:2（两列）
        val available = resources.displayMetrics.widthPixels - StoreColumnCells.itemSpacing * 2
        val gap = DimenUtils.dpToPxInt(8)
        // Example, taking widthPixels as 1080, itemSpacing as 40 and 8dp as 24px: available is
        // 1000. Two columns give (1000 - 24) / 2 = 488 wide by 244 high, and one column gives 1000
        // by 250. Integer division drops any remainder.
        val width = if (columns == 2) (available - gap) / 2 else available
        items.forEach {
            it.bookCoverWidthPx = width
            it.bookCoverHighPx = if (columns == 2) width / 2 else width / 4
        }
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(items.map { ComponentListUtils.buildItem(ImageStyleComp::class.java, it) })
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            mData?.items?.firstOrNull()?.let { item: ColumnItem ->
                app.column.ColumnClickTracker.trackColumnSource(item)
            }
        }
    }
}
