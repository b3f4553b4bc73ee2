/*
 * Builds a SpannableString with one colour span per match.
 */
package com.dz.foundation.base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object HighlightUtils {
    /** [mContent] with every occurrence of [mKeyword] (ignoring case) coloured [mHighlightColor]. */
    @JvmStatic
    fun highlight(mContent: String?, mKeyword: String?, mHighlightColor: Int): CharSequence {
        val content = mContent ?: ""
        val keyword = mKeyword
        val color = mHighlightColor
        // An empty keyword would otherwise match at the same index forever, so empty keyword or
        // text returns the plain string.
        if (keyword.isNullOrEmpty() || content.isEmpty()) return content
        val span = SpannableString(content)
        var start = content.indexOf(keyword, ignoreCase = true)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching resumes after the match, so matches don't overlap: the keyword "aa" in
            // "aaaa" colours 0–2 and 2–4, not also 1–3.
            start = content.indexOf(keyword, start + keyword.length, ignoreCase = true)
        }
        return span
    }
}
