/*
 * Shows a titled, horizontally scrolling grid of BookStyleHorizontalGridComp cells. The layout
 * manager is set with a count of 3 on each bind. LeftEdgeSnapHelper, attached once in initData,
 * lines the snapped item up with the list's left padding. bindData marks the last group of up to
 * three items, which the code's own comment calls the rightmost column, with isLastRow. Touch
 * interception blocks the parent while a swipe is mostly horizontal, anywhere in this view. The
 * exposure overrides hand the view to RecyclerViewHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreColumnHorizontalGridCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.math.abs
import app.resources.ResIds

class ColumnHorizontalGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreColumnHorizontalGridCompBinding, StoreColumn>(
    context,
    attrs,
    defStyleAttr
) {

    companion object {

        /**
         * Each item tag becomes a cell of BookStyleHorizontalGridComp.
         */
        private fun createGridCell(itemTag: Any?): RecyclerCell<Any?> {
            return RecyclerCell(BookStyleHorizontalGridComp::class.java, itemTag)
        }
    }

    /**
     * LinearSnapHelper still chooses the target view, the child nearest the center. Only the
     * distance changes: the target's left edge moves to the padding edge. For left=180 and
     * paddingLeft=12 the list scrolls 168 px along x and 0 along y.
     */
    class LeftEdgeSnapHelper : LinearSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
        ): kotlin.IntArray? {
            return intArrayOf(targetView.left - layoutManager.paddingLeft, 0)
        }
    }

    override fun initData() {
        // The snap helper is attached at init, before any data is bound.
        LeftEdgeSnapHelper().attachToRecyclerView(mViewBinding.rv)
    }

    override fun initView() {
        // Only horizontal padding is applied, itemSpacing on both sides.
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
    }

    override fun initListener() {}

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

    // 横向滑动时, 阻止父布局拦截事件
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Unlike the guess-like group, there is no area check, so every gesture in this view is
        // handled.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
                touchStartY = ev.y
                parent.requestDisallowInterceptTouchEvent(true) // 防止被上层拦截
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - touchStartX)
                val dy = abs(ev.y - touchStartY)
                // A move counts as horizontal when dx is more than half of dy. With dx=30 and
                // dy=50 the parent stays blocked; with dx=20 and dy=50 the parent may intercept.
                val isHorizontal = dx > dy * 0.5
                parent.requestDisallowInterceptTouchEvent(isHorizontal)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // This view itself never intercepts; it only changes the parent's flag.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * These hold the last ACTION_DOWN position, which ACTION_MOVE compares against.
     */
    var touchStartX = 0f
    var touchStartY = 0f

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data ?: return
        // Null items bind as an empty list, so the title is set and the old items are cleared.
        val dataList = data.items.orEmpty()
        mViewBinding.run {
            title.text = data.title
            // The layout manager is set again with 3 on every bind, before the list data.
            rv.setGridHorizontalLayoutManager(3)
            // The list gets the tag true under dzui_rv_item_width_wrap before its data is set.
            rv.setTag(ResIds.dzui_rv_item_width_wrap, true)
            // 标记最右一列的条目
            dataList.forEachIndexed { index, item ->
                val columnCount = 3
                // The size of the last group is size % 3, or 3 when it divides evenly. For 7 items
                // leftCount is 1, so only index 6 is flagged. For 9 items indices 6 to 8 are
                // flagged. For 2 items both are flagged. An empty list flags nothing.
                val fakeCount = dataList.size % columnCount
                val leftCount = if (fakeCount == 0) columnCount else fakeCount
                item.isLastRow = index >= dataList.size - leftCount
            }
            // The isLastRow flags are all set before setListData hands the items to the cells.
            rv.setListData(dataList) { itemTag ->
                createGridCell(itemTag)
            }
        }
    }

}
