/*
 * Shows a store column as a title, an optional "more" link, a countdown and a list of book cells,
 * each built with ColumnFreeBookComp. bindData fills these views from a StoreColumn. The click
 * handler set in initListener reads the same bound data: it copies the channel and column fields
 * of the first item's source node into a new node with origin "nsc", records that node, then
 * routes the column's action. Every exposure and nested-list override hands this component to
 * RecyclerViewHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import banner.GridSpacingDecoration
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompColumnFreeBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.common.ComponentListUtils
import common.nonNullString
import app.track.source.SourceTracker
import track.buildTrackPropertiesDefaults

class ColumnFreeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreCompColumnFreeBinding, StoreColumn>(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used as the cell factory in setListData, so each item tag becomes one cell of
         * ColumnFreeBookComp.
         */
        private fun createBookCell(itemTag: Any?): RecyclerCell<Any?> {
            return ComponentListUtils.buildItem(ColumnFreeBookComp::class.java, itemTag)
        }

        /**
         * Returns without routing or tracking if the action is null or empty, if there are no
         * items, or if the first item has no source node. The channel and column values always
         * come from the first item only.
         */
        private fun onMoreClick(comp: ColumnFreeComp, view: View) {
            val action = comp.mData?.action.takeIf { !TextUtils.isEmpty(it) } ?: return
            val item = comp.mData?.items?.firstOrNull() ?: return
            val sourceNode = item.sourceNode ?: return
            val sn = SourceNode().apply {
                origin = "nsc"
                channelId = sourceNode.channelId
                channelPos = sourceNode.channelPos
                channelName = sourceNode.channelName
                columnPos = sourceNode.columnPos
                columnId = sourceNode.columnId
                columnName = sourceNode.columnName
                // The content type is taken from the action itself through
                // SchemeRouter.extractAction.
                contentType = SchemeRouter.extractAction(action)
            }
            // The node is recorded before routeUrl is called.
            SourceTracker.record(sn)
            SchemeRouter.routeUrl(action)

            // Tracking properties go on tvMore, not on the view argument, and carry the same
            // channel and column values as the recorded node.
            comp.mViewBinding.tvMore.buildTrackPropertiesDefaults(
                channelId = sourceNode.channelId,
                channelName = sourceNode.channelName,
                columnId = sourceNode.columnId,
                columnName = sourceNode.columnName
            )
        }
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(item: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, item)
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) { view ->
            onMoreClick(this, view)
        }
    }

    override fun initView() {
        // Only horizontal padding is applied, itemSpacing on both sides.
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)

        mViewBinding.rv.run {
            // With no item animator, the RecyclerView does not animate items when setListData
            // replaces the list.
            itemAnimator = null
            // Both sizes are converted from dp to pixels before they are passed to the decoration.
            addItemDecoration(
                GridSpacingDecoration(
                    DimenUtils.dpToPxInt(73),
                    DimenUtils.dpToPxInt(10)
                )
            )
        }
    }

    override fun nestExpose(nestView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestView)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        nestView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, rv, nestView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // After super.bindData, null data leaves every view showing its previous content.
        val column = data ?: return
        mViewBinding.tvTitle.text = column.title.nonNullString()
        // A null or empty subtitle hides the link with GONE, so it takes no space.
        val tvMoreName = column.subTitle.takeIf { !TextUtils.isEmpty(it) }
        if (tvMoreName != null) {
            mViewBinding.tvMore.visibility = View.VISIBLE
            mViewBinding.tvMore.text = tvMoreName
        } else {
            mViewBinding.tvMore.visibility = View.GONE
        }
        // The countdown is bound before the item check, so it updates even when the column has no
        // items.
        mViewBinding.compTimeCount.bindData(column.countDown)
        // When items is null the list keeps what it showed before; an empty list is still passed
        // on.
        val dataList = column.items ?: return
        mViewBinding.rv.setListData(dataList) { itemTag ->
            createBookCell(itemTag)
        }
    }
}
