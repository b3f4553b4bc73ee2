/*
 * Shelf page for this style. It gives the base shelf fragment a ShelfPageAdapter that maps this
 * layout's binding views and builds the recycler cells. Book entries become single-span
 * ShelfBookItemListComp cells, the header is a three-span ShelfBookHeaderCompStyle1 cell, and the
 * add-book slot is a single-span cell. Taps on the bottom edit panel's exit and delete buttons are
 * routed to exitEditMode and confirmDelete. This style has no top bar, footer or pendant, so those
 * getters return null.
 */
package shelf.impl

import android.view.View
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.shelf.databinding.ShelfEditPanelCompBinding
import com.dz.business.shelf.ui.component.ShelfBookCover
import com.dz.business.shelf.ui.component.ShelfEditPanelComp
import com.dz.business.shelf.ui.component.ShelfPendantComp
import com.dz.business.shelf.ui.page.ShelfBaseFragment
import com.dz.business.shelf.ui.page.ShelfPageView
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.styles.style1.databinding.Style1ShelfFragmentBinding
import com.dz.business.styles.style1.shelf.component.ShelfAddBookItemListComp
import com.dz.business.styles.style1.shelf.component.ShelfBookHeaderCompStyle1
import com.dz.business.styles.style1.shelf.component.ShelfBookItemListComp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

class ShelfFragment : ShelfBaseFragment<Style1ShelfFragmentBinding, ShelfVM>() {

    /**
     * The base fragment obtains its shelf view from here, so every view lookup and cell factory
     * below belongs to this adapter.
     */
    override fun buildShelfView(): ShelfPageView = ShelfPageAdapter()

    override fun initView() {
        // The base setup runs first; the item animator is cleared afterwards.
        super.initView()
        // 关闭列表的默认条目动画
        shelfView.getRecyclerView().itemAnimator = null
    }

    override fun initListener() {
        super.initListener()
        // The cast assumes bottomLayout's binding is a ShelfEditPanelCompBinding and throws
        // ClassCastException otherwise.
        val editPanel = viewBinding.bottomLayout.mViewBinding as ShelfEditPanelCompBinding
        editPanel.tvExitEdit.bindClick { exitEditMode() }
        editPanel.tvDelete.bindClick { confirmDelete() }
    }

    inner class ShelfPageAdapter : ShelfPageView {
        override fun buildBookItems(
            data: List<ShelfBookInfo>,
            editMode: Int,
            actionListener: ShelfBookCover.BookCoverCallback
        ): List<RecyclerCell<ShelfBookInfo>> = data.map { info ->
            info.firstBookItemPos = editMode
            createBookItem(info, actionListener)
        }.toMutableList()

        override fun getTopBarView() = null
        override fun getFooterView() = null

        /**
         * The header cell has an empty string as its data and a span count of 3.
         */
        override fun getHeaderItem(): RecyclerCell<*> = RecyclerCell<String>().apply {
            setCellClass(ShelfBookHeaderCompStyle1::class.java)
            data = ""
            spanCount = 3
        }

        /**
         * The given Int becomes the cell's data unchanged.
         */
        override fun getSpaceItem(data: Int): RecyclerCell<Int> = RecyclerCell<Int>().apply {
            setCellClass(ShelfAddBookItemListComp::class.java)
            this.data = data
            spanCount = 1
        }

        override fun getRefreshLayout(): DzSmartRefreshLayout = viewBinding.refreshLayout
        override fun getRecyclerView(): DzRecyclerView = viewBinding.drv
        override fun getRootView(): View = viewBinding.root
        /**
         * This style has no pendant component.
         */
        override fun getPendant(): ShelfPendantComp? = null
        override fun getEditPanel(): ShelfEditPanelComp = viewBinding.bottomLayout

        private fun createBookItem(
            data: ShelfBookInfo,
            actionListener: ShelfBookCover.BookCoverCallback
        ): RecyclerCell<ShelfBookInfo> = RecyclerCell<ShelfBookInfo>().apply {
            // Each book cell carries the shared action listener, so cover callbacks from every
            // item reach the same handler.
            setCellClass(ShelfBookItemListComp::class.java)
            this.data = data
            setActionListener(actionListener)
            spanCount = 1
        }
    }
}
