/*
 * Draws a horizontal download progress bar with a centred percentage label. setDownloadProgress
 * turns two counts into a whole percent, stores it and calls invalidate, and onDraw fills that
 * share of the width and prints the value. onSizeChanged caches the view size and applies the
 * theme colours, so the paints have colours before the first draw after layout.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.reader.event.ColorRes
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderIntServiceProxy
import com.dz.foundation.base.utils.DimenUtils

class BatchLoadProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var total = 1
    private var downloaded = 0
    /**
     * Whole percent, clamped to at most 100; drives both the bar width and the label.
     */
    private var progressPercent = 0
    /**
     * False until progress is first set; afterwards true while the percent is below 100.
     */
    private var loading = false
    private var viewWidth = 0
    private var viewHeight = 0

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = DimenUtils.dpToPxValue(17f)
        this.textAlign = Paint.Align.CENTER
    }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val fontMetrics = Paint.FontMetrics()

    override fun onDraw(canvas: Canvas) {
        // The fill width is one hundredth of the width times the percent: a 300 px view at 33%
        // fills 3 × 33 = 99 px.
        canvas.drawRect(
            0f,
            0f,
            (viewWidth.toFloat() / 100) * progressPercent,
            viewHeight.toFloat(),
            bgPaint
        )

        textPaint.getFontMetrics(fontMetrics)
        // Centres the text vertically. Ascent is negative and descent positive, so with height
        // 100, ascent -16 and descent 4 the baseline is 50 - (-12)/2 = 56.
        val baseline =
            (viewHeight / 2).toFloat() - (fontMetrics.ascent + fontMetrics.descent) / 2f
        canvas.drawText(
            "下载中（${progressPercent}%）",
            viewWidth / 2f,
            baseline,
            textPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        applyThemeColors()
    }

    /**
     * Night mode uses fixed night colours. Otherwise the colours come from ReaderIntServiceProxy,
     * with the default resources used whenever it returns null.
     */
    fun applyThemeColors() {
        if (ReaderConfigHelper.isNightMode()) {
            bgPaint.color =
                ContextCompat.getColor(context, ColorRes.reader_download_bg_night)
            textPaint.color =
                ContextCompat.getColor(context, ColorRes.reader_download_text_night)
        } else {
            bgPaint.color =
                ContextCompat.getColor(context, ReaderIntServiceProxy.getDownloadBackgroundColor() ?: ColorRes.reader_download_bg)
            textPaint.color =
                ContextCompat.getColor(context, ReaderIntServiceProxy.getDownloadTextColor() ?: ColorRes.reader_download_text)
        }
    }

    fun setDownloadProgress(total: Int, downloaded: Int) {
        this.total = total
        this.downloaded = downloaded
        // Float division keeps the fraction: 1 of 3 gives 33.3, which is truncated to 33. With
        // total 0 the quotient is NaN, giving 0, or infinity, giving Int.MAX_VALUE, which the next
        // line clamps to 100.
        progressPercent = ((downloaded / total.toFloat()) * 100).toInt()
        if (progressPercent > 100) progressPercent = 100
        loading = progressPercent != 100
        invalidate()
    }

    fun isLoading(): Boolean = loading
}
