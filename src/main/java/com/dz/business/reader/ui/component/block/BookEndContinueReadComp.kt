/*
 * Draws the "continue reading" strip at the end of a book. A click on the bottom button hands the
 * bound ReadEndResponse to the hosting ReaderActivity's onReadEnd. The look is set by
 * refreshTheme, which picks either the night palette or one of four day palettes chosen by
 * ReaderConfigHelper's color index. Binding data only stores it for the click; the views do not
 * change. The RecyclerView hooks pass through to RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.ui.shape.applyShapeBackground
import viewext.findActivity
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.ColorStyle

class BookEndContinueReadComp @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderBookEndContinueReadCompBinding, ReadEndResponse>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        // The click does nothing unless the view sits inside a ReaderActivity and data has been
        // bound.
        registerClickAction(mViewBinding.dlBottomBtn) {
            val activity = findActivity()
            if (activity != null && activity is ReaderActivity) {
                mData?.let { it1 -> (activity as ReaderActivity).onReadEnd(it1) }
            }
        }
    }

    /**
     * No views change here. The stored data is read later by the click handler.
     */
    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)
    }




    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
            recyclerView: DzRecyclerView,
            itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    // ─── 主题 ───────────────────────────────────────────────────────

    /** 外部调用：主题切换后重新刷新 UI */
    fun setColorStyle(colorStyle: ColorStyle) {
        // The palette comes from ReaderConfigHelper, not from the colorStyle argument.
        refreshTheme()
    }

    fun refreshTheme() {
        // Night mode takes priority. The color index is only checked in day mode.
        if (ReaderConfigHelper.isNightMode()) {
            applyNightColors()
        } else {
            applyColorStyle()
        }
    }

    fun applyColorStyle() {
        // Indexes 1 to 3 pick their matching pair, and any other value, such as 0 or 7, falls back
        // to set 0. The first color starts the cover gradient. The second both ends it and fills
        // the bottom area, so the two areas share one color.
        val (gradientStart, gradientEnd) = when (ReaderConfigHelper.getColorIndex()) {
            1 -> ColorRes.reader_config_color_style_gradient_start_1 to ColorRes.reader_config_color_style_bg_1
            2 -> ColorRes.reader_config_color_style_gradient_start_2 to ColorRes.reader_config_color_style_bg_2
            3 -> ColorRes.reader_config_color_style_gradient_start_3 to ColorRes.reader_config_color_style_bg_3
            else -> ColorRes.reader_config_color_style_gradient_start_0 to ColorRes.reader_config_color_style_bg_0
        }

        mViewBinding.flTopCover.applyShapeBackground(
            gradientOrientation = 1,
            startColor = getColor(gradientStart),
            endColor = getColor(gradientEnd)
        )
        mViewBinding.flBottomBg.setBackgroundResource(gradientEnd)

        // The button is a transparent pill with a 20dp radius and a 0.5dp outline. Only the
        // outline color, text color and arrow icon differ from the night version.
        mViewBinding.dlBottomBtn.applyShapeBackground(
            solidColor = getColor(ColorRes.common_transparent),
            radius = DensityUtils.dpToPx(20),
            strokeWidth = DensityUtils.dpToPxFloat(0.5f),
            strokeColor = getColor(ColorRes.reader_4D000000)
        )
        mViewBinding.tvText.setTextColor(getColor(ColorRes.reader_80000000))
        mViewBinding.ivRightArrow.setImageResource(DrawableRes.reader_ic_arrow_right_gray)
    }

    /**
     * This uses the same shapes as applyColorStyle but with fixed night colors, so the color index
     * has no effect here.
     */
    private fun applyNightColors() {
        mViewBinding.flTopCover.applyShapeBackground(
            gradientOrientation = 1,
            startColor = getColor(ColorRes.reader_config_color_style_gradient_start_night),
            endColor = getColor(ColorRes.reader_config_color_style_gradient_end_night)
        )
        // The bottom background uses the night gradient's end color, so it joins the cover
        // gradient without a seam.
        mViewBinding.flBottomBg.setBackgroundResource(ColorRes.reader_config_color_style_gradient_end_night)

        mViewBinding.dlBottomBtn.applyShapeBackground(
            solidColor = getColor(ColorRes.common_transparent),
            radius = DensityUtils.dpToPx(20),
            strokeWidth = DensityUtils.dpToPxFloat(0.5f),
            strokeColor = getColor(ColorRes.reader_4DFFFFFF)
        )
        mViewBinding.tvText.setTextColor(getColor(ColorRes.reader_80FFFFFF))
        mViewBinding.ivRightArrow.setImageResource(DrawableRes.reader_ic_arrow_right_white)
    }

}
