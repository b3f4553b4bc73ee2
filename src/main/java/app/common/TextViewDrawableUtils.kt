/*
 * Sets a TextView's four compound drawables from optional resource ids, resolving each id through
 * getDrawableOrNull.
 */
package app.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object TextViewDrawableUtils {
    @JvmStatic
    fun getDrawableOrNull(context: Context, drawableResId: Int?): Drawable? {
        return drawableResId?.let { resId ->
            ContextCompat.getDrawable(context, resId)
        }
    }

    @JvmStatic
    fun TextView.setCompoundDrawableResources(
        @DrawableRes leftResId: Int? = null,
        @DrawableRes topResId: Int? = null,
        @DrawableRes rightResId: Int? = null,
        @DrawableRes bottomResId: Int? = null
    ) {
        // A null id yields a null drawable, which clears that side, so a call with no arguments
        // removes all four; each drawable keeps its intrinsic size.
        val left = getDrawableOrNull(context, leftResId)
        val top = getDrawableOrNull(context, topResId)
        val right = getDrawableOrNull(context, rightResId)
        val bottom = getDrawableOrNull(context, bottomResId)
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }
}
