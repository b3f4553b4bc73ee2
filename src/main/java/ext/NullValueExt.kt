package ext

import android.widget.TextView
import androidx.core.content.ContextCompat

/** An empty string in place of null. */
fun String?.nullToEmpty(): String = this ?: ""

/** Zero in place of null. */
fun Int?.nullToZero(): Int = this ?: 0

/**
 * Puts the drawable left of the text at its own size, clearing the other compound drawables.
 */
fun TextView.setLeftDrawableWithIntrinsicBounds(drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}
