package com.dz.foundation.base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object HighlightUtils {
    /** [text] with every occurrence of [keyword] (ignoring case) coloured [color]. */
    @JvmStatic
    fun highlight(text: String?, keyword: String?, color: Int): CharSequence {
        val content = text ?: ""
        if (keyword.isNullOrEmpty() || content.isEmpty()) return content
        val span = SpannableString(content)
        var start = content.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = content.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        return span
    }
}
