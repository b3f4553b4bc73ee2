/*
 * Splits a view's touch stream between a GestureDetector and its own flags so that a drag, a
 * long-press drag, a tap and a fling can be told apart. The host calls onInterceptTouchEvent from
 * its intercept hook and onTouchEvent from its touch handler. Both reset the down point and the
 * flags on ACTION_DOWN. After a long press, moves go to onLongPressMove instead of onScroll. On up
 * or cancel, at most one of onLongPressMoveEnd or onScrollEnd fires.
 */
package reader.xo.widgets

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Turns touches on a view into scroll, fling, tap and long-press callbacks. A drag becomes a
 * scroll once it passes the touch slop; onScrollEnd reports where it started and ended.
 */
class ScrollTouchHelper(private val view: View, private val listener: TouchListener) {

    interface TouchListener {
        fun onScrollStart(startX: Int, startY: Int, endX: Int, endY: Int)
        fun onScroll(distanceX: Float, distanceY: Float)
        fun onDown(x: Int, y: Int)
        fun onSingleTap(x: Int, y: Int)
        fun onLongTap(x: Int, y: Int)
        fun onLongPressMove(startX: Int, startY: Int, endX: Int, endY: Int)
        fun onFling(velocityX: Float, velocityY: Float)
        fun onScrollEnd(startX: Int, startY: Int, endX: Int, endY: Int): Boolean
        fun onLongPressMoveEnd(startX: Int, startY: Int, endX: Int, endY: Int)
    }

    /**
     * Pixel distance a move must pass on either axis before the touch is intercepted.
     */
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var downX = 0
    private var downY = 0
    /**
     * Set by the first scroll of a gesture so that onScrollStart fires once per drag. Cleared on
     * down and on up/cancel.
     */
    private var scrolling = false
    /**
     * Once set, later moves report onLongPressMove until up/cancel.
     */
    private var longPressing = false
    private var flung = false

    private val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            listener.onDown(e.x.toInt(), e.y.toInt())
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            listener.onSingleTap(e.x.toInt(), e.y.toInt())
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            longPressing = true
            listener.onLongTap(e.x.toInt(), e.y.toInt())
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (longPressing) {
                // Long-press moves always report from the down point, so the listener gets the
                // start and the current finger position.
                listener.onLongPressMove(downX, downY, e2.x.toInt(), e2.y.toInt())
                return true
            }
            if (!scrolling) {
                scrolling = true
                listener.onScrollStart(downX, downY, e2.x.toInt(), e2.y.toInt())
            }
            // These are the detector's deltas since the last scroll event (previous minus
            // current), positive when the finger moves left or up.
            listener.onScroll(distanceX, distanceY)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            flung = true
            listener.onFling(velocityX, velocityY)
            return true
        }
    })

    fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                scrolling = false
                longPressing = false
                flung = false
                detector.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // With a slop of 8, a move to downX + 9 returns true and the rest of the gesture
                // goes to onTouchEvent. That handler then sees no ACTION_DOWN, so it relies on the
                // down point and the detector state set here.
                if (Math.abs(event.y - downY) > touchSlop || Math.abs(event.x - downX) > touchSlop) return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // When the gesture ends without being intercepted, a CANCEL copy is fed to the
                // detector so it drops any pending tap or long-press for this gesture. The copy is
                // recycled afterwards.
                val cancel = MotionEvent.obtain(event)
                cancel.action = MotionEvent.ACTION_CANCEL
                detector.onTouchEvent(cancel)
                cancel.recycle()
            }
        }
        return false
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = event.x.toInt()
            downY = event.y.toInt()
            scrolling = false
            longPressing = false
            flung = false
        }
        detector.onTouchEvent(event)
        // GestureDetector reports no scrolls once it is in a long press, so moves are forwarded
        // here directly.
        if (longPressing && event.actionMasked == MotionEvent.ACTION_MOVE) {
            listener.onLongPressMove(downX, downY, event.x.toInt(), event.y.toInt())
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (longPressing) {
                listener.onLongPressMoveEnd(downX, downY, event.x.toInt(), event.y.toInt())
            } else if (scrolling) {
                listener.onScrollEnd(downX, downY, event.x.toInt(), event.y.toInt())
            }
            // Clearing both flags means the next gesture cannot inherit a scroll or long-press
            // state.
            scrolling = false
            longPressing = false
        }
        // Returns true for every event, so a host that returns this keeps getting the rest of the
        // gesture.
        return true
    }
}
