/*
 * Builds the style-1 bookshelf screen on top of ShelfBaseFragment and ShelfVM. initListener adds
 * this layout's click targets after the base listeners are set, and it ties the top bar's alpha to
 * the list's scroll offset. createViewProvider hands the base fragment an inner
 * ShelfComponentProvider. The base fragment uses that provider to reach this binding's views and
 * to build RecyclerCell entries for the banner, the add-book tile and the book tiles. Each cell
 * names its view class and span size, so the provider decides how many grid columns each item
 * covers.
 */
package com.dz.business.styles.style1.shelf

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.ui.component.ShelfBookItem
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.ui.page.ShelfBaseFragment
import com.dz.business.shelf.ui.page.ShelfViewProvider
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.styles.style1.databinding.Style1ShelfFragmentBinding
import com.dz.business.styles.style1.shelf.component.ShelfAddBookItemListComp
import com.dz.business.styles.style1.shelf.component.ShelfBannerCompStyle1
import com.dz.business.styles.style1.shelf.component.ShelfBookItemListComp
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

class ShelfFragmentStyle1 : ShelfBaseFragment<Style1ShelfFragmentBinding, ShelfVM>() {

    override fun initListener() {
        // The base listeners go first, and the style-specific click targets are added after them.
        super.initListener()
        registerClickAction(mViewBinding.rlWelfare) {
            goWelfareUrl()
        }
        registerClickAction(mViewBinding.rlReadRecord) {
            goReadRecord()
        }
        registerClickAction(mViewBinding.rlSearch) { goSearch() }

        // These two buttons sit inside the same bottomLayout that editPanel() returns, so leaving
        // edit mode and deleting are both handled from that panel.
        registerClickAction(mViewBinding.bottomLayout.mViewBinding.tvExitEdit) { cancelEdit() }
        registerClickAction(mViewBinding.bottomLayout.mViewBinding.tvDelete) { deleteBooks() }
        mViewBinding.drv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This uses the list's total vertical scroll offset rather than dy. The alpha
                // therefore tracks the absolute position instead of the size of each scroll step.
                mViewBinding.alphaTopView.setAlphaByScrollY(mViewBinding.drv.computeVerticalScrollOffset())
            }
        })
    }

    override fun initView() {
        super.initView()
        // With the item animator removed, list changes are drawn at once, with no default add,
        // remove or change animation.
        getViewProvider().recyclerView().itemAnimator = null
        // The top bar's alpha range spans scroll distances from 0 to 80dp in pixels, which is
        // 240px at 3x density.
        mViewBinding.alphaTopView.setLimitDist(0f, ScreenUtils.dp2px(80f))
    }

    override fun createViewProvider(): ShelfViewProvider {
        return ShelfComponentProvider()
    }

    inner class ShelfComponentProvider : ShelfViewProvider {
        override fun createBannerItem(list: MutableList<Banner>?): RecyclerCell<MutableList<Banner>> {
            val listBuild = RecyclerCell<MutableList<Banner>>()
            listBuild.setViewClass(ShelfBannerCompStyle1::class.java)
            listBuild.setData(list)
            // A span size of 3 gives the banner the width of three book tiles, which have span
            // size 1.
            listBuild.setSpanSize(3)
            return listBuild
        }

        override fun createAddBookItem(editMode: Int): RecyclerCell<Int> {
            val listBuild = RecyclerCell<Int>()
            listBuild.setViewClass(ShelfAddBookItemListComp::class.java)
            listBuild.setData(editMode)
            listBuild.setSpanSize(1)
            return listBuild
        }

        override fun topView(): View {
            return mViewBinding.clTop
        }

        override fun alphaTopView(): View {
            return mViewBinding.alphaTopView
        }

        override fun recyclerView(): DzRecyclerView {
            return mViewBinding.drv
        }

        override fun refreshLayout(): DzSmartRefreshLayout {
            return mViewBinding.refreshLayout
        }

        override fun editPanel(): ShelfEditPanelComp? {
            return mViewBinding.bottomLayout
        }

        override fun rootView(): View {
            return mViewBinding.root
        }

        /**
         * Every book gets the same spanCount written into firstBookItemPos, and each book becomes
         * one cell in input order. For example, 5 books with spanCount 3 give 5 cells, each with
         * firstBookItemPos set to 3. An empty list returns an empty list.
         */
        override fun createBookItems(
            data: MutableList<ShelfBookInfo>,
            spanCount: Int,
            actionListener: ShelfBookItem.ActionListener
        ): MutableList<RecyclerCell<ShelfBookInfo>> {
            val list = ArrayList<RecyclerCell<ShelfBookInfo>>()
            for (book in data) {
                book.firstBookItemPos = spanCount
                list.add(buildBookItem(book, actionListener))
            }
            return list
        }

        /**
         * Null item and null listener are passed to the cell as given, and each book cell covers
         * one column.
         */
        fun buildBookItem(item: ShelfBookInfo?, actionListener: ShelfBookItem.ActionListener?): RecyclerCell<ShelfBookInfo> {
            val listBuild = RecyclerCell<ShelfBookInfo>()
            listBuild.setViewClass(ShelfBookItemListComp::class.java)
            listBuild.setData(item)
            listBuild.setActionListener(actionListener)
            listBuild.setSpanSize(1)
            return listBuild
        }

        override fun pendantComp(): ShelfPendantComp? {
            return mViewBinding.pendant
        }
    }
}
