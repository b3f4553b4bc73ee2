/*
 * Splits a fixed spacing across the top and bottom offsets of each span. The offsets that meet
 * between two neighbouring spans always add up to one spacing.
 */
package app.column

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams
        val lp = layoutParams as? StaggeredGridLayoutManager.LayoutParams
        if (lp != null) {
            val layoutManager = parent.layoutManager as? StaggeredGridLayoutManager
            if (layoutManager != null) {
                val spanCount = layoutManager.spanCount
                val spanIndex = lp.spanIndex
                // For spanCount 3 and spacing 12, spans 0, 1 and 2 get top 0, 4 and 8 and bottom
                // 8, 4 and 0. The meeting pairs 8+4 and 4+8 each make 12.
                outRect.top = (spanIndex * spacing) / spanCount
                outRect.bottom = ((spanCount - 1 - spanIndex) * spacing) / spanCount
            }
        }
    }
}
