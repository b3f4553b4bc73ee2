package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.shape.ShapeView

/** AppCompatCheckBox whose background can be drawn from the shape attributes (see ShapeView). */
open class DzCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr), ShapeView {
    init {
        initFromAttributes(context, attrs, defStyleAttr)
    }
}
