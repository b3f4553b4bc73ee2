/*
 * Draws an on/off switch: a rounded track whose colour animates, and a round thumb whose x
 * position animates. Both run together over 250 ms. onSizeChanged works out the geometry and the
 * theme colours, then snaps the drawn state to isOpen. A tap flips the state and tells
 * statusListener once the animation ends. The openStatus setter animates to the given value and
 * reports it. initOpenStatus sets the state with no animation and no callback. Colours and thumb
 * end points are zero until onSizeChanged has run, so animating before layout uses those zeros.
 */
package com.dz.business.reader.ui.view

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.dpToPxValue
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@NBSInstrumented
class ReaderSwitchView @JvmOverloads  constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    /**
     * The starting value is replaced by half the view height in onSizeChanged; thumbRadius below
     * is replaced the same way.
     */
    private var cornerRadius = dpToPxValue(14f)
    private var isOpen = false
    var statusListener: StatusListener? = null

    fun interface StatusListener {
        fun onStatusChanged(isOpen: Boolean)
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, ColorRes.common_FFFFFFFF_FFFFFFFF)
    }

    private val padding = dpToPxValue(2f)

    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var thumbRadius: Float = dpToPxValue(6f)
    private var thumbStartX: Float = 0f
    private var thumbEndX: Float = 0f
    private var thumbX: Float = 0f

    private var inactiveColor: Int = 0
    private var activeColor: Int = 0

    init {
        // The toggle runs between the instrumentation enter and exit calls, so the click tracking
        // wraps the state change.
        setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            toggle()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * The setter does not compare with the current value; setting the same value again still
     * animates from the opposite end and notifies.
     */
    var openStatus: Boolean
        get() = isOpen
        set(value) {
            isOpen = value
            animateSwitch {
                notifyListenerWith(value)
            }
        }

    /**
     * Besides choosing the track colour, this snaps the thumb to the end that matches isOpen.
     */
    private fun updateColors() {
        if (isOpen) {
            trackPaint.color = activeColor
            thumbX = thumbEndX
        } else {
            trackPaint.color = inactiveColor
            thumbX = thumbStartX
        }
    }

    private fun toggle() {
        isOpen = !isOpen
        animateSwitch {
            notifyListenerWithOpen()
        }
    }

    /**
     * Meant for initial state: it redraws at once and never calls statusListener.
     */
    fun initOpenStatus(open:Boolean){
        isOpen = open
        updateColors()
        postInvalidate()
    }

    private fun animateSwitch(callback:() -> Unit) {
        // The "color" property animator calls Paint.setColor; ArgbEvaluator blends each channel,
        // because plain int interpolation would mix the packed colour bits.
        val colorAnim = if (isOpen) {
            ObjectAnimator.ofInt(trackPaint, "color", inactiveColor, activeColor)
        } else {
            ObjectAnimator.ofInt(trackPaint, "color", activeColor, inactiveColor)
        }
        colorAnim.setEvaluator(ArgbEvaluator())
        colorAnim.duration = 250
        colorAnim.addUpdateListener { invalidate() }

        val positionAnim = if (isOpen) {
            ValueAnimator.ofFloat(thumbStartX, thumbEndX)
        } else {
            ValueAnimator.ofFloat(thumbEndX, thumbStartX)
        }
        positionAnim.duration = 250
        positionAnim.addUpdateListener { updateAnimatedValue(it) }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(colorAnim, positionAnim)
        // The listener fires once the whole set ends, so callers are notified after the thumb
        // reaches its end.
        animatorSet.addListener(AnimationEndCallback {
            callback()
        })
        animatorSet.start()
    }

    private fun notifyListenerWithOpen(){
        statusListener?.onStatusChanged(isOpen)
    }

    private fun notifyListenerWith(open:Boolean){
        statusListener?.onStatusChanged(open)
    }

    private fun updateAnimatedValue(animation: ValueAnimator) {
        // The thumb position comes from the animator itself, which overrides what updateColors
        // set.
        thumbX = animation.animatedValue as Float
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(0f, 0f, viewWidth, viewHeight, cornerRadius, cornerRadius, trackPaint)
        canvas.drawCircle(thumbX, viewHeight / 2, thumbRadius, thumbPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // Example: a height of 28 px with a 2 px padding gives a corner radius of 14 and a thumb
        // radius of 12. The thumb then runs from x 14 to width minus 14, which is 36 for a 50 px
        // wide view.
        cornerRadius = viewHeight / 2
        thumbRadius = cornerRadius - padding
        thumbStartX = thumbRadius + padding
        thumbEndX = viewWidth - thumbRadius - padding

        // The night theme is read only when the size changes, so a theme change without a resize
        // keeps the old colours.
        var bg = if(ReaderConfigHelper.isNightTheme()){
            ColorRes.common_only_FF555555
        }else{
            ColorRes.common_FFD0D0D0_FFD0D0D0
        }
        inactiveColor = ContextCompat.getColor(context, bg)
        activeColor = ContextCompat.getColor(context, ColorRes.common_FFFF6200)

        // Without this call, the track colour and thumb position would stay unset until the first
        // toggle.
        updateColors()
    }
}
