/*
 * Shows the teenager-mode bookshelf as a three-column grid of book cells. initData asks the view
 * model for the shelf, and pull-to-refresh asks again with true. subscribeObserver then rebuilds
 * the grid from each emitted ShelfBean and ends the refresh indicator.
 */
package com.dz.business.teenager.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.teenager.data.Book
import com.dz.business.teenager.data.ShelfBean
import com.dz.business.teenager.databinding.TeenagerShelfFragmentBinding
import com.dz.business.teenager.ui.compoment.ShelfItemComp
import com.dz.business.teenager.vm.TeenagerShelfFragmentVM
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import decoration.DividerDecoration

class TeenagerShelfFragment : BaseFragment<TeenagerShelfFragmentBinding, TeenagerShelfFragmentVM>() {
    /**
     * Places the status (loading/empty/error) view below the title bar so the title stays visible.
     */
    override fun createStatusComponent(): StatusComponent =
        super.createStatusComponent().bellow(mViewBinding.tvTitle)

    override fun initData() {
        mViewModel.loadShelf(false)
    }

    override fun initListener() {
    }

    override fun initView() {
        // With no item animator, replacing every cell in renderBooks shows no change animation.
        mViewBinding.drvBooks.itemAnimator = null
        // Top padding equal to the status bar height keeps the content clear of it.
        mViewBinding.clRoot.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)
        mViewBinding.refreshLayout.setDzRefreshListener { mViewModel.loadShelf(true) }
        mViewBinding.drvBooks.setGridLayoutManager(3)
        // 三列书籍之外的剩余宽度，平分为列间距
        val itemSpace = ScreenUtils.getScreenWidth() - DimensionUtils.dp2px(97) * 3 - DimensionUtils.dp2px(44)
        mViewBinding.drvBooks.addItemDecoration(
            DividerDecoration.builder()
                .verticalSpacing(DimensionUtils.dp2px(28))
                .horizontalSpacing(itemSpace / 2)
                .includeEdge(false)
                .build()
        )
    }

    fun createBookItem(book: Book): RecyclerCell<*> = RecyclerCell<Any>().apply {
        setCellClass(ShelfItemComp::class.java)
        setData(book)
    }

    private fun renderBooks(bean: ShelfBean) {
        // Clearing first keeps cells from earlier loads from piling up, and an empty bookList
        // leaves the grid empty.
        mViewBinding.drvBooks.removeAllCells()
        mViewBinding.drvBooks.addCells(bean.bookList.map { createBookItem(it) })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.getShelfData().observe(lifecycleOwner) {
            // A null value skips rendering, but the refresh indicator is still finished below.
            it?.let { renderBooks(it) }
            mViewBinding.refreshLayout.finishDzRefresh()
        }
    }
}
