/*
 * Insets each item of a GridLayoutManager-backed RecyclerView so that columns get even gaps. The
 * span lookup supplies each item's start column, span size and row group. Settings pass from the
 * Builder through the constructor, and getItemOffsets caches the parent's layout manager on its
 * first call.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public GridLayoutManager layoutManager;

    public boolean includeEdge;

    public int horizontalSpacing;
    public int verticalSpacing;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A nonzero edgeSpacing, set only through the Builder field, overrides both spacings.
     * Otherwise horizontalSpacing is the builder's spanCount value and verticalSpacing is its
     * spacing.
     */
    public GridSpacingDecoration(Builder builder) {
        this.includeEdge = isIncludeEdge(builder);
        int edgeSpacing = getEdgeSpacing(builder);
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
            layoutManager = (GridLayoutManager) parent.getLayoutManager();
        }
        int columnCount = layoutManager.getSpanCount();

        int position = parent.getChildAdapterPosition(view);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanSize = spanSizeLookup.getSpanSize(position);
        int startColumn = spanSizeLookup.getSpanIndex(position, columnCount);
        // The adapter must be attached, since its item count decides which items are in the bottom
        // row.
        int itemCount = parent.getAdapter().getItemCount();

        /*
         * 判断底部边界
         * 如果当前Item占据的列数 spanSize == 1
         * 则计算它的下一个Item的位置 = position + columnCount - startColumn，超出总数即为最后一行
         */
        boolean bottom;
        // Example with 3 columns and 7 items: position 6 at column 0 gives 6 + 3 - 0 = 9 > 6, so
        // it is in the last row. Position 3 gives 6, which is not over 6.
        if (spanSize == 1) {
            bottom = position + columnCount - startColumn > itemCount - 1;
        } else {
            // Wide items divide the remaining columns by their span. With 4 columns and 8 items, a
            // span-2 item at column 0 and position 5 gives 5 + 2 = 7, which is not over 7, so it
            // is not bottom.
            bottom = position + (columnCount - startColumn) / spanSize > itemCount - 1;
        }
        /*
         * 判断顶部边界，第一行即为顶部
         */
        boolean top = spanSizeLookup.getSpanGroupIndex(position, columnCount) == 0;

        if (includeEdge) {
            /*考虑Item跨列占用的格子数*/
            outRect.left = horizontalSpacing - startColumn * horizontalSpacing / columnCount;
            outRect.right = (startColumn + spanSize) * horizontalSpacing / columnCount;
            outRect.top = verticalSpacing;
            outRect.bottom = bottom ? verticalSpacing : 0;
        } else {
            /*考虑Item跨列占用的格子数*/
            outRect.left = startColumn * horizontalSpacing / columnCount;
            outRect.right = horizontalSpacing - (startColumn + spanSize) * horizontalSpacing / columnCount;
            outRect.top = top ? 0 : verticalSpacing;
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

        public GridSpacingDecoration build() {
            return new GridSpacingDecoration(this);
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
