/*
 * Keeps a scroll ratio from 0 to 1 that places a 40dp rounded thumb on the bar. While no drag is
 * under way, the attached RecyclerView's scroll listener sets the ratio from the list's offset.
 * While dragging, the touch sets the ratio and scrolls the list to the matching item, and the
 * listener ignores the scrolls this causes. Lifting or cancelling ends the drag and calls the stop
 * listener. setRecyclerView must come first; with no list, touches are ignored.
 */
package com.dz.foundation.ui.view.fastscroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A draggable thumb beside a long list (a catalog): it follows the list's scroll, dragging it
 * scrolls the list to the same share of its length, and letting go tells the stop listener.
 */
class FastScrollerBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null
    private var stopListener: (() -> Unit)? = null
    private var nightStyle = false
    private var ratio = 0f
    private var dragging = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumb = RectF()
    private val density = context.resources.displayMetrics.density

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dragging) return
            // The scrollable distance: with range 5000 and extent 1000, an offset of 2000 gives a
            // ratio of 0.5. A list that fits on screen gives 0.
            val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
            ratio = if (range > 0) recyclerView.computeVerticalScrollOffset().toFloat() / range else 0f
            invalidate()
        }
    }

    fun setRecyclerView(rv: RecyclerView) {
        // Detaches from the previous list, so only one list moves the thumb.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = rv
        rv.addOnScrollListener(scrollListener)
    }

    fun setStopScrollListener(listener: () -> Unit) {
        stopListener = listener
    }

    fun setBarIsNightStyle(night: Boolean) {
        nightStyle = night
        invalidate()
    }

    private fun thumbHeight() = 40 * density

    override fun onDraw(canvas: Canvas) {
        val h = thumbHeight()
        // The thumb travels the height minus its own height, so a ratio of 1 puts its bottom at
        // the view's bottom.
        val top = (height - h) * ratio
        thumb.set(0f, top, width.toFloat(), top + h)
        // Night style draws a darker grey thumb.
        paint.color = if (nightStyle) 0xFF555555.toInt() else 0xFFCCCCCC.toInt()
        canvas.drawRoundRect(thumb, width / 2f, width / 2f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rv = recyclerView ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                dragging = true
                val h = thumbHeight()
                // Centres the thumb on the finger: on a 400px bar with an 80px thumb, y=200 gives
                // (200-40)/320 = 0.5.
                ratio = ((event.y - h / 2) / (height - h)).coerceIn(0f, 1f)
                val count = rv.adapter?.itemCount ?: 0
                if (count > 0) {
                    // Converts the ratio to an item: 0.5 of 101 items is position 50, and 1 gives
                    // the last item. A LinearLayoutManager puts that item at the top; other layout
                    // managers use scrollToPosition.
                    val position = (ratio * (count - 1)).toInt()
                    (rv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                        ?: rv.scrollToPosition(position)
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Once dragging is cleared, list scrolls move the thumb again; the ratio stays as
                // dragged until the next scroll event.
                dragging = false
                stopListener?.invoke()
                return true
            }
        }
        // Other actions go to View's default handling.
        return super.onTouchEvent(event)
    }
}
