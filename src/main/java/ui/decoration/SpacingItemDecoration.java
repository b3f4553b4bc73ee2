/*
 * Gives the items of a linear RecyclerView a gap along its orientation, with optional outer edges.
 * The gap depends on whether the item is first, last or in between. The Builder holds the spacing,
 * orientation and edge flag, which the constructor copies before getItemOffsets reads them.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public boolean vertical;

    public boolean includeEdge;

    public static Builder builder() {
        return new Builder();
    }

    public SpacingItemDecoration(Builder builder) {
        spacing = getSpacing(builder);
        includeEdge = isIncludeEdge(builder);
        int orientation = getOrientation(builder);
        // The Builder's orientation defaults to 0, so only an explicit VERTICAL value selects the
        // vertical branches.
        vertical = orientation == OrientationHelper.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // The parent must be a DzRecyclerView, or this cast throws ClassCastException.
        DzRecyclerView rv = (DzRecyclerView) parent;
        rv.getCell(0);

        boolean isFirst = itemPosition == 0;
        // A single item is both first and last. It gets edge spacing on both sides when
        // includeEdge is set, and none otherwise.
        boolean isLast = itemPosition == parent.getAdapter().getItemCount() - 1;
        if (isFirst) {
            if (vertical) {
                outRect.top = includeEdge ? spacing : 0;
                outRect.bottom = (isLast && includeEdge) ? spacing : 0;
            } else {
                outRect.left = includeEdge ? spacing : 0;
                if (isLast) {
                    outRect.right = includeEdge ? spacing : 0;
                } else {
                    //第一个加个spacing/2
                    outRect.right = spacing / 2;
                }
            }
        } else if (isLast) {
            if (vertical) {
                // Vertically, each item after the first carries the whole gap on its top, so
                // neighbours are separated by exactly spacing.
                outRect.top = spacing;
                outRect.bottom = includeEdge ? spacing : 0;
            } else {
                outRect.left = spacing / 2;
                outRect.right = includeEdge ? spacing : 0;
            }
        } else {
            if (vertical) {
                outRect.top = spacing;
                outRect.bottom = 0;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
    }

    public static final class Builder {

        public int spacing;
        public int orientation;

        public boolean includeEdge;

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public SpacingItemDecoration build() {
            return new SpacingItemDecoration(this);
        }
    }

    private static int getSpacing(Builder builder) {
        return builder.spacing;
    }


    private static boolean isIncludeEdge(Builder builder) {
        return builder.includeEdge;
    }

    private static int getOrientation(Builder builder) {
        return builder.orientation;
    }
}
