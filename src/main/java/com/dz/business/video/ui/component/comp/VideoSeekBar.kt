/*
 * Seek bar that claims horizontal drags from its parent and can draw one extra dot at a fractional
 * position along its width. dispatchTouchEvent adjusts the parent's interception before passing
 * the event on, and setPayPointData supplies what onDraw draws.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class VideoSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    private var hasPayPoint = false
    private var payPointRadius = 0f
    private val payPointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var payPointRatio: Double = 0.0
    /**
     * Position of the previous event of any kind, so move deltas are measured per event rather
     * than from the down point.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    init {
        payPointPaint.setColor(Color.parseColor("#FFFFCF96"))
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val currentX = event.x
        val currentY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = currentX - lastTouchX
                val dy = currentY - lastTouchY
                // A step more horizontal than vertical blocks the parent from intercepting; a
                // later vertical step does not undo this, only the next DOWN does.
                if (Math.abs(dx) > Math.abs(dy)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        lastTouchX = currentX
        lastTouchY = currentY
        return super.dispatchTouchEvent(event)
    }

    fun setPayPointData(radius: Float, ratio: Double) {
        // A zero or negative ratio hides the dot but keeps the old radius and ratio.
        if (ratio <= 0) {
            hasPayPoint = false
        } else {
            hasPayPoint = true
            payPointRadius = radius
            payPointRatio = ratio
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hasPayPoint) {
            // 绘制付费点圆点
            val cx = width * payPointRatio
            val cy = paddingTop + payPointRadius
            canvas.drawCircle(cx.toFloat(), cy, payPointRadius, payPointPaint)
        }
    }

}
