package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.ui.shape.ShapeView

/** AppCompatButton whose background can be drawn from the shape attributes (see ShapeView). */
open class DzButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), ShapeView {
    init {
        initFromAttributes(context, attrs, defStyleAttr)
    }
}
