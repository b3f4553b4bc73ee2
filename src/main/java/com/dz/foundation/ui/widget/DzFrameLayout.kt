package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.shape.ShapeView

/** FrameLayout whose background can be drawn from the shape attributes (see ShapeView). */
open class DzFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShapeView {
    init {
        initFromAttributes(context, attrs, defStyleAttr)
    }
}
