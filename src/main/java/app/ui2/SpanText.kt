package app.ui2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * Sets the first occurrence of [target] in this text to [textSizeDp] (dp); the rest keeps the
 * view's text size. A text without [target] is returned unchanged.
 */
fun String.onlyReplace(target: String, textSizeDp: Int): CharSequence {
    val start = indexOf(target)
    if (target.isEmpty() || start < 0) return this
    val spannable = SpannableString(this)
    spannable.setSpan(
        AbsoluteSizeSpan(textSizeDp, true), start, start + target.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}
