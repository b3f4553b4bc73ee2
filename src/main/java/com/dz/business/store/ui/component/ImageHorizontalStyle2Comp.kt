/*
 * Builds a horizontally scrolling row of image cards from a StoreColumn, with each item rendered
 * by ImageStyleComp at 96x73 dp. bindData writes those pixel sizes into every ColumnItem before
 * calling setListData on rv, and that is how each card's image gets its size. When the row becomes
 * exposed, it reports the first item's column source to ColumnClickTracker. onInterceptTouchEvent
 * keeps downX and downY across a gesture to decide whether the parent may take the scroll.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.column.ColumnClickTracker
import app.common.ComponentListUtils
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompImageStyle2HorizontalBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.math.abs

class ImageHorizontalStyle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreCompImageStyle2HorizontalBinding, StoreColumn>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {
        // Inside run, setPadding targets this component, so it gets left and right padding of
        // StoreColumnCells.itemSpacing.
        StoreColumnCells.run {
            setPadding(itemSpacing, 0, itemSpacing, 0)
        }
        mViewBinding.rv.run {
            // Clearing the item animator stops RecyclerView change animations when the list is
            // rebound.
            itemAnimator = null
        }
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data?.let {
            it.items?.let { l ->
                mViewBinding.rv.run {
                    // This must run before setListData, because the ImageStyleComp cells read
                    // these fields when they bind. The ColumnItem objects are changed in place.
                    l.forEach {
                        it.bookCoverWidthPx = DimenUtils.dpToPxInt(96)
                        it.bookCoverHighPx = DimenUtils.dpToPxInt(73)
                    }
                    setListData(l) { model ->
                        ComponentListUtils.buildItem(ImageStyleComp::class.java, model as? ColumnItem)
                    }
                }
            }
        }
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(nestRecyclerView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, nestRecyclerView)
    }

    override fun onExpose(exposed: Boolean) {
        try {
            if (exposed) {
                // With an empty items list, get(0) throws and the catch swallows it along with any
                // tracker error. Only exposed true reports anything.
                mData?.items?.get(0)?.let {
                    ColumnClickTracker.helper.trackColumnSource(it)
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        realItemView: View?,
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, realItemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }


    /**
     * The ACTION_DOWN position, kept so each ACTION_MOVE can compare its horizontal and vertical
     * travel against it.
     */
    private var downY = 0f
    private var downX = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Touches above rv skip this logic entirely and never block the parent.
        if (ev.y < mViewBinding.rv.top) return super.onInterceptTouchEvent(ev)

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // The row claims the gesture at once, until a move shows it is mostly vertical or
                // the gesture ends.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: dx 12 and dy 20 give 12 > 10, so the row keeps the drag. dx 8 and dy 20
                // give 8 < 10, so the parent may intercept and scroll vertically.
                val absX = abs(ev.x - downX)
                val absY = abs(ev.y - downY)

                //判断横向滚动和竖向滚动
                parent.requestDisallowInterceptTouchEvent(absX > absY * 0.5f)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
        return super.onInterceptTouchEvent(ev)
    }
}
