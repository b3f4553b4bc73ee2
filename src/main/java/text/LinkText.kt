package text

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/** Hears a tap on a link made by createLink/appendLink; clickContent is the link's text. */
interface LinkClickListener {
    fun onLinkClick(widget: View, clickContent: String)
}

/**
 * This text with its first occurrence of linkText made a coloured, tappable link.
 */
fun String.createLink(
    context: Context,
    linkText: String,
    listener: LinkClickListener,
    colorRes: Int
): SpannableStringBuilder = SpannableStringBuilder(this).appendLink(context, linkText, listener, colorRes)

/**
 * Makes the first occurrence of linkText in this text a coloured, tappable link as well. Text
 * without linkText is returned unchanged.
 */
fun SpannableStringBuilder.appendLink(
    context: Context,
    linkText: String,
    listener: LinkClickListener,
    colorRes: Int
): SpannableStringBuilder {
    val start = indexOf(linkText)
    if (linkText.isEmpty() || start < 0) return this
    val color = ContextCompat.getColor(context, colorRes)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onLinkClick(widget, linkText)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
