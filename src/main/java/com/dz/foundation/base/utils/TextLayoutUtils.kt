/*
 * Finds where the first line would end when text wraps to a given width, by laying it out with
 * StaticLayout.
 */
package com.dz.foundation.base.utils

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

class TextLayoutUtils {
    companion object {
        fun measureFirstLineEnd(text: String, paint: TextPaint, width: Int): Int {
            // Empty text returns 0 without building a layout. Otherwise the result is an exclusive
            // character offset: if "hello world" wraps after "hello ", it is 6.
            if ("" == text) return 0
            return StaticLayout(
                text,
                paint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            ).getLineEnd(0)
        }
    }
}
