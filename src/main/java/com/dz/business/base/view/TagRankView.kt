/*
 * Draws a two-part rank tag on a canvas: a rounded block holding rankName, followed by a second
 * block holding a crown icon and rankDes. setData stores both strings and invalidates. onDraw
 * measures the text on each pass and lays everything out from x = 0, using the height cached by
 * onSizeChanged. onMeasure supplies 200dp by 16dp defaults for wrap_content sides.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.dpInt
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.resources.DrawableIds

/**
 * @Description: 排行榜样式
 */
@NBSInstrumented
class TagRankView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    //起点间隔
    private val padding = 4.0f.dp
    //四角半径
    private val radius = 2.0f.dp
    //皇冠大小
    private val iconSize = 10.0f.dp
    //皇冠右边距
    private val iconGap = 3.0f.dp
    //文案右边距
    private val textGap = 2.0f.dp
    //箭头宽度
    private val arrowWidth = 4.0f.dp

    private val bgRect = RectF()
    private val tipRect = RectF()

    //排行榜背景渐变色
    private val bgColors = intArrayOf(
        Color.parseColor("#FFFFEED3"),
        Color.parseColor("#FFFFEED3"),
        Color.parseColor("#FFFFEED3")
    )

    //tip背景渐变色
    private val tipColors = intArrayOf(
        Color.parseColor("#FFA07447"),
        Color.parseColor("#FFA07447")
    )

    /**
     * These defaults are drawn until setData replaces them. Assigning the properties directly does
     * not call invalidate.
     */
    var rankName = "争霸类完结榜"
    var rankDes = "第1000名"

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12f.dp
        isFakeBoldText = false
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#FF926332")
    }

    private val desPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12f.dp
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#FFFFFFFF")
    }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * This scratch object is refilled by textPaint and then by desPaint, so each baseline must be
     * computed right after its own getFontMetrics call.
     */
    private val fontMetrics = Paint.FontMetrics()
    /**
     * Cached by onSizeChanged. It stays 0 before the first layout.
     */
    private var viewHeight = 0
    private var viewWidth = 0

    fun setData(
        rankName: String,
        rankDes: String,
    ) {
        this.rankName = rankName
        this.rankDes = rankDes
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        val textWidth = rankName.let { textPaint.measureText(it) }  // 文字的宽度
        val rectLeft = 0.0f
        // The name starts at x = padding and leaves two paddings on its right. At density 1, a
        // 60px name gives 60 + 12 = 72px of block width.
        val rectWidth = textWidth + padding * 3
        //画排行榜背景
        bgRect.set(rectLeft, 0f, rectWidth, viewHeight.toFloat())
        bgPaint.shader = LinearGradient(
            bgRect.left, bgRect.top, bgRect.right, bgRect.bottom,
            bgColors, null, Shader.TileMode.CLAMP
        )
        bgPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint)

        textPaint.getFontMetrics(fontMetrics)
        val halfHeight = viewHeight / 2
        // Centres the glyphs vertically, since ascent is negative. With height 16, ascent -11 and
        // descent 3, the baseline is 8 - (-4) = 12. halfHeight uses integer division, so odd
        // heights round down.
        val textOffsetY = halfHeight - (fontMetrics.ascent + fontMetrics.descent) / 2
        canvas.drawText(rankName, padding, textOffsetY, textPaint)

        //画tip背景
        val desWidth = desPaint.measureText(rankDes)
        // In the 72px example with a 40px description, the tip width is 3 + 10 + 2 + 40 + 4 =
        // 59px.
        val tipWidth = iconGap + iconSize + textGap + desWidth + padding
        // The gradient runs from two paddings before the name block's right edge to two paddings
        // past the tip's end. In the example that is 64 to 131, so both ends fall outside the
        // visible tip.
        val linearStartX = rectWidth - padding * 2
        val linearEndX = linearStartX + tipWidth + padding * 2
        tipPaint.shader = LinearGradient(
            linearStartX, 0f, linearEndX, viewHeight.toFloat(),
            tipColors, null, Shader.TileMode.CLAMP
        )
        // The tip starts radius pixels before the name block ends, so the two rounded rects
        // overlap. In the example the tip spans 70 to 129.
        tipRect.set(
            rectWidth - radius,
            0f,
            rectWidth - radius + tipWidth,
            viewHeight.toFloat(),
        )
        tipPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(tipRect, radius, radius, tipPaint)
        //画三角
        val path = buildArrowPath(rectWidth - radius, 0f, arrowWidth, viewHeight.toFloat())
        canvas.drawPath(path, tipPaint)

        //画icon
        val icon = loadCrownBitmap(iconSize.toInt())
        canvas.drawBitmap(
            icon,
            rectWidth - radius + iconGap,
            halfHeight - iconSize / 2f,
            bgPaint
        )
        desPaint.getFontMetrics(fontMetrics)
        val tipTextOffsetY = halfHeight - (fontMetrics.ascent + fontMetrics.descent) / 2
        //画文字
        canvas.drawText(
            rankDes,
            rectWidth - radius + iconGap + iconSize + textGap,
            tipTextOffsetY,
            desPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure sets the dimensions first. Only wrap_content sides are replaced, with
        // 200dp width or 16dp height, and when neither side wraps the superclass's result stands.
        // layoutParams is read directly, so the view must already have layout params when it is
        // measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val default = 200.dpInt()
        val defaultYH = 16.dpInt()
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(default, defaultYH)
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(default, heightSize)
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, defaultYH)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
    }

    /**
     * 构建三角path
     */
    fun buildArrowPath(startX: Float, startY: Float, arrowWidth: Float, h: Float): Path {
        // Traces a closed wedge. The top edge runs from startX to startX + radius, then a side
        // goes down to startY + h. The bottom edge goes back to startX - arrowWidth, and a slanted
        // edge returns to the start, filling behind the tip's rounded left corners.
        val path = Path()
        path.moveTo(startX, startY)
        path.lineTo(startX + radius, startY)
        path.lineTo(startX + radius, startY + h)
        path.lineTo(startX - arrowWidth, startY + h)
        path.lineTo(startX, startY)
        return path
    }

    /**
     * 加载皇冠bitmap
     */
    fun loadCrownBitmap(inTargetDensity: Int): Bitmap {
        // inJustDecodeBounds makes the first decode only fill the measured size in opts.
        val opts = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        NBSBitmapFactoryInstrumentation.decodeResource(resources, DrawableIds.bbase_crown, opts)
        opts.inJustDecodeBounds = false
        // The second decode is scaled by inTargetDensity / inDensity. For example, an outWidth of
        // 30 with a target of 15 halves the bitmap.
        opts.inDensity = opts.outWidth
        opts.inTargetDensity = inTargetDensity
        return NBSBitmapFactoryInstrumentation.decodeResource(resources, DrawableIds.bbase_crown, opts)
    }
}
