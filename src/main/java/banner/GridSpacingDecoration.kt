/*
 * Spaces the items of a GridLayoutManager grid. The width left after reserving spacing for each
 * column becomes the gap between columns, and every row after the first is pushed down by
 * topSpacing.
 */
package banner

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spacing: Int,
    private val topSpacing: Int
) : RecyclerView.ItemDecoration() {

    private var horizontalSpacing = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = layoutManager.spanCount
        val width = parent.measuredWidth - parent.paddingLeft - parent.paddingRight
        if (width < 0 || width <= 0 || spacing <= 0) return

        if (horizontalSpacing <= 0) {
            // Cached after the first positive result, so a later width change is not picked up.
            // Example: width 1000, spacing 300 and 3 spans give (1000 - 900) / 2 = 50.
            horizontalSpacing = (width - (spacing * spanCount)) / (spanCount - 1)
        }

        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // With a gap of 50 and 3 spans, columns get left/right offsets of 0/34, 16/17 and 33/0, so
        // each pair of neighbouring columns adds up to 50 and the outer edges stay flush.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount

        if (position >= spanCount && topSpacing > 0) {
            outRect.top = topSpacing
        }
    }
}
