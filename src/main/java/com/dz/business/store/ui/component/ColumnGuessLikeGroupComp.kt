/*
 * Shows a "guess you like" group: an icon and a title over a list of BookStyleSingle2Comp cells,
 * one per child item. Each bind clears the list and rebuilds it. Every child is given the group's
 * collection dot info, with collPos set to the group's content position. A click on the action
 * area may record a source node, then routes the group's action and sets tracking properties on
 * the clicked view. Touch interception lets horizontal swipes inside the list keep the gesture
 * from the parent, while swipes that are mostly vertical, or touches above the list, stay with the
 * parent.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ui.fragments.ColorRes
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreColumnGuessLikeGroupCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import kotlin.math.abs
import app.track.source.SourceTracker
import track.buildTrackPropertiesDefaults

class ColumnGuessLikeGroupComp @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : UIConstraintComponent<StoreColumnGuessLikeGroupCompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    companion object {
        /**
         * If mData or its source node is null, no node is recorded, but routing and tracking still
         * run.
         */
        private fun onActionClick(comp: ColumnGuessLikeGroupComp, view: View) {
            comp.mData?.sourceNode?.let {
                // A null action becomes "" before extraction, and a null extracted type becomes
                // "", so the comparison below is always made on a string.
                val action = comp.mData?.action ?: ""
                val actionType = SchemeRouter.extractAction(action) ?: ""
                // For a category-list action the origin is set to "flyj" and only the channel
                // fields are copied; the column fields stay unset.
                if (actionType == "book_category_list") {
                    val sn = SourceNode().apply {
                        origin = "flyj"
                        channelId = it.channelId
                        channelPos = it.channelPos
                        contentType = actionType
                    }
                    SourceTracker.record(sn)
                } else {
                    // For every other action the item's own origin and all of its channel and
                    // column fields are copied.
                    val sn = SourceNode().apply {
                        origin = it.origin
                        channelId = it.channelId
                        channelPos = it.channelPos
                        channelName = it.channelName
                        columnId = it.columnId
                        columnPos = it.columnPos
                        columnName = it.columnName
                        contentType = actionType
                    }
                    SourceTracker.record(sn)
                }
            }
            // Routing runs whether or not a node was recorded.
            SchemeRouter.routeUrl(comp.mData?.action)

            view.buildTrackPropertiesDefaults(
                    title = comp.mData?.title,
                    channelId = comp.mData?.sourceNode?.channelId,
                    channelName = comp.mData?.sourceNode?.channelName,
                    columnId = comp.mData?.sourceNode?.columnId,
                    columnName = comp.mData?.sourceNode?.columnName
            )
        }
    }

    /**
     * These hold the coordinates of the last ACTION_DOWN. ACTION_MOVE measures how far the finger
     * has moved from this point.
     */
    var touchStartX = 0f
    var touchStartY = 0f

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
        // The card background is set in initData, not on each bind.
        mViewBinding.clRoot.setBackgroundColor(ContextCompat.getColor(context, ColorRes.common_card_FFFFFFFF))
    }

    override fun initListener() {
        registerClickAction(mViewBinding.llAction) { view ->
            onActionClick(this, view)
        }
    }

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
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

    // 列表区域内横向滑动时, 阻止父布局拦截事件
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The start point is stored even when the touch begins above the list. Otherwise a move
        // that later enters the list would be measured from an old point.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            touchStartX = ev.x
            touchStartY = ev.y
        }
        // Events above the list's top edge get default handling, and the parent's disallow flag is
        // left unchanged.
        if (ev.y < mViewBinding.rv.top) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
                touchStartY = ev.y
                // On down, the parent is blocked from intercepting until the move direction is
                // known.
                parent.requestDisallowInterceptTouchEvent(true) // 防止被上层拦截
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - touchStartX)
                val dy = abs(ev.y - touchStartY)
                // A move counts as horizontal when dx is more than half of dy. With dx=30 and
                // dy=50, 30 > 25, so the parent stays blocked. With dx=20 and dy=50 it is not
                // horizontal, and the parent may take the vertical scroll.
                val isHorizontal = dx > dy * 0.5
                parent.requestDisallowInterceptTouchEvent(isHorizontal)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The flag is released at the end of each gesture, so the next gesture starts
                // unblocked.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // This view never intercepts by itself; it only switches the parent's flag.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {}

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data ?: return
        mViewBinding.run {
            ivIcon.loadImage(data.img)
            tvTitle.text = data.title
            // The list is cleared first, so a rebind replaces the cells instead of adding to them.
            rv.removeAllCells()
            // Null or empty items leave the list cleared.
            data.items?.takeIf { it.isNotEmpty() }?.let {
                val compList = arrayListOf<RecyclerCell<ColumnItem>>()

                it.forEach {
                    val columnItem = RecyclerCell<ColumnItem>()
                    columnItem.cellClass = BookStyleSingle2Comp::class.java
                    // apply returns the same object, so every child shares one dot info instance,
                    // and each pass sets collPos to the same value. If the group has no dot info,
                    // every child gets null.
                    it.sCollectionDotInfoVo = data.collectionDotInfoVo.apply {
                        this?.collPos = data.sourceNode?.contentPos
                    }
                    columnItem.data = it
                    compList.add(columnItem)
                }
                // All cells are added in one call after the loop.
                rv.addCells(compList)
            }
        }
    }
}
