/*
 * Shows a list of books as a four-column grid of BookStyleSingle2Comp cells inside a nested
 * RecyclerView. initView sets up the grid and its spacing, and initData sets the side padding and
 * a card background. bindData turns BookListBean.books into cells: it rebuilds them only when the
 * count changes and otherwise refreshes the existing cells in place. The remaining overrides hand
 * cell lookup, item position, layout params and exposure to RecyclerViewHelper, with this
 * component as the argument.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.store.BookListBean
import banner.GridSpacingDecoration
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleGrid1x4CompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import res.CommonColor

/**
 * 1x4 宫格
 */
class BookStyleGrid1X4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleGrid1x4CompBinding, BookListBean>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Each of these overrides only forwards to RecyclerViewHelper with this component, so how the
     * grid is found, laid out or exposed in its parent list is decided there.
     */
    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun decideExposeView() {
        return RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun nestExpose(podCell: DzRecyclerView) {
        return RecyclerViewHelper.nestExpose(this, podCell)
    }

    override fun onExpose(isExpose: Boolean) {
        return RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun initListener() {
    }

    override fun initData() {
        // Left and right padding both use itemSpacing from StoreColumnCells.BUILDER, while top and
        // bottom stay at zero.
        val gap = StoreColumnCells.BUILDER.itemSpacing
        setPadding(gap, 0, gap, 0)
        mViewBinding.rv.setBackgroundColor(ContextCompat.getColor(getContext(), CommonColor.common_card_FFFFFFFF))
    }

    override fun initView() {
        // Four spans per row, so eight books fill two rows of four.
        mViewBinding.rv.setGridLayoutManager(4)
        mViewBinding.rv.addItemDecoration(
            GridSpacingDecoration(
                DimenUtils.dpToPxInt(73),
                DimenUtils.dpToPxInt(10)
            )
        )
        // With nested scrolling off, this inner grid takes no part in nested scrolling with the
        // list that holds it.
        mViewBinding.rv.setNestedScrollingEnabled(false)
    }

    override fun bindData(data: BookListBean?) {
        super.bindData(data)
        // Null or empty books leave the grid as it was, so the cells from the previous bind stay
        // on screen.
        if (data?.books.isNullOrEmpty()) {
            return
        }
        val oldData = mViewBinding.rv.getAllCells()
        // Cells are rebuilt when there are none yet or the count differs. For example, 4 cells and
        // 3 new books cause a rebuild, while 4 cells and 4 books reuse the cells below.
        if (oldData.isNullOrEmpty() || oldData.size != data?.books?.size) {
            mViewBinding.rv.removeAllCells()
            val data = data?.books?.map {
                RecyclerCell<ColumnItem>().apply {
                    setCellClass(BookStyleSingle2Comp::class.java)
                    setData(it)
                }
            }
            mViewBinding.rv.addCells(data!!)
            return
        }

        // 更新数据
        for ((index, item) in oldData.withIndex()) {
            // With the same count, each existing cell gets the book at its own index, and any cell
            // that is not a RecyclerCell is skipped by the safe cast.
            val cell = item as? RecyclerCell<ColumnItem>
            cell?.run {
                if(index < data!!.books.size){
                    setData(data!!.books[index])
                }
            }
        }
        // One full refresh runs after all cells are updated, rather than one per cell.
        mViewBinding.rv.notifyDataSetChanged()
    }
}
