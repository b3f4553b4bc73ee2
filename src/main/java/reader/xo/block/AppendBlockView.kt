package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/** A block appended below the text of a chapter's last page (chapter end, order panel). */
open class AppendBlockView @JvmOverloads constructor(
    context: Context,
    viewType: Int = 0,
    attrs: AttributeSet? = null
) : BaseBlockView(context, viewType, attrs)
