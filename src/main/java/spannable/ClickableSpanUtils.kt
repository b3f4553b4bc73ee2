package spannable

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes labels inside a text tappable: each occurrence of a label gets a span that reports the
 * label to the listener. A label missing from the text gets no span.
 */
object ClickableSpanUtils {

    @JvmStatic
    fun createClickable(
        text: String?,
        context: Context?,
        label: String,
        listener: OnSpanClickListener
    ): SpannableStringBuilder {
        return appendClickable(SpannableStringBuilder(text.orEmpty()), context, label, listener)
    }

    @JvmStatic
    fun appendClickable(
        builder: SpannableStringBuilder,
        context: Context?,
        label: String,
        listener: OnSpanClickListener
    ): SpannableStringBuilder {
        if (label.isEmpty()) return builder
        val text = builder.toString()
        var start = text.indexOf(label)
        while (start >= 0) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onSpanClick(widget, label)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Links keep the text's own colour style, without an underline.
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(label, start + label.length)
        }
        return builder
    }
}
