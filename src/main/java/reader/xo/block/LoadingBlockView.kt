package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/** Shown while a chapter is loading. */
open class LoadingBlockView @JvmOverloads constructor(
    context: Context,
    viewType: Int = 0,
    attrs: AttributeSet? = null
) : BaseBlockView(context, viewType, attrs)
