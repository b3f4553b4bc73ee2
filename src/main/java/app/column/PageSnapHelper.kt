/*
 * Snaps a horizontal RecyclerView so that one item's left edge lines up with the list's left edge.
 * findSnapView picks the item to settle on. calculateDistanceToFinalSnap turns that item's left
 * position into the horizontal distance to scroll. Both share one OrientationHelper, created on
 * first use and cached in the helper field.
 */
package app.column

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

class PageSnapHelper : LinearSnapHelper(){
    var helper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        // Only the x slot is set, and y stays 0. A target whose left is 40 yields [40, 0], which
        // scrolls it 40 pixels left.
        val out = IntArray(2)
        val helper = getHorizontalHelper(layoutManager)
        out[0] = getLeftOffset(targetView, helper)
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = getHorizontalHelper(layoutManager)
        return findCenterView(layoutManager, helper)
    }

    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (helper == null) {
            helper =
                OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return helper!!
    }

    /**
     * Snaps to the first visible item when at least half of it is shown, otherwise to the next one.
     */
    fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (layoutManager is LinearLayoutManager) {
            val adapter = layoutManager
            val first = adapter.findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) {
                return null
            }
            val child = adapter.findViewByPosition(first)
            // Example for a 300-pixel item: an end of 180 is at least 150, so the item is kept; an
            // end of 100 selects the following position. An item whose end is 0 or less is never
            // chosen.
            return if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                child
            } else {
                adapter.findViewByPosition(first + 1)
            }
        }
        // Other layout managers fall back to LinearSnapHelper's own choice.
        return super.findSnapView(layoutManager)
    }

    fun getLeftOffset(view: View, helper: OrientationHelper): Int {
        return view.left
    }
}
