/*
 * Tracks refresh and load-more flags for a DzRecyclerView and owns a placeholder cell for empty
 * results. The constructor builds that placeholder with the grid's span count and adds a scroll
 * listener. With auto loading on, scrolling calls onLoadMore while the list can still scroll
 * toward its start, unless the list is empty and the placeholder is shown. onLoadComplete sets the
 * flags from a page's count, then shows the placeholder or asks for more. It ends by telling
 * refreshView the refresh is over, so refreshView must be set before it is called.
 */
package com.dz.foundation.ui.view.recycler;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreHelper {

    // ========== 核心组件引用 ==========
    public DzRecyclerView recyclerView;
    public DownRefreshView refreshView;

    // ========== 状态管理 ==========
    public boolean isEmpty = false;              // 是否处于空状态(无数据,不能包括暂无更多)
    public boolean hasMore = false;              // 是否还有更多数据
    public boolean loading = false;              // 是否正在加载更多
    public boolean refreshing = false;           // 是否正在下拉刷新
    public boolean autoLoadEnabled = false;       // 是否启用自动加载更多 默认 手动加载
    public boolean loadMoreDisabled = false;     // 是否禁用加载更多
    public boolean stopped = false;              // 是否停止
    public boolean scrolledUp = false;           // 用户上滑标记(用于智能检测)

    // ========== 空结果占位卡片 ==========
    public EmptyCell emptyCell;

    public LoadMoreHelper(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        emptyCell = new EmptyCell();
        emptyCell.setCellClass(EmptyView.class);
        emptyCell.setData("暂无数据");
        // A span count equal to the grid's makes the placeholder full width in a staggered grid.
        emptyCell.setSpanCount(recyclerView.getGridSpanCount());

        addScrollListener();
    }

    public final void onLoadMore() {
    }

    public void onLoadMoreStart() {
    }

    public final void checkLoadMoreThreshold() {
        // Goes on only when auto loading is on, no load is running, loading more is not disabled
        // and the user is not scrolling toward the start.
        if (loading || loadMoreDisabled|| !autoLoadEnabled  || scrolledUp) return;
        // 检查是否可下拉(未到顶部)
        if (!recyclerView.canScrollVertically(-1)) return;

        int lastVisible = recyclerView.getLastVisibleItemPosition();
        int totalItems = recyclerView.getItemCount();
        // Example: 20 items with the last visible at 15 leave 4 rows hidden below.
        int bottomHiddenItemCount = totalItems - 1 - lastVisible;

        Log.d("DzRecyclerView", "checkLoadMoreThreshold: bottomHiddenItemCount" + bottomHiddenItemCount);
    }

    public final void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The threshold is checked only once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (autoLoadEnabled && !loadMoreDisabled) {
                        checkLoadMoreThreshold();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means scrolling toward the start of the list; zero or a positive
                // dy clears the flag.
                if (dy < 0) {
                    scrolledUp = true;
                } else {
                    scrolledUp = false;
                }
                if (autoLoadEnabled) {
                    if (recyclerView.canScrollVertically(-1)) {
                        // Skips only when the placeholder is shown and the list is empty.
                        if(!isEmptyCellShown() || !isEmpty) {
                            onLoadMore();
                        }
                    }
                }
            }

        });
    }

    /**
     * 数据加载完成回调 (下拉刷新 or 上滑加载更多 统一)
     * @param count         当前加载的数据数量
     * @param noMoreData    是否暂无更多数据
     */
    public void onLoadComplete(int count, boolean noMoreData) {
        refreshing = false;
        isEmpty = false;
        // A count of 0 marks the list empty and sets hasMore to true whatever noMoreData says.
        // Example: count 10 with noMoreData false leaves hasMore true and calls onLoadMore.
        if(count == 0) {
            isEmpty = true;
            hasMore = true;
        } else {
            hasMore = !noMoreData;
        }
        if (isEmpty) {
            addEmptyCell();
        } else if (hasMore) {
            onLoadMore();
        }
        refreshView.refreshComplete();
    }

    /**
     * 手动设置(是否暂无更多)
     * @param noMoreData    是否暂无更多数据
     */
    public void setNoMoreData(boolean noMoreData) {
        // Also turns loading more back on and clears the refreshing flag.
        hasMore = !noMoreData;
        loadMoreDisabled = false;
        resetPending();
    }

    public void addEmptyCell() {
        // The contains check keeps the placeholder from being appended twice.
        if(recyclerView.getAllCells().contains(emptyCell)) {
            return;
        }
        recyclerView.addCell(emptyCell); // 插入到最后
    }

    public final boolean isEmptyCellShown() {
        return null != emptyCell && null != recyclerView && recyclerView.getAllCells().contains(emptyCell);
    }

    public final void resetPending() {
        refreshing = false;
    }
}
