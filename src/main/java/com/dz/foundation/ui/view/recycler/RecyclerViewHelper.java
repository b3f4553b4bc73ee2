/*
 * Static helpers behind RecyclerCellItem: they find the DzRecyclerView and adapter position of an
 * item view, fetch its RecyclerCell, choose LayoutParams that match the layout manager, and decide
 * whether a cell is being exposed for the first time. The position lookup feeds getRecyclerCell,
 * which feeds decideExposeView, which calls back into the item's onExpose. Exposure ids live in
 * the static RecyclerCellItem.exposedIds set shared by all cells.
 */
package com.dz.foundation.ui.view.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.base.utils.Logger;

import java.util.HashSet;

import res.ViewIds;

/**
 * RecyclerViewItem辅助类
 */
public final class RecyclerViewHelper {

    /**
     * 曝光数据埋点
     *
     * @param recyclerCellItem  DzRecyclerViewItem
     * @param isFirstComeInView 是否第一次进入视图
     */
    public static void exposeView(RecyclerCellItem recyclerCellItem, boolean isFirstComeInView) {

    }

    /**
     * 嵌套recyclerView 数据埋点
     *
     * @param recyclerCellItem    DzRecyclerViewItem
     * @param nestedRecyclerView  嵌套recyclerView
     */
    public static void nestExpose(RecyclerCellItem recyclerCellItem, DzRecyclerView nestedRecyclerView) {
        // A new CellScrollHelper is built on every call, so nothing carries over between calls
        // from this side; it is attached to the nested list before checkExpose runs.
        CellScrollHelper scrollHelper = new CellScrollHelper();
        scrollHelper.attachRecyclerView(nestedRecyclerView);
        scrollHelper.checkExpose();
    }

    /** The same as findNestRecyclerView / createLayoutParams / exposeView, under the names some cells call. */
    public static DzRecyclerView getNestRecyclerView(RecyclerCellItem recyclerCellItem, View itemView) {
        return findNestRecyclerView(recyclerCellItem, itemView);
    }

    public static RecyclerView.LayoutParams onCreateRecyclerViewItem(RecyclerCellItem recyclerCellItem,
                                                                     DzRecyclerView recyclerView, View itemView) {
        return createLayoutParams(recyclerCellItem, recyclerView, itemView);
    }

    public static void onExpose(RecyclerCellItem recyclerCellItem, boolean isFirstComeInView) {
        exposeView(recyclerCellItem, isFirstComeInView);
    }

    /**
     * 创建RecyclerView LayoutParams
     *
     * @param recyclerCellItem DzRecyclerViewItem
     * @param recyclerView     DzRecyclerView
     * @param viewHolderView   ViewHolder's View
     * @return 创建新的LayoutParams
     */
    public static RecyclerView.LayoutParams createLayoutParams(RecyclerCellItem recyclerCellItem,
                                                               DzRecyclerView recyclerView, View viewHolderView) {
        // Width is MATCH_PARENT unless the list carries a Boolean.TRUE tag under
        // dzui_rv_item_width_wrap, in which case items wrap; height always wraps content.
        int recyclerViewMode = RecyclerView.LayoutParams.MATCH_PARENT;
        int viewMode = RecyclerView.LayoutParams.WRAP_CONTENT;
        if (Boolean.TRUE.equals(recyclerView.getTag(ViewIds.dzui_rv_item_width_wrap))) {
            recyclerViewMode = RecyclerView.LayoutParams.WRAP_CONTENT;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The params class follows the manager, since the grid managers check for their own
        // LayoutParams type; any other manager gets plain RecyclerView params.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return new StaggeredGridLayoutManager.LayoutParams(recyclerViewMode, viewMode);
        } else if (layoutManager instanceof GridLayoutManager) {
            return new GridLayoutManager.LayoutParams(recyclerViewMode, viewMode);
        } else {
            return new RecyclerView.LayoutParams(recyclerViewMode, viewMode);
        }
    }

