/*
 * Gives each RecyclerView cell offsets so that columns and rows are spaced evenly. The Builder
 * collects the pixel spacings and the edge switch, and build() creates the decoration. The column
 * is the adapter position modulo the span count, which comes from a GridLayoutManager, or is 1 for
 * any other layout manager, so each item counts as one span wide.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid (or list): [horizontalSpacing] between columns,
 * [verticalSpacing] between rows, and the same around the outside when [includeEdge].
 */
class DividerDecoration private constructor(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            // For example, with spacing 30 and 3 spans the columns get left/right of 30/10, 20/20
            // and 10/30. Every cell loses 40 pixels, so all cells stay the same width.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
            // The first row gets top spacing and every row gets bottom spacing, so each gap
            // between rows is one verticalSpacing.
            if (position < spanCount) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            // For example, with spacing 30 and 3 spans the columns get left/right of 0/20, 10/10
            // and 20/0. Each gap between columns is 30 and the outer edges get 0.
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            // Every row except the first gets the spacing above it.
            if (position >= spanCount) outRect.top = verticalSpacing
        }
    }

    class Builder {
        private var verticalSpacing = 0
        private var horizontalSpacing = 0
        private var includeEdge = false

        fun verticalSpacing(px: Int) = apply { verticalSpacing = px }

        fun horizontalSpacing(px: Int) = apply { horizontalSpacing = px }

        fun includeEdge(include: Boolean) = apply { includeEdge = include }

        /**
         * Spacings that are never set stay 0, and includeEdge stays false.
         */
        fun build() = DividerDecoration(verticalSpacing, horizontalSpacing, includeEdge)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
