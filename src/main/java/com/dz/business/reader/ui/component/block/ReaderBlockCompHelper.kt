package com.dz.business.reader.ui.component.block

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Capture hooks shared by block components: the page-turn animation draws a captured bitmap of
 * the block, so any list inside it is stopped before the capture and its scroll bars hidden
 * until the capture is done.
 */
object ReaderBlockCompHelper {

    fun beforeCapture(view: View) {
        forEachRecycler(view) {
            it.stopScroll()
            it.isVerticalScrollBarEnabled = false
            it.isHorizontalScrollBarEnabled = false
        }
    }

    fun afterCapture(view: View) {
        forEachRecycler(view) {
            it.isVerticalScrollBarEnabled = true
            it.isHorizontalScrollBarEnabled = true
        }
    }

    private fun forEachRecycler(view: View, action: (RecyclerView) -> Unit) {
        if (view is RecyclerView) {
            action(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                forEachRecycler(view.getChildAt(i), action)
            }
        }
    }
}
