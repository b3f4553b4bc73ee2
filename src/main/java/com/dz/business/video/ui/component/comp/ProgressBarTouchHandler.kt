/*
 * Turns raw touch events on the progress bar component into seek gestures and reports them to an
 * OnSeekListener. On ACTION_DOWN, handleTouchEvent checks whether the touch landed on the
 * component or in a 50dp band below it, and ignores the rest of the gesture if it did not.
 * Otherwise it records the down point and starting progress, marks the gesture horizontal once
 * movement passes the touch slop, moves the SeekBar while dragging, and reports the stop on UP or
 * CANCEL. isDragging feeds shouldConsumeTouch, so an interceptor can claim events only during a
 * drag. Every reported position is a fraction times duration, so updateDuration must run first.
 */
package com.dz.business.video.ui.component.comp

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.SeekBar
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger

class ProgressBarTouchHandler(val progressBarComp: ProgressBarComp) {
    /**
     * True from the first in-bounds ACTION_DOWN until UP, CANCEL, reset or unbind; while it is
     * true, a repeated DOWN keeps the original dragStartX and downProgress.
     */
    var touchActive: Boolean = false
    var dragStartX: Float = 0f
    /**
     * Progress fraction at gesture start, from 0 to 1; for example, progress 300 of max 1000 gives
     * 0.3. It is also the source of the reported seek start position.
     */
    var downProgress: Float = 0f
    /**
     * Turns a fraction into a stream position; it stays 0 until updateDuration is called, so every
     * position reported before then is 0.
     */
    var duration: Long = 0
    val seekBar: SeekBar
    var downX: Float = 0f
    var downY: Float = 0f
    var touchDownIn = false
    var horizontalMove = false
    var seekListener: ProgressBarComp.OnSeekListener? = null
    var currentX  = 0f
    var currentY = 0f
    /**
     * Replaced on every handled event by the system's scaled touch slop before the horizontal test
     * runs, so the initial 50 never decides a drag.
     */
    var MIN_DISTANCE = 50

    init {
        seekBar = progressBarComp.mViewBinding.seekBar
    }

    /** A horizontal drag that started on the bar is in progress. */
    val isDragging: Boolean
        get() = touchActive && horizontalMove

    /** A gesture that started on the bar is in progress (drag or not). */
    val isTouching: Boolean
        get() = touchActive && touchDownIn

    /** The interceptor consumes the event only while dragging the bar. */
    fun shouldConsumeTouch(): Boolean = isDragging

    fun handleTouch(event: MotionEvent) = handleTouchEvent(event)

    fun updateDuration(duration: Long) {
        this.duration = duration
    }

    fun setOnSeekListener(listener: ProgressBarComp.OnSeekListener?) {
        seekListener = listener
    }

    /** Drops the listener and any gesture state (the bar is being detached). */
    fun unbind() {
        seekListener = null
        touchActive = false
        touchDownIn = false
        horizontalMove = false
    }

    /**
     * Unlike unbind, this hands interception back to the parent, and it keeps the listener.
     */
    fun reset() {
        this.touchActive = false
        this.touchDownIn = false
        this.horizontalMove = false
        progressBarComp.parent.requestDisallowInterceptTouchEvent(false)
    }

    fun handleTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Decided once per gesture; later events reuse this answer, so a drag that leaves the
            // bar keeps seeking.
            touchDownIn = isInside(progressBarComp, event)
        }
        Logger.d("ProgressBarComp", "handleTouchEvent  event.action=" + event.action + " touchDownIn=" + touchDownIn)
        if (!touchDownIn) {
            return
        }
        MIN_DISTANCE = ViewConfiguration.get(seekBar.getContext()).getScaledTouchSlop()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                Logger.d("ProgressBarComp", "handleTouchEvent  event=ACTION_DOWN  MIN_DISTANCE= " + MIN_DISTANCE)
                if (!touchActive) {
                    touchActive = true
                    dragStartX = event.x
                    downProgress = seekBar.progress.toFloat() / seekBar.max
                }
            }

            MotionEvent.ACTION_MOVE -> {
                currentX = event.x
                currentY = event.y
                val offsetX = currentX - downX
                val offsetY = currentY - downY
                Logger.d(
                    "ProgressBarComp",
                    "handleTouchEvent  event=move x = $offsetX y=$offsetY MIN_DISTANCE= $MIN_DISTANCE"
                )
                //判断是否为水平滑动
                if (Math.abs(offsetX.toDouble()) > MIN_DISTANCE && Math.abs(offsetX) > Math.abs(offsetY) &&
                    Math.abs(offsetY) < MIN_DISTANCE
                ) {
                    // Latched: once set, later small or vertical moves do not clear it until the
                    // gesture ends.
                    horizontalMove = true
                }

                if (touchActive && horizontalMove) {
                    // Distance is measured from dragStartX rather than downX, and onUserSeekStart
                    // fires on every move past the slop, not just once.
                    if (Math.abs(event.x - dragStartX) > ViewConfiguration.get(progressBarComp.getContext())
                            .getScaledTouchSlop())
                    {
                        seekListener?.onUserSeekStart()

                        // Clamped fraction equals start progress plus drag distance over bar
                        // width: 0.3 + 100px / 1000px = 0.4. With max 1000 the progress becomes
                        // 400, and a duration of 60000 peeks at 24000.
                        val pos = Math.max(
                            0f,
                            Math.min(1f, downProgress + (event.x - dragStartX) / seekBar.width)
                        )
                        seekBar.progress = (seekBar.max * pos).toInt()
                        val streamPosition = ((pos * duration).toInt()).toLong()
                        seekListener?.onUserSeekPeeking(streamPosition)
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (touchActive && horizontalMove) {
                    // Stop is reported only for a horizontal drag. The source comes from
                    // downProgress and the target from the bar's current progress; for example,
                    // 0.3 and 400/1000 with duration 60000 give 18000 and 24000.
                    val sourcePosition = (downProgress * duration).toLong()
                    val targetPosition = (seekBar.progress.toFloat() / seekBar.max * duration).toLong()
                    seekListener?.onUserSeekStop(sourcePosition, targetPosition)
                }
                touchActive = false
                touchDownIn = false
                horizontalMove = false
                // Releases the parent's interception lock, as reset does, so the parent can take
                // the next vertical gesture.
                progressBarComp.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        Logger.d("ProgressBarComp", "handleTouchEvent  event=" + describeAction(event) + " ")
    }

    /**
     * Maps the four handled actions to names and any other code to "ACTION_" plus its number, for
     * log output.
     */
    fun describeAction(ev: MotionEvent?): String {
        if (ev == null) return "null"
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> "ACTION_DOWN"
            MotionEvent.ACTION_UP -> "ACTION_UP"
            MotionEvent.ACTION_MOVE -> "ACTION_MOVE"
            MotionEvent.ACTION_CANCEL -> "ACTION_CANCEL"
            else -> "ACTION_" + ev.action
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle. Edges count as inside,
     * and the bottom edge is extended by 50dp so touches just under the bar still start a gesture.
     */
    private fun isInside(view: View?, ev: MotionEvent): Boolean {
        if (view == null) return false
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val vx = loc[0]
        val vy = loc[1]
        return x >= vx && x <= vx + view.width && y >= vy && y <= vy + view.height + DimenUtils.dpToPx(
            50
        )
    }
}
