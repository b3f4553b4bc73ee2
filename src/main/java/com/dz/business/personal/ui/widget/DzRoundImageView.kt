/*
 * Clips an image view to a rounded outline with one radius per corner, read as pixel sizes from
 * the PersonalDzImageView attributes. On each draw the radii are resolved first. A closed path is
 * then traced clockwise from the top-left and applied as a clip before the image is drawn. A
 * corner of radius 0 stays square, and any other corner is a quadratic curve whose control point
 * is the true corner.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dz.business.personal.R
import kotlin.math.min

class DzRoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 圆角裁剪路径
     */
    private var path: Path = Path()
    private var radius: Float = 0f  // 统一圆角半径
    private var leftTopRadius: Float = 0f //左上角圆角半径
    private var rightTopRadius: Float = 0f // 右上角圆角半径
    private var leftBottomRadius: Float = 0f // 左下角圆角半径
    private var rightBottomRadius: Float = 0f // 右下角圆角半径

    init {
        this.path = Path()
        val size = context.obtainStyledAttributes(
            attrs,
            R.styleable.PersonalDzImageView,
            defStyleAttr,
            0
        )
        // getDimensionPixelSize converts to whole pixels, so fractional dimensions are rounded
        // before use.
        radius = size.getDimensionPixelSize(R.styleable.PersonalDzImageView_personal_shape_radius, 0).toFloat()
        leftTopRadius = size.getDimensionPixelSize(R.styleable.PersonalDzImageView_personal_shape_left_top_radius, 0).toFloat()
        rightTopRadius = size.getDimensionPixelSize(R.styleable.PersonalDzImageView_personal_shape_right_top_radius, 0).toFloat()
        leftBottomRadius = size.getDimensionPixelSize(R.styleable.PersonalDzImageView_personal_shape_left_bottom_radius, 0).toFloat()
        rightBottomRadius = size.getDimensionPixelSize(R.styleable.PersonalDzImageView_personal_shape_right_bottom_radius, 0).toFloat()
        size.recycle()
    }

    /**
     * The path is rebuilt from the current width and height on every draw, so size changes are
     * picked up without extra hooks.
     */
    override fun onDraw(canvas: Canvas) {
        clampRadii()
        path.reset()
        //左上角
        if (leftTopRadius == 0f) {
            path.moveTo(0f, 0f)
        } else {
            path.moveTo(0f, leftTopRadius) // 左上角
            //贝塞尔二次曲线
            path.quadTo(0f, 0f, leftTopRadius, 0f)
        }
        //右上角
        if(rightTopRadius == 0f){
            path.lineTo(this.width.toFloat(), 0f)
        }else{
            //再画一段线
            path.lineTo(this.width- rightTopRadius, 0f)
            path.quadTo(this.width.toFloat(), 0f, this.width.toFloat(), rightTopRadius)
        }
        // 右下角、和上面原理相同
        if(rightBottomRadius == 0f){
            path.lineTo( this.width.toFloat(),  this.height.toFloat())
        }else{
            path.lineTo( this.width.toFloat(),  this.height.toFloat() -  rightBottomRadius)
            path.quadTo( this.width.toFloat(),  this.height.toFloat(),  this.width.toFloat() -  rightBottomRadius,  this.height.toFloat())
        }
        // 左下角、和上面原理相同
        if(leftBottomRadius == 0f){
            path.lineTo(0f, this.height.toFloat())
        }else{
            path.lineTo(leftBottomRadius, this.height.toFloat())
            path.quadTo(0f, this.height.toFloat(), 0f, this.height -  leftBottomRadius)
        }
        path.close()
        // The clip must come before super.onDraw so the image content is cut. The view background
        // is drawn before onDraw and so is not clipped.
        canvas.clipPath(path)
        super.onDraw(canvas)

    }

    // 单个圆角半径为0时使用统一圆角半径，并限制各圆角半径不超过宽、高较小值的一半
    fun clampRadii() {
        // Results are written back into the fields. A corner once filled or capped keeps that
        // value on later draws, even if the view grows.
        if (leftTopRadius == 0f) {
            leftTopRadius = radius
        }
        if (rightTopRadius == 0f) {
            rightTopRadius = radius
        }
        if (leftBottomRadius == 0f) {
            leftBottomRadius = radius
        }
        if (rightBottomRadius == 0f) {
            rightBottomRadius = radius
        }

        // This is integer division. With all corners unset and a shared radius of 40px, a 61 by
        // 100 view gives 30, so every corner ends at 30px.
        val halfMinDimension = (min(width, height) / 2)
        if (leftTopRadius > halfMinDimension) {
            leftTopRadius = halfMinDimension.toFloat()
        }
        if (leftBottomRadius > halfMinDimension) {
            leftBottomRadius = halfMinDimension.toFloat()
        }
        if (rightTopRadius > halfMinDimension) {
            rightTopRadius = halfMinDimension.toFloat()
        }
        if (rightBottomRadius > halfMinDimension) {
            rightBottomRadius = halfMinDimension.toFloat()
        }

    }

}
