package ui.decoration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.CellAdapter;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import java.util.List;

/**
 * Paints a divider for each item with the provided {@link Drawable}, for both
 * {@link LinearLayoutManager} and {@link GridLayoutManager}.
 * <p>
 * In vertical orientation the divider is drawn below each item; in horizontal orientation it is
 * drawn to the right of each item. The divider after the last row or column is only kept when
 * {@link #setShowLastDivider(boolean)} is enabled (never after the last column of a grid in
 * horizontal orientation). Items whose cell type or next cell type is listed in the no-divider
 * cell types of {@link DzRecyclerView} get no divider offset.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read in the constructor to get the default divider drawable.
     */
    public static final int[] DIVIDER_ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Current orientation.
     * It can be one of {@link LinearLayoutManager#HORIZONTAL} or {@link LinearLayoutManager#VERTICAL}.
     */
    public int orientation;

    public Drawable divider;
    /**
     * Bounds of the divider. `out` variable used for saving allocations.
     */
    public final Rect bounds = new Rect();

    /**
     * False by default, so the trailing divider is dropped until setShowLastDivider(true) is
     * called.
     */
    public boolean showLastDivider;

    /**
     * Reloaded from the DzRecyclerView on every hasNoDividerCellType call that passes the range
     * check.
     */
    public List<String> noDividerCellTypes;
    /**
     * Layout管理器
     * */
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Filled lazily from layoutManager. Use it only after isGridLayout has returned true.
     */
    public GridLayoutManager gridLayoutManager;

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} for {@link LinearLayoutManager} or {@link GridLayoutManager}.
     *
     * @param context Current context, it is used to read the divider drawable from theme.
     * @param orientation Divider orientation. Should be {@link LinearLayoutManager#HORIZONTAL} or {@link LinearLayoutManager#VERTICAL}.
     * @throws IllegalArgumentException orientation is neither HORIZONTAL nor VERTICAL.
     */
    public DividerItemDecoration(Context context, int orientation) {
        // getDrawable returns null if the theme does not define listDivider. In that case a
        // drawable must be set through setDivider before offsets or drawing run.
        final TypedArray styledAttributes = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The TypedArray must not be read after recycle.
        styledAttributes.recycle();
        setOrientation(orientation);
    }

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable used for the divider.
     */
    public void setDivider(@NonNull Drawable drawable) {
        // NonNull is not enforced at run time, so the null check stays.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    /**
     * Sets the orientation for this divider.
     *
     * @param orientation {@link LinearLayoutManager#HORIZONTAL} or {@link LinearLayoutManager#VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // pos is -1 for views no longer in the adapter. hasNoDividerCellType returns false for it.
        int pos = parent.getChildAdapterPosition(view);
        if (hasNoDividerCellType(parent, pos)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (isLastRow(parent, view) && !showLastDivider) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        } else {
            // && binds tighter than ||. A grid's last column never gets an offset. In other cases
            // the last column is spared only when showLastDivider is off.
            if (isLastColumn(parent, view) && isGridLayout(parent) || isLastColumn(parent, view) && !showLastDivider) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            }
        }
    }

    /**
     * True when the item at pos, or the one after it, has a view class listed as no-divider.
     * Out-of-range positions and an empty list give false. The parent must be a DzRecyclerView
     * with a CellAdapter.
     */
    public final boolean hasNoDividerCellType(RecyclerView parent, int pos) {
        DzRecyclerView rv = (DzRecyclerView) parent;
        // The range is checked against the cell list, not the adapter's item count.
        int cellCount = rv.getAllCells().size();
        if (pos < 0 || pos >= cellCount) {
            return false;
        }
        noDividerCellTypes = rv.getNoDividerCellTypes();
        if (noDividerCellTypes.size() <= 0) {
            return false;
        }
        String cellType = ((CellAdapter) parent.getAdapter()).getCell(pos).getCellClass().getName();
        String nextCellType = null;
        if (pos + 1 < cellCount) {
            nextCellType = ((CellAdapter) parent.getAdapter()).getCell(pos + 1).getCellClass().getName();
        }
        return noDividerCellTypes.contains(cellType) || noDividerCellTypes.contains(nextCellType);
    }

    public final boolean isGridLayout(RecyclerView parent) {
        // The manager is cached once. A manager set later on the same RecyclerView is not picked
        // up.
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }
        return layoutManager instanceof GridLayoutManager;
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so callers test isGridLayout first.
     */
    public final boolean isLinearLayout(RecyclerView parent) {
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }
        return layoutManager instanceof LinearLayoutManager;
    }

    public final boolean isLastRow(RecyclerView parent, View view) {
        int viewAdapterPosition = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();
        if (isGridLayout(parent)) {
            final int spanCount = getGridLayoutManager().getSpanCount();
            //每个item占的列数
            final int realSpanCount = getGridLayoutManager().getSpanSizeLookup().getSpanSize(viewAdapterPosition);
            //这个item在当前行的起始列
            final int spanIndex = getGridLayoutManager().getSpanSizeLookup().getSpanIndex(viewAdapterPosition, spanCount);
            // Gives the item's index among equal-span items in its row. For example, spanIndex 2
            // with span 2 gives (2+2)/2 - 1 = 1.
            final int spanGroupIndex = (spanIndex + realSpanCount) / realSpanCount - 1;
            if (realSpanCount == 1) {
                // With spanCount 3 and itemCount 7, position 6 at group 0 gives 6 + 3 - 0 = 9 > 6,
                // so it is in the last row.
                return viewAdapterPosition + spanCount - spanGroupIndex > itemCount - 1;
            } else {
                final int remainCount;
                remainCount = itemCount - viewAdapterPosition + spanGroupIndex;
                final int total = spanCount / realSpanCount;
                // The slots left in the row are capped by the items remaining. For example,
                // spanCount 4, span 2, position 5 of 6, group 1 gives remainCount 2, so 5 + 2 - 1
                // = 6 > 5 and it is the last row.
                return viewAdapterPosition + (total <= remainCount ? total : remainCount) - spanGroupIndex > itemCount - 1;
            }
        } else if (isLinearLayout(parent)) {
            return viewAdapterPosition == itemCount - 1;
        }
        // Other layout managers never report a last row.
        return false;
    }

    /**
     * Valid only once isGridLayout has returned true. The cast throws for a non-grid manager.
     */
    public GridLayoutManager getGridLayoutManager() {
        if (gridLayoutManager == null) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        }
        return gridLayoutManager;
    }

    public final boolean isLastColumn(RecyclerView parent, View view) {
        int viewAdapterPosition = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();
        if (isGridLayout(parent)) {
            final int spanCount = getGridLayoutManager().getSpanCount();
            final int spanIndex = getGridLayoutManager().getSpanSizeLookup().getSpanIndex(viewAdapterPosition, spanCount);
            final int realSpanCount = getGridLayoutManager().getSpanSizeLookup().getSpanSize(viewAdapterPosition);
            // True when the item's spans end at the final span. For example, spanCount 3 and span
            // 2 qualify only at spanIndex 1.
            return spanIndex == spanCount - realSpanCount;
        } else if (isLinearLayout(parent)) {
            return viewAdapterPosition == itemCount - 1;
        }
        return false;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    @SuppressLint("NewApi")
    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        // save and restore keep the clip below from affecting later drawing on the canvas.
        canvas.save();
        final int left;
        final int right;
        // With clipToPadding on, the divider spans only the padded width and is clipped to the
        // padded area.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isLastRow(parent, child) && !showLastDivider) {
                continue;
            }
            // The bounds include the decoration offsets and margins, so the divider fills the
            // bottom inset that getItemOffsets reserved.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            final int bottom = bounds.bottom;
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @SuppressLint("NewApi")
    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Uses the same no-divider rule as getItemOffsets, so nothing is drawn where no space
            // was reserved.
            if (hasNoDividerCellType(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            if (isLastColumn(parent, child) && !showLastDivider) {
                continue;
            }
            // A grid's last column gets no divider, whatever showLastDivider says.
            if (isLastColumn(parent, child) && isGridLayout(parent)) {
                continue;
            }
            final int top;
            final int bottom;
            final int left;
            final int right;
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            right = bounds.right;
            left = right - divider.getIntrinsicWidth();
            // Top and bottom come from the child itself, not from its decorated bounds.
            bottom = child.getBottom();
            top = child.getTop();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
