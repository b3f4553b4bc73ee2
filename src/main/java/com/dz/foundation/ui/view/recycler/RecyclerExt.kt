package com.dz.foundation.ui.view.recycler

import androidx.recyclerview.widget.RecyclerView

/** Brings item [position] into view, smoothly unless [smooth] is false. */
fun RecyclerView.scrollToItem(position: Int, smooth: Boolean = true) {
    val count = adapter?.itemCount ?: 0
    if (position < 0 || position >= count) return
    if (smooth) smoothScrollToPosition(position) else scrollToPosition(position)
}

fun scrollToPosition(recyclerView: RecyclerView, position: Int, smooth: Boolean = true) =
    recyclerView.scrollToItem(position, smooth)

fun RecyclerView.selectItem(position: Int, smooth: Boolean = true) = scrollToItem(position, smooth)

/** Brings chapter [index] of a catalog list into view. */
fun RecyclerView.scrollToChapter(index: Int) = scrollToItem(index, false)
