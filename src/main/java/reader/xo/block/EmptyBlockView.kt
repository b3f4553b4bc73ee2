package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/** Shown for a chapter without pages. */
open class EmptyBlockView @JvmOverloads constructor(
    context: Context,
    viewType: Int = 0,
    attrs: AttributeSet? = null
) : BaseBlockView(context, viewType, attrs)
