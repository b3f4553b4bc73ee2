package span

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/** Told which clickable part of a text was clicked. */
interface OnTextClickListener {
    fun onClick(widget: View, clickContent: String)
}

/**
 * Makes the first occurrence of [clickText] in this text clickable, drawn in [color] (a colour
 * resource) without underline. Text that does not occur is left as it is.
 */
fun CharSequence.toClickableSpan(
    context: Context,
    clickText: String?,
    listener: OnTextClickListener,
    color: Int
): SpannableString = SpannableString(this).withClickableSpan(context, clickText, listener, color)

fun SpannableString.withClickableSpan(
    context: Context,
    clickText: String?,
    listener: OnTextClickListener,
    color: Int
): SpannableString {
    if (clickText.isNullOrEmpty()) return this
    val start = toString().indexOf(clickText)
    if (start < 0) return this
    val textColor = ContextCompat.getColor(context, color)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(widget, clickText)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
            ds.isUnderlineText = false
        }
    }, start, start + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
