package app.ui2

import android.content.Context
import android.util.TypedValue

/** dp → px for the reader's shape strokes (keeps fractions, e.g. 1.5dp). */
object UiDimens {

    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
