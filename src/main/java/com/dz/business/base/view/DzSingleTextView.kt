/*
 * Starts as a single-line text view that ends overflowing text with an ellipsis; both settings are
 * applied once, in init.
 */
package com.dz.business.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import com.dz.foundation.ui.widget.DzTextView

/**
 * 单行文本，末尾省略
 */
class DzSingleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DzTextView(context, attrs, defStyleAttr) {


    init {
        ellipsize = TextUtils.TruncateAt.END
        setSingleLine(true)
    }

}
