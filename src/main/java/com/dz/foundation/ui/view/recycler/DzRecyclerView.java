/*
 * Configures a RecyclerView subclass from XML attributes and puts a cell-based list API on top of
 * a CellAdapter. Construction reads the styled attributes into public fields. It then creates the
 * adapter and a LoadMoreHelper, installs a layout manager chosen from layoutMode, and adds divider
 * and spacing decorations picked by that manager's runtime type, so the manager must exist before
 * decorations are applied. Data calls are forwarded to the adapter. Vertical drag distance in
 * onTouchEvent is fed to the helper's refresh view for pull-to-refresh. When real exposure is
 * enabled, a CellScrollHelper is created and an exposure check is run through TaskManager.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.base.manager.task.TaskManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.decoration.DividerItemDecoration;
import ui.decoration.GridEdgeSpacingDecoration;
import ui.decoration.GridSpacingDecoration;
import ui.decoration.SpacingItemDecoration;
import ui.decoration.StaggeredGridSpacingDecoration;
import res.R;
import tasks.TaskContext;
import util.ScreenUtil;

/**
 * 基于Cell和CellAdapter封装的RecyclerView
 */
public class DzRecyclerView extends RecyclerView {

    /** Marks a cell that decides its own exposure (see RecyclerCellItem.decideExposeView). */
    public interface Decidable {
    }

    /**
     * Layout mode codes read from the drv_layoutMode attribute and compared in applyLayoutMode; 0
     * (LINEAR_VERTICAL) is the default when the attribute is absent.
     */
    public static final int LINEAR_VERTICAL = 0;
    public static final int LINEAR_HORIZONTAL = 1;
    public static final int GRID = 2;
    public static final int GRID_HORIZONTAL = 3;
    public static final int STAGGERED_VERTICAL = 4;
    public static final int STAGGERED_HORIZONTAL = 5;

    /**
     * Raw Y of the previous touch event, used to compute drag deltas in onTouchEvent; -1 means no
     * drag is being tracked and is restored on ACTION_UP and on any action other than DOWN or
     * MOVE.
     */
    public float lastRawY = -1;
    /**
     * Recyclerview 当前布局类型
     * 默认为线性
     */
    public int layoutMode;

    /**
     * Span count passed to grid and staggered managers; it defaults to 0 from attributes, and
     * setGridSpanCount only pushes it into an existing GridLayoutManager.
     */
    public int gridSpanCount;

    /**
     * Separate spacings, used only when the uniform spacing field is 0; e.g. spacing=0,
     * verticalSpacing=4, horizontalSpacing=8 builds a decoration from 4 and 8.
     */
    public int verticalSpacing;
    public int horizontalSpacing;
    public boolean spacingIncludeEdge;
    /**
     * 是否反转
     */
    public boolean reverseLayout;
    /**
     * 是否显示分隔线
     */
    public boolean showDivider;
    /**
     * 列表尾部是否显示分隔线
     */
    public boolean showLastDivider;
    /**
     * 分隔线颜色
     */
    public int dividerColor;
    /**
     * Chooses which divider directions grid and staggered layouts get by comparing with HORIZONTAL
     * (0) and VERTICAL (1); any other value, including the attribute default 2, adds both.
     */
    public int dividerOrientation;
    public int dividerPaddingLeft;
    public int dividerPaddingRight;
    public int dividerPaddingTop;
    public int dividerPaddingBottom;
    /**
     * Divider thickness in pixels, applied to both the intrinsic width and height of the divider
     * drawable; 0 becomes 1 pixel.
     */
    public int dividerHeight;

    /**
     * Multiplier applied to horizontal fling velocity in fling(); 1.0 leaves flings unchanged.
     */
    public float flingVelocityXScale = 1.0F;

    /**
     * Read from drv_openRealExpose; only when it is true does setItemRealExpose create exposeUtil.
     */
    public boolean realExposeEnabled;

