/*
 * Computes insets for items in a StaggeredGridLayoutManager-backed RecyclerView from the item's
 * adapter position and the span count, with optional outer edges. Settings flow from the Builder
 * through the constructor. The layout manager is cached from the parent on the first
 * getItemOffsets call.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局Item在两个方向上的间隔
 */
public class StaggeredGridSpacingDecoration extends RecyclerView.ItemDecoration {

    public StaggeredGridLayoutManager layoutManager;

    public boolean includeEdge;

    public int horizontalSpacing;
    public int verticalSpacing;

    public static Builder builder() {
        return new Builder();
    }

    public StaggeredGridSpacingDecoration(Builder builder) {

        includeEdge = isIncludeEdge(builder);
        int edgeSpacing = getEdgeSpacing(builder);
        // As in the grid variants, a nonzero edgeSpacing set on the Builder field sets both
        // spacings. Otherwise horizontalSpacing is the builder's spanCount value.
        if (edgeSpacing != 0) {
            horizontalSpacing = edgeSpacing;
            verticalSpacing = edgeSpacing;
        } else {
            horizontalSpacing = getSpanCount(builder);
            verticalSpacing = getSpacing(builder);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (layoutManager == null) {
            layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        }
        int column = layoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // The slot is the position modulo the span count. With 3 spans, position 7 gets slot 1,
        // and isEnd holds for positions 2, 5 and 8.
        int row = position % column;
        boolean isEnd = position % column == (column - 1);
        if (includeEdge) {
            // With 3 spans and horizontalSpacing 30, slots 0, 1 and 2 get left/right of 30/10,
            // 20/20 and 10/30, so every gap is 30.
            outRect.left = horizontalSpacing - row * horizontalSpacing / column;
            outRect.right = (row + 1) * horizontalSpacing / column;
            outRect.top = verticalSpacing;
            outRect.bottom = isEnd ? verticalSpacing : 0;
        } else {
            // Without edges the same slots get 0/20, 10/10 and 20/0. Every item gets a top gap but
            // no bottom gap.
            outRect.left = row * horizontalSpacing / column;
            outRect.right = horizontalSpacing - (row + 1) * horizontalSpacing / column;
            outRect.top = verticalSpacing;
            outRect.bottom = 0;
        }
    }

    public static final class Builder {

        public int spacing;

        public int spanCount;

        public boolean includeEdge;

        public int edgeSpacing = 0;

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public StaggeredGridSpacingDecoration build() {
            return new StaggeredGridSpacingDecoration(this);
        }
    }

    private static int getSpacing(Builder builder) {
        return builder.spacing;
    }

    private static int getEdgeSpacing(Builder builder) {
        return builder.edgeSpacing;
    }

    private static int getSpanCount(Builder builder) {
        return builder.spanCount;
    }

    private static boolean isIncludeEdge(Builder builder) {
        return builder.includeEdge;
    }
}
