/*
 * Shows a book list whose first cell is a filter header, with book cells below it loaded page by
 * page through StoreBookFilterVM. Loads start on first open, on load-more, on a filter change and
 * on the error cell's retry. Each result arrives through listLiveData, where page 1 clears every
 * cell after the header before appending. The view model's items list mirrors the cells so they
 * can be re-added as they are. Once the header scrolls away, a top layer shows the current filter
 * description, and tapping it reopens the overlay filter component.
 */
package com.dz.business.store.ui.page

import app.base.ui.UiHelper
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.vm.RequestCallback
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.data.ArithmeticBookEndVo
import com.dz.business.store.databinding.StoreActivityBookFilterBinding
import com.dz.business.store.ui.component.BookFilterComp
import com.dz.business.store.ui.component.BookNetErrorComp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.vm.StoreBookFilterVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.CellScrollHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils
import ui.fragments.ColorRes

class BookFilterActivity :
    BaseActivity<StoreActivityBookFilterBinding, StoreBookFilterVM>() {
    /**
     * Decoration currently attached to rv, kept so resetItemDecoration can remove it before adding
     * a new one.
     */
    private var itemDecoration: ItemOffsetDecoration? = null
    /**
     * Created in initData; after a filter change its update is run on rv once the new results are
     * in.
     */
    var recyclerHelper: CellScrollHelper? = null

    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.create(this).bellow(mViewBinding.titleBar)
            .background(ColorRes.common_FFF8F8F8)
    }

    /**
     * Removing the old decoration first means repeated calls never stack offsets.
     */
    fun resetItemDecoration() {
        itemDecoration?.let {
            mViewBinding.rv.removeItemDecoration(it)
        }
        itemDecoration = ItemOffsetDecoration()
        mViewBinding.rv.addItemDecoration(itemDecoration!!)
    }

    override fun initData() {
        recyclerHelper = CellScrollHelper()
        // Requests page 1 only when the view model holds no filter data yet; otherwise nothing is
        // loaded here.
        if (mViewModel.filterLiveData.value == null) {
            mViewModel.page = 1
            mViewModel.loadBooks()
        }
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // The page advances only when hasMore is 1; otherwise loadBooks runs again with the
            // same page.
            if (mViewModel.hasMore == 1) {
                mViewModel.page = mViewModel.page + 1
            }
            mViewModel.loadBooks()
        }

        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Position 0 is the filter header, so once it has left the screen the top layer
                // takes its place and shows the filter description.
                if (firstVisibleItemPosition >= 1) {
                    mViewBinding.tvSelected.text = mViewBinding.bookFilterComp.desc
                    mViewBinding.clTopLayer.visibility = View.VISIBLE
                } else {
                    mViewBinding.clTopLayer.visibility = View.GONE
                }
                // Every scroll event hides the overlay filter component, including one opened from
                // the top layer.
                mViewBinding.bookFilterComp.visibility = View.GONE
            }
        })
        UiHelper.bindClick(this, mViewBinding.clTopLayer) {
            // Halting the scroll first stops further onScrolled calls from hiding the overlay just
            // shown.
            mViewBinding.rv.stopScroll()
            mViewBinding.bookFilterComp.visibility = View.VISIBLE
            mViewBinding.bookFilterComp.bindData(mViewModel.filterLiveData.value)
        }
        mViewBinding.bookFilterComp.apply {
            setActionListener(object : BookFilterComp.FilterListener {
                override fun onFilterChanged(data: ArithmeticBookEndVo) {
                    // Tells the listLiveData observer to run recyclerHelper.update once this
                    // reload is delivered.
                    mViewModel.loading = true
                    this@BookFilterActivity.mViewBinding.rv.scrollToPosition(0)
                    // The header cell at position 0 gets the new filter data before page 1 is
                    // reloaded.
                    this@BookFilterActivity.mViewBinding.rv.updateCell(0, data)
                    mViewModel.page = 1
                    mViewModel.loadBooks()
                }
            })
        }
    }

    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.getRouteIntent()?.title)
        mViewBinding.rv.itemAnimator = null
        resetItemDecoration()
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        mViewModel.filterLiveData.observe(owner) {
            mViewBinding.bookFilterComp.bindData(it)
        }
        mViewModel.listLiveData.observe(owner) {
            // When dataLoaded is true the value is a freshly loaded page; otherwise the cached
            // items are added to rv as they are.
            if (mViewModel.dataLoaded) {
                // Page 1 replaces the results: cells from position 1 on are removed, and every
                // item that is not the BookFilterComp header is dropped.
                if (mViewModel.page == 1) {
                    mViewBinding.rv.removeCellsFormPosition(1)
                    // keep only the filter header cell
                    mViewModel.items.removeAll {
                        it.cellClass != BookFilterComp::class.java
                    }
                }
                mViewBinding.rv.addCells(it)
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore == 1)

                mViewModel.items.addAll(it)
                // Cleared so that a later emission takes the else branch unless the view model
                // sets it again.
                mViewModel.dataLoaded = false
            } else {
                mViewBinding.rv.addCells(mViewModel.items)
                mViewBinding.refreshLayout.finishDzLoadMoreSuccess(mViewModel.hasMore == 1)
            }
            if (mViewModel.loading) {
                mViewModel.loading = false
                recyclerHelper?.update(mViewBinding.rv)
            }
        }
        mViewModel.bindView(owner,
            object : RequestCallback {
                override fun onLoading(isLoading: Boolean) {
                }

                override fun onRetry() {
                }

                override fun onError(e: RequestException, execCallBack: Boolean) {
                    // When execCallBack is true only a toast is shown. Otherwise, with no filter
                    // data the whole page shows the error; with filter data an error cell appears
                    // under the header.
                    if (execCallBack) {
                        ToastUtils.showNonEmpty(e.message)
                    } else {
                        if (mViewModel.filterLiveData.value == null) {
                            mViewModel.statusComponent.showError(e).submit()
                        } else {
                            addNetErrorCell()
                        }
                    }
                    // The load-more indicator is ended as failed only if one is running.
                    if (mViewBinding.refreshLayout.isLoading()) {
                        mViewBinding.refreshLayout.finishDzLoadMoreFail()
                    }
                }
            })

    }

    /**
     * Replaces all result cells with a single BookNetErrorComp, mirrored in items. Its retry
     * reloads from page 1.
     */
    private fun addNetErrorCell() {
        mViewBinding.rv.removeCellsFormPosition(1)
        // keep only the filter header cell
        mViewModel.items.removeAll {
            it.cellClass != BookFilterComp::class.java
        }
        val newCell = RecyclerCell<Any>().apply {
            cellClass = BookNetErrorComp::class.java
            setActionListener2(object : BookNetErrorComp.ActionListener2 {
                override fun onRetry() {
                    mViewModel.page = 1
                    mViewModel.loadBooks()
                }
            })
        }
        mViewBinding.rv.addCell(newCell)
        mViewModel.items.add(newCell)
    }

    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
        ) {
            // BookStyleSingle1Comp views get a top offset of 16dp at adapter position 1, the first
            // book under the header, and 20dp elsewhere. Other views get no offset.
            val pos = parent.getChildAdapterPosition(view)
            if (view is BookStyleSingle1Comp) {
                outRect.top =
                    if (pos == 1) DimenUtils.dpToPxInt(16) else DimenUtils.dpToPxInt(20)
            }
        }
    }
}
