/*
 * Builds the three-column grid bookshelf page. The fragment creates a host object that gives the
 * base fragment its recycler, refresh layout and edit panel, and that turns book data into
 * one-span grid cells. The edit panel's exit and delete buttons are wired to exitEditMode and
 * confirmDelete. The spacing decoration is added in initView, after the base class has set up the
 * views.
 */
package com.dz.business.shelf.ui.page

import android.view.View
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.databinding.ShelfFragmentBinding
import com.dz.business.shelf.ui.component.ShelfAddBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfBookCover
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.vm.ShelfVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.shelf.decor.ShelfGridDecoration

class ShelfFragment : ShelfBaseFragment<ShelfFragmentBinding, ShelfVM>() {

    private val binding: ShelfFragmentBinding get() = mViewBinding

    override fun initListener() {
        super.initListener()

        with(binding) {
            registerClickAction(bottomLayout.mViewBinding.tvExitEdit) {
                exitEditMode()
            }
            registerClickAction(bottomLayout.mViewBinding.tvDelete) {
                confirmDelete()
            }
        }
    }

    override fun buildShelfView(): ShelfPageView {
        return ShelfFragmentHost()
    }


    override fun initView() {
        super.initView()
        // Turns off item animations, so cell changes redraw in place without animated moves or
        // fades.
        shelfView.getRecyclerView().itemAnimator = null
        // Leftover row width after three 96dp columns, passed to the decoration with the column
        // count; at 1080px wide and density 3, 1080 - 3*288 = 216px.
        val dv: Int =
            BarUtils.getScreenWidth() - DimenUtils.dp2px(96) * 3
        shelfView.getRecyclerView().addItemDecoration(
            ShelfGridDecoration(dv, 3)
        )
    }

    inner class ShelfFragmentHost : ShelfPageView {
        fun headerView(): View? = null

        /**
         * Builds an add-book cell that fills one grid column; the given rightPositionInRow is
         * stored as the cell's data.
         */
        override fun getSpaceItem(rightPositionInRow: Int): RecyclerCell<Int> {
            val dataInfo = RecyclerCell<Int>()
            dataInfo.setCellClass(ShelfAddBookItemGridComp::class.java)
            dataInfo.setData(rightPositionInRow)
            dataInfo.setSpanCount(1)
            return dataInfo
        }


        override fun getRecyclerView(): DzRecyclerView {
            return binding.drv
        }

        override fun getPendant(): ShelfPendantComp? = null


        override fun getRootView(): View {
            return binding.root
        }

        override fun getRefreshLayout(): DzSmartRefreshLayout {
            return binding.refreshLayout
        }

        override fun getFooterView(): View? = null

        override fun getTopBarView(): View? = null

        override fun getEditPanel(): ShelfEditPanelComp {
            return binding.bottomLayout
        }

        /**
         * Book cells also take exactly one column; the book info may be null and is stored as
         * given, along with the cover callback.
         */
        fun createBookCell(
            bookInfo: ShelfBookInfo?,
            actionListener: ShelfBookCover.BookCoverCallback?
        ): RecyclerCell<ShelfBookInfo> {
            val dataInfo = RecyclerCell<ShelfBookInfo>()
            dataInfo.setCellClass(ShelfBookItemGridComp::class.java)
            dataInfo.setData(bookInfo)
            dataInfo.setActionListener(actionListener)
            dataInfo.setSpanCount(1)
            return dataInfo
        }

        /**
         * Writes firstBookItemPos into every passed book info before wrapping it, so the caller's
         * objects are changed. The output keeps the input order, and an empty list gives an empty
         * result.
         */
        override fun buildBookItems(
            data: List<ShelfBookInfo>,
            firstBookItemPos: Int,
            actionListener: ShelfBookCover.BookCoverCallback
        ): List<RecyclerCell<ShelfBookInfo>> {
            val list: ArrayList<RecyclerCell<ShelfBookInfo>> = ArrayList()
            for (bookInfo in data) {
                bookInfo.firstBookItemPos = firstBookItemPos
                val dataInfo = createBookCell(bookInfo, actionListener)
                list.add(dataInfo)
            }
            return list
        }

    }
}