    //- 适配器
    public CellAdapter adapter;
    /**
     * The manager last installed by one of the init*Layout methods; decoration and
     * visible-position helpers branch on its runtime type, and it stays null if layoutMode matches
     * no known mode.
     */
    public LayoutManager layoutManager;
    // 下拉刷新设置
    public LoadMoreHelper setting;
    //定义一个List 记录不需要设置分割线的cell类型name；
    public List<String> noDividerCellTypes;

    /**
     * Null unless realExposeEnabled was true when setItemRealExpose ran.
     */
    public CellScrollHelper exposeUtil;

    public DzRecyclerView(Context context) {
        this(context, null);
    }

    public DzRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Static accessor the span lookup in initGridLayout uses to reach this view's adapter.
     */
    public static CellAdapter adapterOf(DzRecyclerView view) {
        return view.adapter;
    }

    /**
     * Attributes are read first because applyLayoutMode, applySpacing and setItemRealExpose read
     * the resulting fields; applySpacing must follow applyLayoutMode because decorations are
     * chosen by the installed manager's type, and with no manager none are added.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        readAttributes(attrs, defStyleAttr);

        adapter = new CellAdapter(getContext());
        setting = new LoadMoreHelper(this);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip re-measuring itself on item changes.
        setHasFixedSize(true);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(adapter);
        applyLayoutMode();
        applySpacing();
        setItemRealExpose();
    }

    /**
     * With realExposeEnabled false nothing happens; otherwise exposeUtil is assigned before the
     * task is queued, so exposeItem finds it set when the task runs with its TaskContext.
     */
    public void setItemRealExpose() {
        if (realExposeEnabled) {
            exposeUtil = new CellScrollHelper();
            TaskManager.Companion.runWithContext(context -> exposeItem(this, context));
        }
    }

    /**
     * Runs one exposure check over the given list through exposeUtil and returns null to satisfy
     * the task callback; calling it while exposeUtil is null would fail.
     */
    public final Object exposeItem(DzRecyclerView recyclerView, TaskContext context) {
        exposeUtil.checkExpose(recyclerView);
        return null;
    }

