package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.shape.ShapeView

/** View whose background can be drawn from the shape attributes (see ShapeView). */
open class DzView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ShapeView {
    init {
        initFromAttributes(context, attrs, defStyleAttr)
    }
}
