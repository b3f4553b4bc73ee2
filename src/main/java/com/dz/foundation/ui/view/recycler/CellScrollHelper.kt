package com.dz.foundation.ui.view.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Exposure of list cells: attached to a RecyclerView, it checks after each scroll (and when asked)
 * which cells are on screen and lets each decide its exposure (RecyclerCellItem.decideExposeView).
 */
open class CellScrollHelper {
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) checkExpose()
        }
    }

    /** Watches [rv]; a different list replaces the one watched before. */
    fun attachRecyclerView(rv: RecyclerView?) {
        if (rv === recyclerView) return
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = rv
        rv?.addOnScrollListener(scrollListener)
    }

    fun attach(rv: RecyclerView?) = attachRecyclerView(rv)

    fun anchorTo(rv: RecyclerView?) {
        attachRecyclerView(rv)
        checkExposeLater()
    }

    /** Watches [rv] and checks it once its new content is laid out. */
    fun update(rv: RecyclerView?) = anchorTo(rv)

    fun refresh(rv: RecyclerView?) = anchorTo(rv)

    fun onDataRefreshed(rv: RecyclerView?) = anchorTo(rv)

    fun trackExposure(rv: RecyclerView?) = anchorTo(rv)

    fun checkExpose(rv: RecyclerView?) {
        attachRecyclerView(rv)
        checkExpose()
    }

    private fun checkExposeLater() {
        recyclerView?.post { checkExpose() }
    }

    /** Every cell at least partly on screen decides its exposure. */
    fun checkExpose() {
        val rv = recyclerView ?: return
        val rect = Rect()
        for (i in 0 until rv.childCount) {
            val child: View = rv.getChildAt(i)
            if (child is RecyclerCellItem<*> && child.getLocalVisibleRect(rect)) {
                child.decideExposeView()
            }
        }
    }
}

/** Exposure of list cells under the name some lists use (see CellScrollHelper). */
class ExposureHelper : CellScrollHelper() {
    /** Checks [rv] again once its refreshed content is laid out. */
    fun resetExposure(rv: RecyclerView?) = anchorTo(rv)
}