    /**
     * Reads every drv_* attribute into the public fields, falling back to 0, false or
     * LINEAR_VERTICAL (dividerOrientation falls back to 2); defStyleAttr lets theme styles supply
     * values the XML omits, and recycle must come after the last read.
     */
    public final void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DzRecyclerView, defStyleAttr, 0);
        layoutMode = a.getInt(R.styleable.DzRecyclerView_drv_layoutMode, LINEAR_VERTICAL);
        gridSpanCount = a.getInt(R.styleable.DzRecyclerView_drv_gridSpanCount, 0);
        spacing = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_spacing, 0);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_verticalSpacing, 0);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_horizontalSpacing, 0);
        spacingIncludeEdge = a.getBoolean(R.styleable.DzRecyclerView_drv_isSpacingIncludeEdge, false);
        reverseLayout = a.getBoolean(R.styleable.DzRecyclerView_drv_reverseLayout, false);
        showDivider = a.getBoolean(R.styleable.DzRecyclerView_drv_showDivider, false);
        showLastDivider = a.getBoolean(R.styleable.DzRecyclerView_drv_showLastDivider, false);
        dividerColor = a.getColor(R.styleable.DzRecyclerView_drv_dividerColor, 0);
        dividerOrientation = a.getInt(R.styleable.DzRecyclerView_drv_dividerOrientation, 2);
        dividerPaddingLeft = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingLeft, 0);
        dividerHeight = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerHeight, 0);
        dividerPaddingRight = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingRight, 0);
        dividerPaddingTop = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingTop, 0);
        dividerPaddingBottom = a.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingBottom, 0);
        realExposeEnabled = a.getBoolean(R.styleable.DzRecyclerView_drv_openRealExpose, false);
        a.recycle();
    }

    /**
     * 设置网格管理器
     */
    public final void initGridLayout(int spanCount) {
        // GRID_HORIZONTAL gets a horizontal grid; every other mode reaching here, normally GRID,
        // gets the default vertical grid.
        if (layoutMode == GRID_HORIZONTAL) {
            layoutManager = new SafeGridLayoutManager(getContext(), spanCount, GridLayoutManager.HORIZONTAL, false);
        } else {
            layoutManager = new SafeGridLayoutManager(getContext(), spanCount);
        }
        setLayoutManager(layoutManager);
        // Each position takes the span count its cell reports when positive; zero, a negative
        // value, or any exception while looking up the cell falls back to 1 span. For example,
        // with 4 columns a cell reporting 4 fills a whole row.
        GridLayoutManager.SpanSizeLookup _spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    int spanCount = adapterOf(DzRecyclerView.this).getCell(position).getSpanCount();
                    if (spanCount > 0) {
                        return spanCount;
                    }
                } catch (Exception e) {
                }
                return 1;
            }
        };
        // Span indices computed once are cached and reused, so if a cell's span count changes
        // after layout the cache must be invalidated for the new value to take effect.
        _spanSizeLookup.setSpanIndexCacheEnabled(true);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(_spanSizeLookup);
        getSetting();
    }

    /**
     * 布局子项时捕获异常，避免崩溃
     */
    public class SafeGridLayoutManager extends GridLayoutManager {

        public SafeGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public SafeGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }


        /**
         * Any exception from the normal layout pass is printed and swallowed instead of
         * propagating to the view system.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Linear counterpart of SafeGridLayoutManager: exceptions thrown while laying out children are
     * printed and swallowed.
     */
    public class SafeLinearLayoutManager extends LinearLayoutManager {

        public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only STAGGERED_HORIZONTAL yields a horizontal staggered grid; every other mode reaching here
     * gets a vertical one.
     */
    public final void initStaggeredLayout(int spanCount) {
        if (layoutMode == STAGGERED_HORIZONTAL) {
            layoutManager = new StaggeredGridLayoutManager(spanCount, HORIZONTAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(spanCount, VERTICAL);
        }
        setLayoutManager(layoutManager);
    }

    /**
     * Uses the reverseLayout value held in the field at the moment of the call.
     */
    public final void initLinearVerticalLayout() {
        layoutManager = new SafeLinearLayoutManager(getContext(), VERTICAL, reverseLayout);
        setLayoutManager(layoutManager);
    }

    public final void initLinearHorizontalLayout() {
        layoutManager = new SafeLinearLayoutManager(getContext(), HORIZONTAL, reverseLayout);
        setLayoutManager(layoutManager);
    }

    /**
     * Each branch goes through the public setter, which records layoutMode again and builds a new
     * manager; an unknown layoutMode leaves layoutManager unchanged.
     */
    public final void applyLayoutMode() {
        if (layoutMode == GRID) {
            setGridLayoutManager(gridSpanCount);
        } else if (layoutMode == GRID_HORIZONTAL) {
            setGridHorizontalLayoutManager(gridSpanCount);
        } else if (layoutMode == LINEAR_VERTICAL) {
            setLinearVerticalLayoutManager();
        } else if (layoutMode == LINEAR_HORIZONTAL) {
            setLinearHorizontalLayoutManager();
        } else if (layoutMode == STAGGERED_VERTICAL) {
            setStaggeredLayoutManager(gridSpanCount);
        } else if (layoutMode == STAGGERED_HORIZONTAL) {
            setStaggeredHorizontalLayoutManager(gridSpanCount);
        }
    }

    /**
     * Dividers are added before spacing. A non-zero uniform spacing wins over the separate values,
     * e.g. spacing=8 with verticalSpacing=4 builds a decoration from 8 and 8. When all three
     * spacing values are 0, no spacing decoration is added.
     */
    public final void applySpacing() {
        if (showDivider) {
            addDividers(dividerColor, dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
        }
        if (spacing != 0) {
            applySpacingDecoration(spacing, spacing, spacingIncludeEdge);
        } else if (verticalSpacing != 0 || horizontalSpacing != 0) {
            applySpacingDecoration(verticalSpacing, horizontalSpacing, spacingIncludeEdge);
        }
    }

    /**
     * GridLayoutManager is tested first because it is a subclass of LinearLayoutManager and would
     * otherwise take the linear branch; with no manager installed nothing is added.
     */
    public final void applySpacingDecoration(int vSpacing, int hSpacing, boolean includeEdge) {
        if (layoutManager instanceof GridLayoutManager) {
            setGridSpacingInternal(vSpacing, hSpacing, includeEdge);
        } else if (layoutManager instanceof LinearLayoutManager) {
            setLinearSpacingInternal(vSpacing, includeEdge);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            setStaggeredSpacingInternal(vSpacing, hSpacing, includeEdge);
        }
    }

    /**
     * 设置分隔线
     */
    public final void addDividers(int color, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // Uses the same branch order as applySpacingDecoration, because a grid manager is also a
        // LinearLayoutManager. Linear layouts get one divider along their own orientation; grids
        // and staggered grids follow dividerOrientation and get both directions for any value
        // other than HORIZONTAL or VERTICAL.
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager instanceof GridLayoutManager) {
            if (dividerOrientation == HORIZONTAL) {
                addDividerDecoration(color, HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (dividerOrientation == VERTICAL) {
                addDividerDecoration(color, VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                addDividerDecoration(color, VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
                addDividerDecoration(color, HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);

            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            addDividerDecoration(color, orientation, paddingLeft, paddingTop, paddingRight, paddingBottom);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (dividerOrientation == HORIZONTAL) {
                addDividerDecoration(color, HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (dividerOrientation == VERTICAL) {
                addDividerDecoration(color, VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                addDividerDecoration(color, VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
                addDividerDecoration(color, HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        }
    }

    /**
     * Builds a solid rectangle in the given color, sized dividerHeight in both dimensions (1 pixel
     * when 0) so it serves either orientation, then insets it by the paddings. Each call adds
     * another decoration rather than replacing one, so repeated calls stack dividers.
     */
    public final void addDividerDecoration(int color, int orientation, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), orientation);
        ShapeDrawable dividerDrawable = new ShapeDrawable(new RectShape());
        dividerDrawable.setIntrinsicHeight(dividerHeight == 0 ? 1 : dividerHeight);
        dividerDrawable.setIntrinsicWidth(dividerHeight == 0 ? 1 : dividerHeight);
        dividerDrawable.getPaint().setColor(color);
        decoration.setDivider(new InsetDrawable(dividerDrawable, paddingLeft, paddingTop, paddingRight, paddingBottom));
        decoration.setShowLastDivider(showLastDivider);
        addItemDecoration(decoration);
    }

    //================================================================================
    // 可配置项
    //================================================================================
    /**
     * 设置网格布局
     *
     * @param spanCount 跨度
     */
    public void setGridLayoutManager(int spanCount) {
        // Records the mode and span count before building, because initGridLayout reads layoutMode
        // to choose the orientation; existing item decorations remain when the manager is
        // replaced.
        layoutMode = GRID;
        gridSpanCount = spanCount;
        initGridLayout(gridSpanCount);
    }

    /**
     * 设置横向网格布局
     *
     * @param spanCount 跨度
     */
    public void setGridHorizontalLayoutManager(int spanCount) {
        // Sets GRID_HORIZONTAL before building so initGridLayout creates a horizontal grid.
        layoutMode = GRID_HORIZONTAL;
        gridSpanCount = spanCount;
        initGridLayout(gridSpanCount);
    }

    /**
     * 设置线性布局
     */
    public void setLinearVerticalLayoutManager() {
        layoutMode = LINEAR_VERTICAL;
        initLinearVerticalLayout();
    }

    /**
     * 设置横向线性布局
     */
    public void setLinearHorizontalLayoutManager() {
        layoutMode = LINEAR_HORIZONTAL;
        initLinearHorizontalLayout();
    }

    /**
     * 设置瀑布流纵向布局
     *
     * @param spanCount 跨度
     */
    public void setStaggeredLayoutManager(int spanCount) {
        // layoutMode must be set before initStaggeredLayout, which reads it to pick the
        // orientation.
        layoutMode = STAGGERED_VERTICAL;
        gridSpanCount = spanCount;
        initStaggeredLayout(gridSpanCount);
    }

    public void setStaggeredHorizontalLayoutManager(int spanCount) {
        // Sets STAGGERED_HORIZONTAL first so initStaggeredLayout builds a horizontal staggered
        // grid.
        layoutMode = STAGGERED_HORIZONTAL;
        gridSpanCount = spanCount;
        initStaggeredLayout(gridSpanCount);
    }

    /**
     * Stores the count but applies it at once only to a live GridLayoutManager; for other managers
     * it is used the next time a grid or staggered layout is built from gridSpanCount.
     */
    public void setGridSpanCount(int spanCount) {
        gridSpanCount = spanCount;
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(gridSpanCount);
        }
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    /**
     * 添加分隔线
     */
    public void showDivider() {
        // Fully transparent color, so the divider takes up space without being visible; it uses
        // the paddings currently stored in the fields.
        addDividers(Color.parseColor("#00000000"), dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
    }

    /**
     * color is a color resource id, resolved through ContextCompat before use.
     */
    public void showDivider(int color) {
        addDividers(ContextCompat.getColor(getContext(), color), dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
    }

    /**
     * These paddings are in dp and are converted to pixels, unlike the stored divider padding
     * fields, which already hold pixels.
     */
    public void showDivider(int color, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        addDividers(ContextCompat.getColor(getContext(), color), ScreenUtil.dp2px(getContext(), paddingLeft), ScreenUtil.dp2px(getContext(), paddingTop),
                ScreenUtil.dp2px(getContext(), paddingRight), ScreenUtil.dp2px(getContext(), paddingBottom));
    }

    //===============================
    //统一间距
    //===============================
    public int spacing;

    /**
     * Vertical grids (GRID) get GridSpacingDecoration; every other grid mode, in practice
     * GRID_HORIZONTAL, gets GridEdgeSpacingDecoration.
     */
    public void setGridSpacingInternal(int vSpacing, int hSpacing, boolean includeEdge) {
        if (layoutMode == GRID) {
            addItemDecoration(GridSpacingDecoration.builder()
                    .setSpacing(vSpacing)
                    .setSpanCount(hSpacing)
                    .setIncludeEdge(includeEdge)
                    .build());
        } else {
            addItemDecoration(GridEdgeSpacingDecoration.builder()
                    .setSpacing(vSpacing)
                    .setSpanCount(hSpacing)
                    .setIncludeEdge(includeEdge)
                    .build());
        }
    }

    public void setStaggeredSpacingInternal(int vSpacing, int hSpacing, boolean includeEdge) {
        addItemDecoration(StaggeredGridSpacingDecoration.builder()
                .setSpacing(vSpacing)
                .setSpanCount(hSpacing)
                .setIncludeEdge(includeEdge)
                .build());
    }

    /**
     * Casts without checking, so it relies on applySpacingDecoration having confirmed a
     * LinearLayoutManager; the spacing follows that manager's orientation.
     */
    public void setLinearSpacingInternal(int spacing, boolean includeEdge) {
        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        addItemDecoration(SpacingItemDecoration.builder()
                .setSpacing(spacing)
                .setOrientation(orientation)
                .setIncludeEdge(includeEdge)
                .build());
    }

    //=========================================================================================
    // 公共方法
    //=========================================================================================

    public ArrayList<RecyclerCell> getAllCells() {
        return adapter.getCells();
    }

    public RecyclerCell getCell(int position) {
        return adapter.getCell(position);
    }

    public void insertedCells(int start, List<? extends RecyclerCell> cells) {
        adapter.insertCells(start, cells);
    }

    /**
     * getAdapter returns the same CellAdapter held in the adapter field, so this notifies that
     * adapter.
     */
    public void notifyDataSetChanged() {
        getAdapter().notifyDataSetChanged();
    }

    public void addCell(RecyclerCell cell) {
        adapter.addCell(cell);
    }

    public void addCell(int position, RecyclerCell cell) {
        adapter.insertCell(position, cell);
    }

    public void addCells(List<? extends RecyclerCell> list) {
        adapter.addCells(list);
    }


    public void addOrUpdateCell(RecyclerCell cell) {
        adapter.replaceCell(cell);
    }

    public void addOrUpdateCells(List<RecyclerCell> newCells) {
        adapter.setCells(newCells);
    }

    public void updateCell(RecyclerCell cell, Object data) {
        adapter.updateCell(cell, data);
    }

    public void updateCell(int position, Object data) {
        adapter.updateItem(position, data);
    }

    /**
     * 从指定位置开始更新数据
     */
    public void updateCells(int positionStart, List<Object> data) {
        adapter.updateItemsRange(positionStart, data);
    }

    //数据操作
    public void removeAllCells() {
        // In the stopped state with at least one cell, the first cell is checked: if the check
        // holds, the first cell is kept and only the cells after it are removed (nothing at all
        // with a single cell); in every other case all cells are cleared.
        if (setting.stopped && getAllCells().size() > 0) {
            RecyclerCell cell = getCell(0);
            if (cell.equals(null)) {
                if (getAllCells().size() <= 1) {
                    return;
                }
                adapter.removeRange(1, getAllCells().size() - 1);
                return;
            }
        }
        adapter.clearAll();
    }

    public void removeCell(RecyclerCell e) {
        adapter.removeCell(e);
    }

    public void removeCell(int position) {
        adapter.removeCellAt(position);
    }

    public void removeCells(List<? extends RecyclerCell> list) {
        adapter.removeCells(list);
    }

    /**
     * Removes cells from position to the end of the list. It does nothing on an empty list or for
     * a position outside 0..size-1; with 5 cells, position 2 calls removeRange(2, 4) and position
     * 5 is ignored.
     */
    public void removeCellsFormPosition(int position) {
        if (getAllCells().isEmpty()) {
            return;
        }
        if (position < 0 || position > getAllCells().size() - 1) {
            return;
        }
        adapter.removeRange(position, getAllCells().size() - 1);
    }


    /**
     * Based on the adapter's item count rather than on the cell list.
     */
    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    //================================================================================
    // 数据转换为Cell
    //================================================================================
    public interface CellFactory {
        /**
         * Builds one cell from one data item; wrapCells calls it once per item, in list order.
         */
        RecyclerCell createCell(Object data);
    }

    /**
     * Returns a new list with one cell per data item in the same order; an empty data list yields
     * an empty result.
     */
    public final List<RecyclerCell> wrapCells(List<Object> data, CellFactory factory) {
        List<RecyclerCell> cells = new ArrayList<>();
        for (Object object : data) {
            cells.add(factory.createCell(object));
        }
        return cells;
    }

    /**
     * Reuses existing cells where it can: positions present in both the old and new data are
     * updated in place, extra new items are wrapped and appended, and surplus old cells are
     * removed from the tail. For example, 3 cells and 5 items update positions 0-2 and append 2
     * new cells; 5 cells and 3 items update 0-2 and remove from position 3; an empty list on a
     * filled view removes every cell.
     */
    public void setListData(List list, CellFactory factory) {
        if (getAllCells().size() > 0) {
            scrollToPosition(0);
        }
        int original_count = getAllCells().size();
        //首次赋值
        if (original_count == 0) {
            addCells(wrapCells(list, factory));
            return;
        }
        //数据量相同
        int new_count = list.size();
        // Equal counts only rebind data, so the factory is not called.
        if (new_count == original_count) {
            updateCells(0, list);
            return;
        }
        //新载入数据比原数据多 前面一部分为刷新，后面多出来的部分为新增
        //此情况为添加item变化
        if (original_count < new_count) {
            //待刷新数据
            List refreashData = list.subList(0, original_count);
            //待新增数据
            List newData = list.subList(original_count, new_count);
            // Both subLists are views of the caller's list: the first original_count items refresh
            // existing cells and only the remainder goes through the factory.
            updateCells(0, refreashData);
            addCells(wrapCells(newData, factory));
            return;
        }
        //新载入数据比原数据少
        //此情况为减少item变化
        if (original_count > new_count) {
            updateCells(0, list);
            removeCellsFormPosition(new_count);
            return;
        }
    }

    //定义个集合Classname 记录不需要分割线显示的类型；一般用于处理各card间添加分割线样式
    public void setNoDividerForCellType(Class<? extends RecyclerCellItem>... cellTypes) {
        // The list is created on first use; each class name is appended, so repeated calls add
        // duplicates.
        if (noDividerCellTypes == null) {
            noDividerCellTypes = new ArrayList<>();
        }
        for (Class cellType : cellTypes) {
            noDividerCellTypes.add(cellType.getName());
        }
    }

    /**
     * Returns the shared immutable empty list when no type was registered, so callers must not add
     * to the result.
     */
    public List<String> getNoDividerCellTypes() {
        return noDividerCellTypes == null ? Collections.EMPTY_LIST : noDividerCellTypes;
    }

    public LoadMoreHelper getSetting() {
        return setting;
    }

    //=================================下拉刷新相关==================================================

    /**
     * 设置下拉刷新完成状态
     */
    public void setOnDownRefreshCompleted(int state, boolean isLoadMore) {
        setting.onLoadComplete(state, isLoadMore);
    }

    //=================================================================================================================
    public void doDownRefresh() {
        setting.onLoadMoreStart();
    }

    /**
     * Each call creates a new RecyclerHolder bound to this view.
     */
    public RecyclerHolder downRefreshNotify() {
        return new RecyclerHolder(this);
    }

    /**
     * Each call creates a new PlaceholderHolder bound to this view.
     */
    public PlaceholderHolder loadMoreNotify() {
        return new PlaceholderHolder(this);
    }

    public void setOnUpLoadMoreCompleted(int mState, boolean noMoreData) {
        setting.setNoMoreData(noMoreData);
    }
    //=================================================================================================================

    public void setFlingVelocityXScale(float flingVelocityXScale) {
        this.flingVelocityXScale = flingVelocityXScale;
    }

    /**
     * 按比例缩放水平方向的fling速度
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {

        // Only the horizontal velocity is scaled, then truncated to int; e.g. velocityX 2000 with
        // scale 0.5 flings at 1000, and a scale of 0 turns horizontal velocity to 0.
        return super.fling((int) (velocityX * flingVelocityXScale), velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The -1 marker is replaced on the first event, so the first MOVE delta is measured from a
        // real position.
        if (lastRawY == -1) {
            lastRawY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta is current minus previous raw Y, so dragging down gives a positive value;
                // e.g. 500 to 530 gives 30, and the refresh view is moved by 30 / 3 = 10.
                final float deltaY = e.getRawY() - lastRawY;
                lastRawY = e.getRawY();
                if (setting.refreshView == null) {
                    break;
                }
                // The pull reaches the refresh view only when it reports being at the top, the
                // helper is stopped, and the refresh state is below 3.
                if (setting.refreshView.isOnTop() && setting.stopped) {
                    if (setting.refreshView.getState() < 3) {
                        setting.refreshView.onMove(deltaY / 3.0F);
                        // 刷新头已拉出且尚未进入刷新状态时，自行消费事件
                        if (setting.refreshView.getVisibleHeight() > 0 && setting.refreshView.getState() < 3) {
                            // Returning false skips super.onTouchEvent, so the list itself does
                            // not scroll while the header is being pulled out.
                            return false;
                        }
                    }
                }
                break;
            // UP and every action other than DOWN and MOVE, such as CANCEL, reset the marker and,
            // at the top in the stopped state, let the refresh view handle the release.
            case MotionEvent.ACTION_UP:
            default:
                lastRawY = -1; // reset
                if (setting.refreshView == null) {
                    break;
                }
                if (setting.refreshView.isOnTop() && setting.stopped) {
                    setting.refreshView.releaseAction();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Returns CellAdapter as a covariant type, so callers get the cell adapter without casting.
     */
    @Override
    public CellAdapter getAdapter() {
        return adapter;
    }

    public CellScrollHelper getExposeRvItemUtil() {
        return exposeUtil;
    }

    /**
     * Grid is checked before linear because a grid manager is also linear; staggered grids and a
     * missing manager fall through to -1.
     */
    public int getFirstVisibleItemPosition() {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return -1;
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    /**
     * Same branch order as getFirstVisibleItemPosition; returns -1 for staggered or missing
     * managers.
     */
    public int getLastVisibleItemPosition() {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return -1;
    }
}