    /**
     * 获取DzRecyclerView 对象
     */
    public static DzRecyclerView getRecyclerView(RecyclerCellItem recyclerCellItem) {
        if (recyclerCellItem instanceof View) {
            View view = (View) recyclerCellItem;
            // The direct parent is preferred; otherwise the DzRecyclerView stored in the
            // dzui_rv_item_container_recyclerview tag is used. A non-View item or a missing tag
            // gives null.
            if (view.getParent() instanceof RecyclerView) {
                return ((DzRecyclerView) view.getParent());
            } else {
                Object tagObj = view.getTag(ViewIds.dzui_rv_item_container_recyclerview);
                if (tagObj != null && tagObj instanceof DzRecyclerView) {
                    return ((DzRecyclerView) tagObj);
                }
            }
        }
        return null;
    }

    /**
     * 获取DzRecyclerCell 对象
     *
     * @param recyclerCellItem DzRecyclerViewItem
     * @return DzRecyclerCell对象
     */
    public static RecyclerCell getRecyclerCell(RecyclerCellItem recyclerCellItem) {
        // Returns null when the position is unknown (-1) or no list is found; otherwise the list
        // maps the position to its cell.
        int position = recyclerCellItem.getRecyclerViewItemPosition();
        if (position < 0) {
            return null;
        }
        DzRecyclerView recyclerView = recyclerCellItem.getRecyclerView();
        if (recyclerView == null) {
            return null;
        }
        return recyclerView.getCell(position);
    }

    /**
     * 检查是否需要曝光item
     *
     * @param recyclerCellItem DzRecyclerViewItem
     */
    public static void decideExposeView(RecyclerCellItem recyclerCellItem) {
        try {
            HashSet<Long> exposedIds = RecyclerCellItem.exposedIds;
            // The shared set is emptied once it holds more than 5000 ids, so after that every cell
            // counts as first seen again.
            if (exposedIds.size() > 5000) {
                exposedIds.clear();
            }
            RecyclerCell recyclerCell = recyclerCellItem.getRecyclerCell();
            boolean isFirstComeInView = false;
            if (recyclerCell != null) {
                long cellId = recyclerCell.getCellId();
                Object cellDat = recyclerCell.getData();
                if (cellDat != null) {
                    // The data object's identity hash is added to the cell id so the same cell
                    // bound to a different data object counts as a new exposure; for example cell
                    // id 7 with hash 1000 gives key 1007.
                    cellId = cellId + System.identityHashCode(cellDat);
                }
                // The lookup runs before add, so only the first call for a key sees true; a null
                // cell always reports false.
                isFirstComeInView = !exposedIds.contains(cellId);
                exposedIds.add(cellId);
            }
            // onExpose runs even when no cell is found; any exception thrown in this block skips
            // it without a report.
            recyclerCellItem.onExpose(isFirstComeInView);
        } catch (Exception e) {
        }
    }

    /**
     * 递归出 嵌套RecyclerView对象
     *
     * @param recyclerCellItem DzRecyclerViewItem
     * @param itemView              ItemView
     * @return DzRecyclerView
     */
    public static DzRecyclerView findNestRecyclerView(RecyclerCellItem recyclerCellItem,
                                                      View itemView) {
        if (itemView == null) {
            return null;
        }
        if (itemView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) itemView;
            // Direct children are checked for a DzRecyclerView before descending, and the search
            // goes depth first through the item's own getNestRecyclerView, returning the first
            // list found in child order.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                if (view instanceof DzRecyclerView) {
                    return ((DzRecyclerView) view);
                }
                if (view instanceof ViewGroup) {
                    DzRecyclerView nestedRecyclerView = recyclerCellItem.getNestRecyclerView(view);
                    if (nestedRecyclerView != null) {
                        return nestedRecyclerView;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 通过View获取DzRecyclerViewItem 位置
     *
     * @param recyclerCellItem DzRecyclerViewItem
     * @return RecyclerViewItemPosition
     */
    public static int getRecyclerViewItemPosition(RecyclerCellItem recyclerCellItem) {
        if (recyclerCellItem instanceof View) {
            View view = ((View) recyclerCellItem);
            Object tagObj = view.getTag(ViewIds.dzui_rv_item_position);
            // An Integer tag under dzui_rv_item_position wins over the adapter position; with
            // neither, or when the item is not a View, the result is -1.
            if (tagObj != null && tagObj instanceof Integer) {
                Logger.log("DzRecyclerViewItem", "getRecyclerViewItemPosition ddsdf  position=" + tagObj);
                return (int) tagObj;
            } else {
                if (view.getParent() instanceof RecyclerView) {
                    return ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
                }
            }
        }
        return -1;
    }
}
