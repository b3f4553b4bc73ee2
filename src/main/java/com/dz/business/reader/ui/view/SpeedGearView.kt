/*
 * Offers a speed slider with 26 gears, from 0.5 to 3.0 in steps of 0.1. onSizeChanged spaces the
 * gear x positions evenly between 24 dp insets and sets the bounds of the track and the fill.
 * onDraw paints the track, the fill up to the current gear, labelled ticks on the half-step gears,
 * and the thumb. Each drag move snaps to the nearest gear and reports it with isTouchUp false, and
 * release reports it again with true. setSpeedGear moves the thumb from code without a callback.
 * onDraw indexes gearPositions, so it depends on onSizeChanged having filled them.
 */
package com.dz.business.reader.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.base.utils.dpToPxValue

/**
 * @des 倍速档位选择
 */
class SpeedGearView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val padding = dpToPxValue(2f)

    // 绘制相关
    private val trackRect = RectF()
    private val trackHeight = dpToPxValue(32f)
    private val thumbRadius = dpToPxValue(16f)
    /**
     * Using the thumb radius, half the 32 dp track height, gives the track fully rounded ends.
     */
    private val trackCornerRadius = thumbRadius
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,
            if(ReaderConfigHelper.isNightTheme()){
                ColorRes.common_FF2E2E2E
            }else{
                ColorRes.common_FFF6F6F6
            }
        )
    }
    private val progressRect = RectF()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,
            if(ReaderConfigHelper.isNightTheme()){
                ColorRes.common_only_FF555555
            }else{
                ColorRes.common_FFECECED
            }
        )
    }

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The thumb is drawn as a single point, and the round cap on a 32 dp stroke makes it a
        // circle as tall as the track.
        strokeWidth = dpToPxValue(32f)
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context,
            if(ReaderConfigHelper.isNightTheme()){
                ColorRes.common_FF8A8A8A
            }else{
                ColorRes.common_FFFFFFFF_FFFFFFFF
            }
        )
        setShadowLayer(10f,0f,0f, ContextCompat.getColor(context,ColorRes.common_1A000000))
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,ColorRes.common_FFD6D6D6)
        strokeWidth = dpToPxValue(4f)
        strokeCap = Paint.Cap.ROUND
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,ColorRes.common_FF8A8A8A)
        textAlign = Paint.Align.CENTER
        textSize = dpToPxValue(12f)
    }

    // 数据相关
    private val gearValues = mutableListOf<Float>().apply {
        // 5..30 is inclusive, giving 26 gears from 0.5 to 3.0.
        for (i in 5..30) {
            add(i / 10f)
        }
    }

    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var startOffset = dpToPxInt(24)
    private var stepWidth: Float = 0f
    private val gearPositions = mutableListOf<Float>()
    /**
     * Index 5 is the 1.0x gear.
     */
    private var currentIndex: Int = 5
    private var textBaseline: Float = 0.0f
    fun interface SpeedChangeListener {
        fun onSpeedChanged(speed: Float, isTouchUp: Boolean)
    }

    var speedChangeListener: SpeedChangeListener? = null


    override fun onDraw(canvas: Canvas) {
        // 绘制轨道
        canvas.drawRoundRect(trackRect, trackCornerRadius, trackCornerRadius, trackPaint)
        // The fill extends one corner radius past the gear centre, so its rounded end lines up
        // with the thumb's edge.
        progressRect.right = gearPositions[currentIndex]+trackCornerRadius
        canvas.drawRoundRect(progressRect, trackCornerRadius, trackCornerRadius, progressPaint)

        // 绘制刻度点和文字
        val textY = progressRect.height() / 2 + padding

        // The remainder test keeps gears whose values are exact in binary floating point: 0.5,
        // 1.0, 1.5, 2.0, 2.5 and 3.0. That gives six ticks and labels.
        gearValues.forEachIndexed { index, gear ->
            if (gear % 0.5f == 0f) {
                // textY is the track's vertical centre, half the track height plus the top
                // padding, so ticks and thumb sit on its middle line.
                canvas.drawPoint(gearPositions[index], textY, tickPaint)
                canvas.drawText(gear.toString(), gearPositions[index], textBaseline, labelPaint)
            }
        }

        // 绘制滑块
        canvas.drawPoint(gearPositions[currentIndex], textY, thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val defaultHeight = dpToPxInt(60)

        // When the height is WRAP_CONTENT, the view takes 60 dp instead of the parent's size.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, defaultHeight)
        } else {
            setMeasuredDimension(width, height)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()

        // 初始化轨道矩形
        trackRect.set(0f, padding, viewWidth, trackHeight+padding)
        progressRect.set(0f, padding, 0f, trackHeight+padding)

        // 计算步长宽度
        stepWidth = (viewWidth - startOffset * 2) / (gearValues.size - 1)

        // 计算每个档位的位置
        gearPositions.clear()
        // With 25 steps between 26 gears, a width of 548 px and a startOffset of 24 give a
        // stepWidth of 20. Gear i then sits at 24 + 20·i, from 24 to 524.
        for (i in gearValues.indices) {
            gearPositions.add(startOffset + stepWidth * i)
        }
        progressRect.right = gearPositions[currentIndex]+trackCornerRadius

        // 计算文字基线位置
        val fm = labelPaint.getFontMetrics()
        // fm.top is negative, so subtracting it places the top of the label text 8 dp below the
        // track.
        textBaseline = trackRect.bottom + dpToPxInt(8) - fm.top
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_DOWN selects nothing, so a tap changes the gear only on release.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                selectGearAt(event.x, false)
            }
            MotionEvent.ACTION_UP -> {
                selectGearAt(event.x, true)
            }
        }
        invalidate()
        // Returning true also for ACTION_DOWN is what lets the view receive the later move and up
        // events.
        return true
    }

    private fun selectGearAt(xPosition: Float, isTouchUp: Boolean = false) {
        // 计算最接近的档位
        val index = ((xPosition - startOffset) / stepWidth).toInt()
            .coerceAtLeast(0)
            .coerceAtMost(gearPositions.size - 1)

        // 判断是否应该跳到下一个档位
        val nextIndex = if (xPosition - gearPositions[index] >= stepWidth / 2) {
            (index + 1).coerceAtMost(gearPositions.size - 1)
        } else {
            // Example with an offset of 24 and a step of 20: x 75 gives index 2 at 64. Since 75 −
            // 64 = 11 is at least half a step, it rounds up to index 3. An x left of the first
            // gear is clamped to index 0.
            index
        }

        currentIndex = nextIndex
        speedChangeListener?.onSpeedChanged(gearValues[nextIndex], isTouchUp)
    }

    // 公开方法：设置当前速度档位
    fun setSpeedGear(speed: Float) {
        // indexOf uses exact float equality, so a speed computed by arithmetic can miss its gear;
        // the fallback index 1 is 0.6x.
        currentIndex = gearValues.indexOf(speed)
        if (currentIndex < 0) currentIndex = 1 // 未找到时回退到索引1
        invalidate()
    }

}
