package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/** The view of a chapter whose content is an ext page (book cover, book end). */
open class ExtContentBlockView @JvmOverloads constructor(
    context: Context,
    viewType: Int = 0,
    attrs: AttributeSet? = null
) : BaseBlockView(context, viewType, attrs)
