package com.dz.business.reader.utils

import android.view.View

/** Shows (state 0) or hides (any other state) a reader menu view. */
object ViewVisibilityUtils {
    @JvmStatic
    fun updateVisibility(view: View, state: Int, invisibleOnly: Boolean) {
        view.visibility = when {
            state == 0 -> View.VISIBLE
            invisibleOnly -> View.INVISIBLE
            else -> View.GONE
        }
    }
}
