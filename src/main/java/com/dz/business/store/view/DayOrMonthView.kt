/*
 * Draws a two-segment day/month toggle: a rounded track, a sliding rounded thumb with a thin
 * border, and two labels, with the label under the thumb colored as selected. onSizeChanged fixes
 * the track and thumb geometry, and thumbOffset is the one value onDraw reads to place the thumb.
 * A click on the unselected half flips status, notifies statusListener at once, then animates
 * thumbOffset to the new end while each frame redraws. onTouchEvent swallows touches on the
 * selected half, so tapping the side already chosen does nothing. setInitStatus sets the state
 * without animating or notifying.
 */
package com.dz.business.store.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.DimenUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import ui.fragments.ColorRes

class DayOrMonthView(context: Context?, attrs: AttributeSet?) : View(
    context, attrs
) {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var thumbWidth: Int = 0
    /**
     * Left edge of the thumb in pixels: 0 at the day end, viewWidth - thumbWidth at the month end,
     * and values between these while sliding.
     */
    private var thumbOffset: Float = 0f
    private var slideAnimator: ValueAnimator? = null

    private var status: Int = STATUS_DAY

    /**
     * Shared by the track and the thumb, so both have the same corner rounding.
     */
    private val cornerRadius: Float = DimenUtils.dpToPxValue(15f)

    /**
     * Gap between the track edge and the thumb on all four sides.
     */
    private val inset: Float = DimenUtils.dpToPxValue(1f)

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            setStyle(Paint.Style.FILL)
        }
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            textSize = DimenUtils.dpToPxValue(13f)
            isFakeBoldText = false
            textAlign = Paint.Align.CENTER
        }

    private val fontMetrics = Paint.FontMetrics()

    var statusListener: StatusListener? = null
    var textSelectColorId: Int? = null

    /**
     * Resolved again on every access, so a change to textSelectColorId shows on the next draw;
     * falls back to common_FFE55749 when unset.
     */
    private val textSelectColor: Int
        get() = ContextCompat.getColor(context, textSelectColorId ?: ColorRes.common_FFE55749)

    init {
        // Fires only when onTouchEvent passes the event on to super, which happens only for taps
        // on the unselected half.
        setOnClickListener { nbsV ->
            NBSActionInstrumentation.onClickEventEnter(nbsV)
            toggleStatus()
            SensorsDataAutoTrackHelper.trackViewOnClick(nbsV)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    fun toggleStatus() {
        // 切换状态
        status = if (status == STATUS_DAY) STATUS_MONTH else STATUS_DAY
        // Listeners get the new status before the slide starts, not when it finishes.
        statusListener?.onStatusChanged(status)

        // 目标偏移：日榜0，月榜移动到 viewWidth - thumbWidth
        val target = if (status == STATUS_DAY) 0f else (viewWidth - thumbWidth).toFloat()

        // Cancelling the old animator and starting from the current thumbOffset lets a toggle
        // during a slide reverse smoothly from where the thumb is, instead of two animators
        // writing thumbOffset.
        slideAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(thumbOffset, target)
        slideAnimator = animator
        animator.setDuration(200)
        animator.addUpdateListener { animation ->
            thumbOffset = animation.getAnimatedValue() as Float
            invalidate() // 触发重绘
        }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        // 绘制外层圆角背景
        fillPaint.color = ContextCompat.getColor(
            context, ColorRes.common_FFEEEEEE_FF171717
        )
        // Needed because the border step below leaves the shared paint in STROKE style for the
        // next frame.
        fillPaint.setStyle(Paint.Style.FILL)
        canvas.drawRoundRect(
            0f,
            0f,
            viewWidth.toFloat(),
            viewHeight.toFloat(),
            cornerRadius,
            cornerRadius,
            fillPaint
        )

        // 绘制滑块
        fillPaint.color = ContextCompat.getColor(context, ColorRes.common_card_FFFFFFFF)
        fillPaint.setStyle(Paint.Style.FILL)
        canvas.drawRoundRect(
            thumbOffset + inset,
            inset,
            thumbOffset + thumbWidth - inset,
            viewHeight.toFloat() - inset,
            cornerRadius, cornerRadius,
            fillPaint
        )

        // 绘制边框
        fillPaint.color = ContextCompat.getColor(context, ColorRes.common_FFEEEEEE_1AFFFFFF)
        // The border uses the same rect as the thumb fill, so only its outline is added on top.
        fillPaint.setStyle(Paint.Style.STROKE)
        fillPaint.setStrokeWidth(DimenUtils.dpToPxValue(0.5f))
        canvas.drawRoundRect(
            thumbOffset + inset,
            inset,
            thumbOffset + thumbWidth - inset,
            viewHeight.toFloat() - inset,
            cornerRadius, cornerRadius,
            fillPaint
        )

        // Fills fontMetrics in place for the baseline below; for example, height 60 with ascent
        // -24 and descent 6 gives textY = 30 - (-9) = 39, which centers the glyph box vertically.
        textPaint.getFontMetrics(fontMetrics)

        // 绘制文字
        val selectedColor = textSelectColor
        val unselectedColor: Int = ContextCompat.getColor(
            context, ColorRes.common_FF222222_FF666666
        )
        // 计算基线，使文字垂直居中
        val textY: Float =
            ((viewHeight / 2).toFloat() - (fontMetrics.ascent + fontMetrics.descent) / 2f)


        // 日榜文字
        if (status == STATUS_DAY) {
            textPaint.setColor(selectedColor)
        } else {
            textPaint.setColor(unselectedColor)
        }
        // The labels are centered at thumbWidth/2 and viewWidth - thumbWidth/2, which is the
        // thumb's center at each rest position, so the thumb sits exactly under the selected
        // label.
        canvas.drawText("日榜", thumbWidth / 2f, textY, textPaint)

        // 月榜
        if (status == STATUS_MONTH) {
            textPaint.setColor(selectedColor)
        } else {
            textPaint.setColor(unselectedColor)
        }
        canvas.drawText("月榜", viewWidth - thumbWidth / 2f, textY, textPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        // Example: in a 200px view where dpToPxInt(3) gives 9, thumbWidth is 109 and the month
        // offset is 91, so the thumb slightly overlaps the midline in both states.
        thumbWidth = (viewWidth / 2) + DimenUtils.dpToPxInt(3) // 滑块宽度为总宽度的一半再加3dp
        // Snaps the thumb to the current status without animation; this also repositions it after
        // a setInitStatus call made before layout, when both widths were still 0.
        thumbOffset = if (status == STATUS_DAY) 0f else (viewWidth - thumbWidth).toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true consumes the event without calling super, so no click fires; for example,
        // in a 200px view on day, a tap at x ≤ 100 is swallowed and a tap at 150 toggles to month.
        if (status == STATUS_DAY) {
            if (event.x <= viewWidth / 2) {
                return true
            }
        } else {
            if (event.x >= viewWidth / 2) {
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    interface StatusListener {

        /**
         * 状态改变
         */
        fun onStatusChanged(result: Int)
    }

    /**
     * Unlike toggleStatus, this neither notifies statusListener nor animates; before layout the
     * month offset works out to 0, and onSizeChanged places the thumb correctly later.
     */
    fun setInitStatus(status: Int) {
        this.status = status
        if (status == STATUS_DAY) {
            thumbOffset = 0f
        } else {
            thumbOffset = (viewWidth - thumbWidth).toFloat()
        }
        invalidate()
    }

    companion object {
        const val STATUS_DAY = 0
        const val STATUS_MONTH = 1
    }
}
