/*
 * Shows one string at a time from dataList in a TextSwitcher, moving to the next on a timer and
 * falling back to defaultText when no data is given. Style attributes are read in the constructor
 * and then handed to setFactory, which builds the two TextViews the switcher alternates between,
 * so each child gets the same size, color, line limit and end ellipsis. setDataList resets the
 * rotation to the first item, startScroll schedules the periodic advance, and stopScroll cancels
 * it. currentIndex only grows and is taken modulo the list size wherever an item is read. Shape
 * background calls are passed on to the shape extension functions.
 */
package com.dz.business.store.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import java.util.Timer
import java.util.TimerTask
import ui.fragments.ColorRes
import res.R
import app.ui.shape.ShapeView
import app.ui.shape.applyShapeBackground
import shape.createPressedTextColor
import shape.initFromAttributes
import shape.pressedStateSet
import shape.tintBackground
import shape.toAlpha

@SuppressLint("CustomViewStyleable")
class DzTextSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory, ShapeView {
    private val logTag = "DzTextSwitcher"
    private var textSize: Float = 0F
    private var textColor: Int = 0
    private var defaultText: String? = null
    private var maxLines: Int = 0
    private var textStyle: Int = 0
    val dataList: MutableList<String> = mutableListOf()
    /**
     * Prevents a second repeating task from being scheduled on the same Timer while one is active.
     */
    private var isScrolling: Boolean = false
    private var scrollTimer: Timer? = null
    /**
     * Grows without bound; every reader takes it modulo dataList.size, so 7 with three items shows
     * the item at index 1.
     */
    private var currentIndex: Int = 0


    init {
        // context获取控件的style
        initShapeBackground(context, attrs, defStyle)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.store_textSwitcher_style)
        textSize = typedArray.getDimension(
            R.styleable.store_textSwitcher_style_store_textSize,
            DimenUtils.dpToPxInt(14).toFloat()
        )
        textColor = typedArray.getColor(
            R.styleable.store_textSwitcher_style_store_textColor,
            ContextCompat.getColor(context, ColorRes.common_FF9C9C9C)
        )
        defaultText =
            typedArray.getString(R.styleable.store_textSwitcher_style_store_default_text)

        maxLines = typedArray.getInt(R.styleable.store_textSwitcher_style_store_maxLines, 1)
        textStyle = typedArray.getInt(R.styleable.store_textSwitcher_style_store_textStyle, 0)
        typedArray.recycle()
        // Must come after the attribute reads: setFactory calls makeView right away for both
        // children, so the fields it copies have to be set already.
        setFactory(this)
        if (defaultText != null) {
            setText(defaultText)
        }
    }

    override fun makeView(): View {
        val textView = TextView(context)
        textView.setTextColor(textColor)
        // The dimension was read in pixels, so the unit is PX to avoid scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.setMaxLines(maxLines)
        textView.setEllipsize(TextUtils.TruncateAt.END)
        textView.setTextColor(textColor)
        // Resolves to FrameLayout.LayoutParams, which addView below gives CENTER_VERTICAL gravity.
        val lp = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setLayoutParams(lp)
        return textView
    }

    fun setDataList(list: List<String>?) {
        // List equality compares content, so a list with the same strings leaves the current index
        // and any running scroll untouched.
        if (dataList == list) {
            Logger.log(logTag, "数据没有变化，重新设置数据")
            return
        }
        dataList.clear() // 每次设置数据先做一个数据清理
        // On null or empty input, the list stays empty and defaultText is shown, while
        // currentIndex and the timer are left as they were.
        if (list.isNullOrEmpty()) {
            if (defaultText != null) {
                setText(defaultText)
            }
        } else {
            Logger.log(logTag, "设置数据")
            // Replacing the data cancels the old timer, so the caller must call startScroll again
            // to resume rotation.
            stopScroll()
            currentIndex = 0
            dataList.addAll(list)
            setText(dataList[0])
        }
    }


    fun startScroll(delay: Long = 3000) {
        Logger.log(logTag, "startScroll   dataList.size==${dataList.size}")
        // With zero or one item nothing is scheduled, so a single string stays fixed.
        if (dataList.size > 1) {
            if (scrollTimer == null) {
                // A cancelled Timer cannot schedule again, which is why stopScroll nulls it and a
                // new one is created here.
                scrollTimer = Timer()
            }
            Logger.log(logTag, "计时器即将开始")
            if (!isScrolling) {
                // The first switch comes after delay ms, then one every delay ms; the task runs on
                // the timer's thread and posts setText to the UI thread, which requires the view's
                // context to be an Activity for the cast to succeed.
                scrollTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        currentIndex++
                        (this@DzTextSwitcher.context as Activity).runOnUiThread {
                            // Skips the update if the list was cleared after the task was
                            // scheduled.
                            if (dataList.size > 0) {
                                Logger.log(
                                    logTag,
                                    "切换下个内容==${dataList[currentIndex % dataList.size]}"
                                )
                                setText(dataList[currentIndex % dataList.size])
                            }
                        }
                    }
                }, delay, delay)
                isScrolling = true
            }
        }
    }

    fun stopScroll() {
        Logger.log(logTag, "stopScroll")
        isScrolling = false
        scrollTimer?.cancel()
        scrollTimer = null
    }

    /**
     * Uses the same modulo as the timer task to return the item at the current index; returns null
     * when the list is empty.
     */
    fun getCurrentItem(): String? {
        if (dataList.size > 0) {
            return dataList[currentIndex % dataList.size]
        }
        return null
    }

    @SuppressLint("RestrictedApi")
    fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        this.initFromAttributes(context, attrs, defStyleAttr)
    }

    override fun setShapeBackground(
        solidColor: Int,
        radius: Float,
        leftTopRadius: Float,
        rightTopRadius: Float,
        rightBottomRadius: Float,
        leftBottomRadius: Float,
        borderWidth: Float,
        borderColor: Int,
        gradientOrientation: Int,
        startColor: Int,
        endColor: Int
    ) {
        this.applyShapeBackground(
            solidColor,
            radius,
            leftTopRadius,
            rightTopRadius,
            rightBottomRadius,
            leftBottomRadius,
            borderWidth,
            borderColor,
            gradientOrientation,
            startColor,
            endColor
        )
    }

    override fun getColorStateList(colorRegular: ColorStateList?, colorPressed: Int): ColorStateList {
        return this.createPressedTextColor(colorRegular, colorPressed)
    }

    override fun statePressed(): IntArray {
        return this.pressedStateSet()
    }

    override fun getAlpha(colorAlpha: Float): Int {
        return this.toAlpha(colorAlpha)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        var params = params
        // Every child added, including the two from makeView, is centered vertically in the
        // switcher.
        if (params is FrameLayout.LayoutParams) {
            params.gravity = Gravity.CENTER_VERTICAL
        }
        super.addView(child, index, params)
    }

    fun updateSolidColor(color: Int) {
        this.tintBackground(color)
    }
}
