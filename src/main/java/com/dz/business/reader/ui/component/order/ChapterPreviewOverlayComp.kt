/*
 * Shows a touch-blocking preview overlay on the reading page, styled for the current reader theme,
 * and removes it one second after it is attached. onAttachedToWindow applies the style, makes the
 * view visible and schedules dismiss through TaskManager. onDetachedFromWindow cancels that task,
 * so it cannot fire after the overlay has already been removed some other way.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCompChapterPreviewOverlayBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.ui.shape.applyShapeBackground
/**
 * 阅读页浮层预览
 */
class ChapterPreviewOverlayComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderCompChapterPreviewOverlayBinding, String>(context, attrs, defStyle) {

    /**
     * Holds the start and end colors of the vBg gradient.
     */
    data class ColorBean(val startColor: Int, val endColor: Int)

    /**
     * Keys 0–3 are day-theme color indexes from ReaderConfigHelper.getColorIndex, and key 4 is
     * used in night mode. Each start color is the end color with alpha 00 instead of CC, so the
     * gradient fades from transparent.
     */
    private val colorMap: Map<Int, ColorBean> = mapOf(
        0 to ColorBean(Color.parseColor("#00F6E6C3"), Color.parseColor("#CCF6E6C3")),
        1 to ColorBean(Color.parseColor("#00E7F0E0"), Color.parseColor("#CCE7F0E0")),
        2 to ColorBean(Color.parseColor("#00DBE0E7"), Color.parseColor("#CCDBE0E7")),
        3 to ColorBean(Color.parseColor("#00EFD8DD"), Color.parseColor("#CCEFD8DD")),
        4 to ColorBean(Color.parseColor("#00171717"), Color.parseColor("#CC171717"))
    )

    private var dismissTask: TaskHandle? = null

    override fun initView() {
        // A clickable view consumes touches, so taps on the overlay do not reach the page beneath.
        isFocusable = true
        isClickable = true
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyOverlayStyle()
        visibility = VISIBLE
        // 展示1秒后自动关闭
        dismissTask = TaskManager.schedule(1000) {
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissTask?.cancel()
    }

    private fun applyOverlayStyle() {
        try {
            if (ReaderConfigHelper.isNightMode()) {
                mViewBinding.ivTips.setImageResource(R.drawable.reader_preview_free_tips_night)
                mViewBinding.ivBgBtm.setImageResource(R.drawable.reader_preview_free_bg_btm_night)
            } else {
                mViewBinding.ivTips.setImageResource(R.drawable.reader_preview_free_tips)
                mViewBinding.ivBgBtm.setImageResource(R.drawable.reader_preview_free_bg_btm)
            }

            // Night mode always uses entry 4, whatever color index is saved.
            val colorIndex = if (ReaderConfigHelper.isNightMode()) {
                4
            } else {
                ReaderConfigHelper.getColorIndex()
            }
            // An index missing from colorMap falls back to the first entry, which is index 0.
            val bg = colorMap[colorIndex] ?: colorMap.values.first()
            mViewBinding.vBg.applyShapeBackground(
                startColor = bg.startColor,
                endColor = bg.endColor,
                gradientOrientation = 1
            )
            // Any exception while styling is swallowed; the overlay is still shown and dismissed,
            // keeping whatever styling was already applied.
            mViewBinding.vOverlay.setBackgroundColor(ReaderConfigHelper.getColorStyle().bgColor)
        } catch (e: Exception) {
        }
    }

    /**
     * Removing the view from its parent triggers onDetachedFromWindow, which cancels the scheduled
     * task, so calling dismiss early leaves no pending callback.
     */
    fun dismiss() {
        visibility = GONE
        (parent as? ViewGroup)?.removeView(this)
    }


}
