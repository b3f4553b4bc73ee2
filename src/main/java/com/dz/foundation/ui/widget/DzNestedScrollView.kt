package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.ui.shape.ShapeView

/** NestedScrollView whose background can be drawn from the shape attributes (see ShapeView). */
open class DzNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), ShapeView {
    init {
        initFromAttributes(context, attrs, defStyleAttr)
    }
}
