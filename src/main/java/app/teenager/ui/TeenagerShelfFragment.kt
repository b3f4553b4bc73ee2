/*
 * Shows the teenager bookshelf as a three-column grid. initData loads the shelf with false, and a
 * pull-to-refresh loads it with true. Each load lands through the getShelfData observer in
 * onBooksLoaded. That method swaps in a full new set of cells and then ends the refresh indicator.
 */
package app.teenager.ui

import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.teenager.data.Book
import com.dz.business.teenager.data.ShelfBean
import com.dz.business.teenager.databinding.TeenagerShelfFragmentBinding
import com.dz.business.teenager.ui.compoment.ShelfItemComp
import com.dz.business.teenager.vm.TeenagerShelfFragmentVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import ui.decoration.GridSpacingDecoration

class TeenagerShelfFragment :
    BaseFragment<TeenagerShelfFragmentBinding, TeenagerShelfFragmentVM>() {

    /**
     * The refreshLayout argument is not used. This load passes true, while the first load passes
     * false.
     */
    private fun onRefreshLayout(refreshLayout: DzSmartRefreshLayout) {
        with(mViewModel) {
            loadShelf(true)
        }
    }

    private fun onBooksLoaded(loadedBooks: ShelfBean?) {
        loadedBooks?.let {
            bindBooks(it)
        }
        // Runs even when the result is null, so a failed or empty load still stops the refresh
        // indicator.
        mViewBinding.refreshLayout.finishDzRefresh()
    }

    private fun createBookItem(book: Book): RecyclerCell<*> {
        return RecyclerCell<Book>().apply {
            cellClass = ShelfItemComp::class.java
            data = book
        }
    }

    /**
     * Clears every cell before adding one cell per book in a single call. An empty bookList
     * therefore leaves the grid empty.
     */
    private fun bindBooks(loadedBooks: ShelfBean) {
        mViewBinding.drvBooks.removeAllCells()
        val items = mutableListOf<RecyclerCell<*>>()
        loadedBooks.bookList.forEach {
            items.add(createBookItem(it))
        }
        mViewBinding.drvBooks.addCells(items)
    }

    override fun initView() {
        mViewBinding.run {
            // Item animations are turned off, so swapping every cell on each load is not animated.
            drvBooks.itemAnimator = null
            clRoot.setPadding(
                0,
                BarUtils.instance.getStatusBarHeight(requireContext()),
                0,
                0
            )
            refreshLayout.setDzRefreshListener { onRefreshLayout(it) }
            // The grid has three columns.
            drvBooks.setGridLayoutManager(3)
            val horizontalSpacing = DimenUtils.dpToPxInt(28)
            // Screen width minus three 97dp columns and 44dp. For example, at 1px per dp on a
            // 360px screen: 360 − 291 − 44 = 25, which is halved to 12 by integer division.
            val verticalSpacing =
                BarUtils.instance.getScreenWidth() - DimenUtils.dpToPxInt(97) * 3 -
                        DimenUtils.dpToPxInt(44)
            drvBooks.addItemDecoration(
                GridSpacingDecoration.builder().setSpanCount(horizontalSpacing)
                    .setSpacing(verticalSpacing / 2).setIncludeEdge(false).build()
            )
        }
    }

    override fun initData() {
        // The first load passes false, unlike pull-to-refresh.
        mViewModel.loadShelf(false)
    }

    override fun initListener() {
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        with(mViewModel) {
            // Tied to the given owner, so updates arrive only while that lifecycle is active.
            getShelfData().observe(owner) { onBooksLoaded(it) }
        }
    }

    override fun createStatusComponent(): StatusComponent {
        // Takes the base status component and places it with bellow relative to tvTitle.
        return super.createStatusComponent().bellow(mViewBinding.tvTitle)
    }
}
