package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.ui.shape.ShapeView

/** RelativeLayout whose background can be drawn from the shape attributes (see ShapeView). */
open class DzRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ShapeView {
    init {
        initFromAttributes(context, attrs, defStyleAttr)
    }
}
