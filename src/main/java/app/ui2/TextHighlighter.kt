package app.ui2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours every occurrence of [target] inside a text; the rest keeps the view's text colour. */
object TextHighlighter {

    fun highlight(text: String, target: String, color: Int): CharSequence {
        if (target.isEmpty()) return text
        val spannable = SpannableString(text)
        var start = text.indexOf(target)
        while (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color), start, start + target.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = text.indexOf(target, start + target.length)
        }
        return spannable
    }
}
