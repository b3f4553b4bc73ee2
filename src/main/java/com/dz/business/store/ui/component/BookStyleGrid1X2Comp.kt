/*
 * Shows a list of books as a two-column grid, with one BookStyleSingle3Comp cell per book. Both
 * bindData and changeData go through showBooks. showBooks always clears the grid before adding
 * cells, so each call replaces the previous books instead of appending to them.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import app.store.BookListBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleGrid1x2CompBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 排行栏目中的书籍网格（两列），每本书是一个带名次的 BookStyleSingle3Comp。
 */
class BookStyleGrid1X2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleGrid1x2CompBinding, BookListBean>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        // Two spans put two books in each row; the layout manager is set once here and kept for
        // every later bind.
        mViewBinding.rv.setGridLayoutManager(2)
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setNestedScrollingEnabled(false)
    }

    override fun initListener() {
    }

    override fun bindData(data: BookListBean?) {
        super.bindData(data)
        showBooks(data?.books)
    }

    /**
     * 切换榜单时只换书籍，不重新绑定组件数据。
     */
    fun changeData(data: BookListBean?) {
        // Sets mData directly instead of calling super.bindData, so only the stored data and the
        // cells change.
        mData = data
        showBooks(data?.books)
    }

    private fun showBooks(books: List<ColumnItem>?) {
        mViewBinding.rv.removeAllCells()
        // Null or empty books leave the grid empty, because removeAllCells has already run.
        if (books.isNullOrEmpty()) {
            return
        }
        mViewBinding.rv.addCells(books.map {
            RecyclerCell<ColumnItem>().apply {
                setCellClass(BookStyleSingle3Comp::class.java)
                setData(it)
            }
        })
    }
}
