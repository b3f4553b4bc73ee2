package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/** A whole extra page inserted before or after a content page. */
open class ExtPageBlockView @JvmOverloads constructor(
    context: Context,
    viewType: Int = 0,
    attrs: AttributeSet? = null
) : BaseBlockView(context, viewType, attrs)
