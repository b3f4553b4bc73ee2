/*
 * Builds a centered vertical pair, a 44dp square icon above a text label, entirely in code.
 * Callers fill it through button() for the label text and icon() for the image resource.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dz.business.personal.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzLinearLayout

class DzLoginItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzLinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val labelView: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        var layoutParams = LinearLayout.LayoutParams(
            DimenUtils.dpToPxInt(44), DimenUtils.dpToPxInt(44)
        )
        iconView = DzImageView(context)
        addView(iconView, layoutParams)
        // A fresh params object is needed because the first one now belongs to the icon view. The
        // label gets wrap-content size with a 12dp gap above it.
        layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = DimenUtils.dpToPxInt(12)
        labelView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.common_FF7A7B7F))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
        addView(labelView, layoutParams)
    }

    fun button(text: String) {
        labelView.text = text
        // New text can change the label width, so a layout pass is requested.
        requestLayout()
    }

    fun icon(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }
}
