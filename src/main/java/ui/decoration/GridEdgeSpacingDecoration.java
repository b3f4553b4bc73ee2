/*
 * Adds spacing around the items of a RecyclerView laid out by a GridLayoutManager. A Builder
 * collects the settings and the constructor copies them into the decoration. getItemOffsets turns
 * them into per-item insets from the item's position and span size, caching the layout manager on
 * its first call.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    public GridLayoutManager layoutManager;
    public boolean includeEdge;

    public int horizontalSpacing;
    public int verticalSpacing;

    public static Builder builder(){
        return new Builder();
    }

    /**
     * A nonzero edgeSpacing sets both spacings; it has no setter and is assigned on the Builder
     * field directly. Otherwise horizontalSpacing takes the builder's spanCount value and
     * verticalSpacing takes its spacing.
     */
    public GridEdgeSpacingDecoration(Builder builder){
        this.includeEdge = isIncludeEdge(builder);
        int edgeSpacing = getEdgeSpacing(builder);
        if (edgeSpacing != 0){
            horizontalSpacing = edgeSpacing;
            verticalSpacing = edgeSpacing;
        }else {
            horizontalSpacing = getSpanCount(builder);
            verticalSpacing = getSpacing(builder);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The parent must use a GridLayoutManager, or this cast throws ClassCastException.
        if (layoutManager == null){
            layoutManager = (GridLayoutManager) parent.getLayoutManager();
        }

        int column = layoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int itemSpanSize = layoutManager.getSpanSizeLookup().getSpanSize(position);
        // row is the position divided by the column count and feeds the horizontal insets. asEnd
        // marks items at the last column index, e.g. positions 2, 5 and 8 with three columns.
        int row = position / column;
        boolean asEnd = position % column == (column - 1);

        if (includeEdge){
            // Each product is taken before the integer division. With 3 columns, horizontalSpacing
            // 30, position 4 and span 1, row 1 gives left 30 - 10 = 20 and right 2*30/3 = 20.
            outRect.left = horizontalSpacing - row*horizontalSpacing / column;
            outRect.right = (row+itemSpanSize)*horizontalSpacing / column;
            outRect.top = verticalSpacing;
            outRect.bottom = asEnd ? verticalSpacing:0;
        }else {
            // Without the edge option top is left untouched, and every item gets the bottom gap
            // except those in the last column.
            outRect.left = row*horizontalSpacing / column;
            outRect.right = horizontalSpacing - (row + itemSpanSize)*horizontalSpacing / column;
            outRect.bottom = asEnd ? 0 : verticalSpacing;
        }
    }

    public static final class Builder{

        public int spacing;

        public int spanCount;

        public boolean includeEdge;

        public int edgeSpacing = 0;

        public Builder setSpacing(int spacing){
            this.spacing = spacing;
            return this;
        }

        public Builder setSpanCount(int spanCount){
            this.spanCount = spanCount;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge){
            this.includeEdge = includeEdge;
            return this;
        }

        public GridEdgeSpacingDecoration build(){
            return new GridEdgeSpacingDecoration(this);
        }
    }

    private static int getSpacing(Builder builder){
        return builder.spacing;
    }

    private static int getEdgeSpacing(Builder builder){
        return builder.edgeSpacing;
    }

    private static int getSpanCount(Builder builder){
        return builder.spanCount;
    }

    private static boolean isIncludeEdge(Builder builder){
        return builder.includeEdge;
    }
}
