package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.shape.ShapeView

/** AppCompatTextView whose background can be drawn from the shape attributes (see ShapeView). */
open class DzTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ShapeView {
    init {
        initFromAttributes(context, attrs, defStyleAttr)
    }
}
