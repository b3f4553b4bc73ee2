/*
 * Shows a channel page made of a tag strip above a recycler list, both driven by LiveData from
 * StoreCommonChannelVM. initData starts the first load. Picking a tag stores its code in the view
 * model and calls loadData(true). rankTagData decides whether the tag strip is shown and what it
 * holds, and columnsData replaces the whole list. tagCode is the state shared between the tag
 * listener, the reload and the tag strip's selected item.
 */
package com.dz.business.store.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.data.ChannelTagBean
import com.dz.business.store.data.StoreChannelTagItem
import com.dz.business.store.databinding.StoreActivityCommonChannelBinding
import com.dz.business.store.ui.component.ChannelTagComp
import com.dz.business.store.vm.StoreCommonChannelVM
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.column.GridSpacingDecoration
import res.R

class CommonChannelActivity : BaseActivity<StoreActivityCommonChannelBinding, StoreCommonChannelVM>() {

    override fun createStatusComponent(): StatusComponent {
        // The status overlay is hosted inside flStatus with a light grey background, not
        // positioned below the title bar as in the other list pages.
        return StatusComponent(mViewBinding.flStatus).background(R.color.common_FFF8F8F8)
    }

    override fun initData() {
        mViewModel.loadData()
    }

    override fun initListener() {
        mViewBinding.compChannelTag.setActionListener(
            object : ChannelTagComp.OnTagSelectedListener {
                override fun onTagSelected(tag: StoreChannelTagItem) {
                    with(mViewBinding) {
                        // Stopping the scroll first keeps an ongoing fling from carrying the list
                        // away from the top after the jump to position 0.
                        rv.stopScroll()
                        rv.scrollToPosition(0)
                        // The code must be stored before loadData(true) runs so the reload uses
                        // the new tag; updateChannelTag later passes this same value to bindData
                        // as the selected tag.
                        mViewModel.tagCode = tag.code
                        mViewModel.loadData(true)
                    }
                }
            }
        )
    }

    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.intent?.title)
        // updateChannelList removes and re-adds every cell on each emission, so with no animator
        // the list does not play change animations on every refresh.
        mViewBinding.rv.itemAnimator = null
        addListDecoration()
    }

    private fun addListDecoration() {
        with(mViewBinding) {
            rv.addItemDecoration(GridSpacingDecoration())
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        mViewModel.rankTagData.observe(lifecycleOwner) {
            updateChannelTag(it)
        }
        mViewModel.columnsData.observe(lifecycleOwner) {
            updateChannelList(it)
        }
    }

    private fun updateChannelTag(bean: ChannelTagBean?) {
        with(mViewBinding) {
            // A null bean, a null tagList or an empty tagList all hide the strip; clipToPadding is
            // false while it is hidden and true while it is shown.
            if (bean == null || bean.tagList.isNullOrEmpty()) {
                compChannelTag.visibility = View.GONE
                rv.clipToPadding = false
            } else {
                compChannelTag.visibility = View.VISIBLE
                rv.clipToPadding = true
                compChannelTag.bindData(
                    bean,
                    mViewModel.tagCode,
                    mViewModel.intent?.title.orEmpty()
                )
            }
        }
    }

    private fun updateChannelList(list: List<RecyclerCell<*>>) {
        with(mViewBinding) {
            // Each emission rebuilds the list and picks the layout manager again: a two-column
            // staggered grid when waterfall is supported, otherwise a single vertical column.
            rv.removeAllCells()
            if (mViewModel.isWaterfallSupported) {
                rv.setStaggeredLayoutManager(2)
            } else {
                rv.setLinearVerticalLayoutManager()
            }
            rv.addCells(list)
            refreshLayout.finishDzRefresh(false)
        }
    }
}
