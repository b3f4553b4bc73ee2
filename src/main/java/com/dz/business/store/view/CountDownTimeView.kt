/*
 * Draws a red-boxed countdown of days, hours, minutes and seconds, each followed by its unit
 * character, and drives it with a CountDownTimer. On each one-second tick, startCountDown's timer
 * turns the remaining milliseconds into whole seconds; countTime splits them into padded strings
 * kept in fields, and invalidate makes onDraw paint them. onDraw walks the shared cursorX from
 * left to right, so every box, value and unit relies on the step before it having moved the
 * cursor. The timer is cancelled on detach, and onFinish zeroes the fields and calls
 * onTimeEndListener.
 */
package com.dz.business.store.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.DimenUtils
import ui.fragments.ColorRes
import java.util.concurrent.TimeUnit

/**
 * 倒计时
 *
 */
class CountDownTimeView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

  private var dayText = "0天"
  private var hourText = "00"
  private var minuteText = "00"
  private var secondText = "00"

  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * drawDayBox and drawDigitBox reset style and color before each box, so these initial values are
   * overwritten on every draw.
   */
  private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = ContextCompat.getColor(context!!, ColorRes.common_FFE55749)
    style = Paint.Style.FILL_AND_STROKE
    strokeWidth = DimenUtils.dpToPxValue(0.5f)
  }

  private var centerY = 0f

  private val fontMetrics = Paint.FontMetrics()

  /**
   * The day box is wider so a three-digit day count fits; each gap holds one unit character.
   */
  private val dayBoxWidth = DimenUtils.dpToPxInt(29)
  private val digitBoxWidth = DimenUtils.dpToPxInt(21)
  private val gapWidth = DimenUtils.dpToPxInt(18)

  private val cornerRadius = DimenUtils.dpToPxValue(3f)

  /**
   * onDraw resets this to 0 before any drawing, so the initial value is never read.
   */
  private var cursorX: Float = DimenUtils.dpToPxValue(10f)

  /**
   * Written by drawDayBox, then read by the following drawValue call and by the cursor advance.
   */
  private var dayWidth = 0

  /**
   * Example: 90061 seconds gives 1 day with 3661 left, then 1 hour with 61 left, then 1 minute and
   * 1 second, displayed as "01", "01", "01", "01".
   */
  fun countTime(totalSeconds: Long) {
    // === 1. 拆分天、时、分、秒 ===
    val days = TimeUnit.SECONDS.toDays(totalSeconds)
    var remaining = totalSeconds - days * 60 * 60 * 24

    // Whole days have already been removed, so this is below 24.
    val hours = TimeUnit.SECONDS.toHours(remaining)
    remaining -= hours * 60 * 60

    val minutes = TimeUnit.SECONDS.toMinutes(remaining)
    remaining -= minutes * 60

    val seconds = remaining

    // === 2. 格式化显示 ===
    dayText = if (days > 9) "$days" else "0$days"
    hourText = if (hours > 9) "$hours" else "0$hours"
    minuteText = if (minutes > 9) "$minutes" else "0$minutes"
    secondText = if (seconds > 9) "$seconds" else "0$seconds"
  }

  private fun drawValue(canvas: Canvas, text: String, width: Int) {
    textPaint.color = Color.WHITE
    textPaint.textSize = DimenUtils.dpToPxValue(14f)
    textPaint.isFakeBoldText = true
    textPaint.textAlign = Paint.Align.CENTER
    textPaint.getFontMetrics(fontMetrics)
    // Subtracting half of ascent plus descent puts the glyphs' middle on centerY; for example,
    // with ascent -13 and descent 3 the baseline is centerY + 5.
    val baseline =
      centerY - (fontMetrics.ascent + fontMetrics.descent) / 2
    // Centers the text horizontally in the box that starts at cursorX; the cursor itself is not
    // moved.
    canvas.drawText(text, cursorX + width / 2, baseline, textPaint)
  }

  private fun drawDigitBox(canvas: Canvas) {
    boxPaint.style = Paint.Style.FILL
    boxPaint.color = ContextCompat.getColor(context, ColorRes.common_FFE55749)
    // The box height equals digitBoxWidth, so each digit box is a 21dp square centered on centerY.
    canvas.drawRoundRect(cursorX, centerY - digitBoxWidth / 2, cursorX + digitBoxWidth,
      centerY + digitBoxWidth / 2, cornerRadius, cornerRadius, boxPaint)
  }

  var onTimeEndListener: (() -> Unit)? = null

  private var totalSeconds: Long = 0
  private var timer: CountDownTimer? = null

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Stops ticks, which would otherwise keep redrawing the view and firing the listener after it
    // has left the window.
    timer?.cancel()
    timer = null
  }

  /**
   * Width used: dayWidth + 18 + 3 × (21 + 18), which is 156dp with a 21dp day box, inside the
   * 180dp default width.
   */
  override fun onDraw(canvas: Canvas) {
    cursorX = 0f
    drawDayBox(canvas)
    drawValue(canvas, dayText, dayWidth)
    cursorX += dayWidth

    drawUnitText(canvas, "天")

    cursorX += gapWidth

    drawDigitBox(canvas)
    drawValue(canvas, hourText, digitBoxWidth)
    cursorX += digitBoxWidth

    drawUnitText(canvas, "时")

    cursorX += gapWidth

    drawDigitBox(canvas)
    drawValue(canvas, minuteText, digitBoxWidth)
    cursorX += digitBoxWidth

    drawUnitText(canvas, "分")

    cursorX += gapWidth

    drawDigitBox(canvas)
    drawValue(canvas, secondText, digitBoxWidth)
    cursorX += digitBoxWidth

    drawUnitText(canvas, "秒")

  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)
    val fillParentWidth = DimenUtils.dpToPxInt(180)
    val defaultHeight = digitBoxWidth
    // Both dimensions wrap to 180dp × 21dp; with only one wrapping, that side takes its default
    // and the other takes the spec size. If neither wraps, super's measurement stands.
    if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      setMeasuredDimension(fillParentWidth, defaultHeight)
      return
    }
    if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
      setMeasuredDimension(fillParentWidth, heightSize)
    } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      setMeasuredDimension(widthSize, defaultHeight)
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    centerY = height / 2f
  }

  private fun drawDayBox(canvas: Canvas) {
    boxPaint.style = Paint.Style.FILL
    boxPaint.color = ContextCompat.getColor(context, ColorRes.common_FFE55749)
    // For example, "123" selects the 29dp box and "05" the 21dp box.
    dayWidth = if (dayText.length > 2) dayBoxWidth else digitBoxWidth
    canvas.drawRoundRect(cursorX, centerY - digitBoxWidth / 2, cursorX + dayWidth,
      centerY + digitBoxWidth / 2, cornerRadius, cornerRadius, boxPaint)
  }

  private fun drawUnitText(canvas: Canvas, text: String) {
    textPaint.color = ContextCompat.getColor(context, ColorRes.common_FFE78777_FFC47365)
    textPaint.isFakeBoldText = true
    textPaint.textSize = DimenUtils.dpToPxValue(12f)
    textPaint.textAlign = Paint.Align.CENTER
    textPaint.getFontMetrics(fontMetrics)
    val baseline =
      centerY - (fontMetrics.ascent + fontMetrics.descent) / 2
    // The unit character is centered in the gap that follows the box, before the cursor skips that
    // gap.
    canvas.drawText(text, cursorX + gapWidth / 2, baseline, textPaint)
  }

  /**
   * 启动倒计时
   * @param totalSeconds 总秒数
   */
  fun startCountDown(totalSeconds: Long) {
    this.totalSeconds = totalSeconds
    // Cancelling first keeps a restart from leaving two timers ticking.
    timer?.cancel()

    timer = object : CountDownTimer(totalSeconds * 1000, 1000) {
      override fun onTick(millisecondsUntilFinished: Long) {
        // Integer division floors the value, so 89500 ms is shown as 89 seconds.
        val remain = millisecondsUntilFinished / 1000
        countTime(remain)
        invalidate()
      }

      override fun onFinish() {
        dayText = "00"
        hourText = "00"
        minuteText = "00"
        secondText = "00"
        invalidate()
        onTimeEndListener?.invoke()
      }
    }
    timer?.start()
  }
}
