/*
 * Draws the reader's page and the book cover as a full-screen image that shrinks back into a shelf
 * cell while the cover swings shut. initCloseBook checks its inputs, stores the bitmaps, sizes and
 * end point, then starts two linear animators. Their update listeners change fadeProgress and
 * rotateProgress and invalidate the view. onDraw turns those two values into a canvas translation
 * and scale plus a 3D camera rotation. The view must be laid out first, because the start scale
 * uses the size recorded in onSizeChanged.
 */
package com.dz.business.shelf.ui.bookview

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.dz.foundation.base.utils.Logger
import kotlin.math.max
import kotlin.math.min

class BookCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val coverMatrix = Matrix()
    private var destRect = Rect()
    private val camera: Camera = Camera()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var startX: Float = 0f
    private var startY: Float = 0f
    private var scaleX: Float = 0f
    private var scaleY: Float = 0f
    private var fadeProgress: Float = 1f
    private var rotateProgress: Float = 1f
    private lateinit var coverBitmap: Bitmap
    private lateinit var bgBitmap: Bitmap
    private var coverWidth: Float = 0f
    private var coverHeight: Float = 0f
    private var pivotY = 0f
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * True while there is nothing to draw. Only initCloseBook sets it to false, after it accepts
     * its inputs.
     */
    private var isIdle = true

    fun initCloseBook(
        coverBitmap: Bitmap?,
        bgBitmap: Bitmap?,
        mCoverWidth: Float?,
        mCoverHeight: Float?,
        endLocation: IntArray?
    ) {
        Logger.i(
            "closeBookAnimation",
            "coverBitmap ${coverBitmap == null}, bgBitmap ${bgBitmap == null}," +
                    "mCoverWidth ${mCoverWidth == null},mCoverHeight ${mCoverHeight == null},endLocation = $endLocation"
        )
        // Any missing input leaves the view idle and hidden, so onDraw and startCloseAnimation do
        // nothing.
        if (coverBitmap == null || bgBitmap == null ||
            mCoverWidth == null || mCoverHeight == null ||
            endLocation == null
        ) {
            isIdle = true
            visibility = GONE
            return
        }
        // An end point with an x or y at or below zero is rejected and the view is hidden.
        if(endLocation[0]<=0||endLocation[1]<=0){
            visibility = GONE
            return
        }
        isIdle = false
        this.coverBitmap = coverBitmap
        this.bgBitmap = bgBitmap
        coverWidth = mCoverWidth
        coverHeight = mCoverHeight
        startX = endLocation[0].toFloat()
        startY = endLocation[1].toFloat()
        // These scales stretch the cover rectangle to fill the whole view: the shorter view side
        // over cover width, and the longer side over cover height. For example, a 1080×2340 view
        // and a 288×381 cover give about 3.75 and 6.14. Both are zero if the view has not been
        // sized yet.
        scaleX = min(viewWidth, viewHeight) / mCoverWidth
        scaleY = max(viewWidth, viewHeight) / mCoverHeight
        pivotY = mCoverHeight * 0.5f
        destRect = Rect(0, 0, mCoverWidth.toInt(), mCoverHeight.toInt())
        visibility = VISIBLE
        invalidate()

        startCloseAnimation()
    }

    private fun startCloseAnimation() {
        if (isIdle) {
            return
        }
        // fadeProgress runs from 1 to 0 over 500 ms. The final frame gives exactly 0, which hides
        // the overlay.
        val downY = ValueAnimator.ofFloat(0f, 1f)
        downY.interpolator = LinearInterpolator()
        downY.duration = 500
        downY.addUpdateListener {
            fadeProgress = 1 - it.animatedValue as Float
            invalidate()
            if (fadeProgress == 0f) {
                visibility = GONE
            }
        }
        val rotateAnim = ValueAnimator.ofFloat(0f, 1f)
        rotateAnim.interpolator = LinearInterpolator()
        // The rotation finishes in 390 ms, before the 500 ms shrink ends, so the cover lies flat
        // for the last part.
        rotateAnim.duration = 390
        rotateAnim.addUpdateListener {
            rotateProgress = 1 - it.animatedValue as Float
            invalidate()
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(downY, rotateAnim)
        animatorSet.start()
    }

    override fun onDraw(canvas: Canvas) {
        if (isIdle) {
            return
        }
        // 保存当前状态
        canvas.save()
        // At fadeProgress 1 the canvas is not translated and is scaled by scaleX and scaleY, which
        // is full screen. At 0 it sits at startX, startY at scale 1, which is cover size. For
        // example, at 0.5 with scaleX 3.75 it moves half way and scales x by 2.375.
        val translateX = fadeProgress * startX
        val translateY = fadeProgress * startY
        canvas.translate(startX - translateX, startY - translateY)
        canvas.scale(1 + fadeProgress * (scaleX - 1), 1 + fadeProgress * (scaleY - 1))

        camera.save()
        // 设置相机位置
        camera.setLocation(0f, 0f, -20f)
        // 绕Y轴旋转，角度随进度变化
        camera.rotateY(-90 * rotateProgress)
        camera.getMatrix(coverMatrix)
        camera.restore()
        // 调整旋转中心
        coverMatrix.preTranslate(0f, -pivotY)
        coverMatrix.postTranslate(0f, pivotY)

        // The background fills destRect, the cover-sized rectangle that the canvas scale enlarges.
        // The cover bitmap is drawn with only the camera matrix, so it appears at its own pixel
        // size.
        canvas.drawBitmap(bgBitmap, null, destRect, paint)
        canvas.drawBitmap(coverBitmap, coverMatrix, paint)

        // 恢复画布状态
        canvas.restore()
    }

    // 记录视图尺寸
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        // A clickable view consumes touches, so the overlay blocks input to the views below it
        // while it is shown.
        isClickable = true
    }

}
