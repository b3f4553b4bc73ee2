package spannable

import android.view.View

/** Hears a tap on a clickable label of a text; [clickContent] is the label tapped. */
interface OnSpanClickListener {
    fun onSpanClick(widget: View, clickContent: String)
}
