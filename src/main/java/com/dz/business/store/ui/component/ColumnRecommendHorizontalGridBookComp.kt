/*
 * Shows a store column's items as a horizontally scrolling strip. bindData picks a one-row or
 * two-row layout from the item count and fills the recycler with one IconTextRecommendHItemComp
 * cell per item. initView insets the strip by the shared item spacing. onExpose reports a
 * column-show event built from the first item. onInterceptTouchEvent keeps the parent from taking
 * mostly horizontal drags, using the start point saved on ACTION_DOWN.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreColumnRecommendHorizontalGridCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.track.TrackEvents
import app.resources.ResIds

class ColumnRecommendHorizontalGridBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
) : UIConstraintComponent<StoreColumnRecommendHorizontalGridCompBinding, StoreColumn>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
        val cellBuilder= StoreColumnCells.BUILDER
        setPadding(cellBuilder.itemSpacing,0,cellBuilder.itemSpacing,0)
    }


    /**
     * Reports only when isExpose is true and at least one item exists, using the first item's
     * source node and column fields. A null or empty item list reports nothing.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose){
            mData?.items?.getOrNull(0)?.let {
                TrackEvents.pushAction().columnShow().origin(it.sourceNode?.origin)
                    .channelId(it.sourceNode?.channelId)
                    .channelName(it.sourceNode?.channelName)
                    .columnId(it.outColumnId)
                    .columnName(it.outColumnName)
                    .columnDesc(it.itemDataId).report()
            }
        }
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data?.let { bean ->
            bean.items?.let {list->
                if (list.size<12) {
                    // Fewer than 12 items scroll in a single row. At 12 or more, the staggered
                    // manager with span 2 splits them over two rows, so 11 items give one row and
                    // 12 give two.
                    mViewBinding.rv.setLinearHorizontalLayoutManager()
                } else {
                    mViewBinding.rv.setStaggeredHorizontalLayoutManager(2)
                }
                mViewBinding.rv.setTag(ResIds.dzui_rv_item_width_wrap,true)

                // Each list element becomes one cell rendered by IconTextRecommendHItemComp, in
                // list order.
                mViewBinding.rv.setListData(list) {
                    RecyclerCell(
                        IconTextRecommendHItemComp::class.java,
                        it
                    )
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The touch-down point is the origin that every later ACTION_MOVE measures its
                // distances from.
                startX = ev.x
                startY = ev.y
                // 父容器不要拦截，分批给到子控件处理
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // The parent is blocked while horizontal travel exceeds half the vertical travel.
                // With dx 30 and dy 50, 30 > 25, so the strip keeps the gesture. With dx 20 and dy
                // 50, the parent may intercept for vertical scrolling.
                val intervalX = Math.abs(ev.x - startX)
                val intervalY = Math.abs(ev.y - startY)
                // 当横向滑动时，父容器不能拦截。不传递给父容器。
                parent.requestDisallowInterceptTouchEvent(intervalX > intervalY * 0.5)
            }
            // On cancel or up the block is lifted, so the parent intercepts normally again after
            // the gesture ends.
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            else -> {
            }
        }

        // Only the parent's interception is changed here; this view's own interception decision is
        // left to the superclass.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Start coordinates of the current gesture, overwritten on each ACTION_DOWN.
     */
    private var startY=0f
    private var startX=0f
}
