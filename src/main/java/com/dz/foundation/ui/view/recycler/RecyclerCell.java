/*
 * Models one row: a view class that implements RecyclerCellItem, data, a process-wide id, a span
 * count and an action listener. CellAdapter asks the first cell of a type to build holders.
 * createViewHolder builds the view by reflection through its Context constructor, lets the view
 * supply layout params and adapts them for staggered grids. bindView tags the view with the
 * recycler view and the position, then hands it the data. The CellComparable methods here always
 * report a change and use the new data as the payload, so every matched cell is rebound in a diff.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.action.ActionListener2;
import app.action.ActionListenerOwner;

import java.lang.reflect.Constructor;

import res.ViewIds;

/**
 * An Item data in DzRecyclerView, contains data and view class
 * the span count decides whether the item takes the full span in a staggered grid
 */
public class RecyclerCell<D> implements CellComparable {

    /**
     * nextId is synchronized so cells built on different threads get distinct ids; the first id is
     * 1.
     */
    public static class IdGenerator {

        public static long counter = 0L;

        public static synchronized long nextId() {
            return ++counter;
        }

    }

    /**
     * Used by CellAdapter as the stable item id and by CellDiffCallback as item identity.
     */
    public long cellId = 0;
    /**
     * Compared with a staggered grid's span count to decide full-span layout.
     */
    public int spanCount = 1;
    public ActionListener2 actionListener;
    public Class<? extends RecyclerCellItem> cellClass;
    public D data;

    public Class<? extends RecyclerCellItem> getCellClass() {
        return cellClass;
    }


    /**
     * The item view is cast to RecyclerCellItem, so every cell class must implement it.
     */
    public void bindView(CellAdapter.CellViewHolder cellViewHolder, View itemView, int position, Context context, D data) {
        //noinspection unchecked
        itemView.setTag(ViewIds.dzui_rv_item_container_recyclerview, cellViewHolder.recyclerView);
        itemView.setTag(ViewIds.dzui_rv_item_position, position);
        //noinspection unchecked
        ((RecyclerCellItem) itemView).onBindRecyclerViewItem(data, position);
    }

    public D getData() {
        return data;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }


    @SuppressWarnings("unchecked")
    public RecyclerCell(Class<? extends RecyclerCellItem> cellClass, D data) {
        cellId = IdGenerator.nextId();
        this.cellClass = cellClass;
        this.data = data;
    }

    /**
     * Returns null when cellClass is null or when building the view throws. If instantiateView
     * returns null, the Context constructor is tried directly.
     */
    public View createView(ViewGroup parent) {
        View view;
        try {
            if (cellClass != null) {
                view = instantiateView(parent, cellClass, getData());
                if (view == null) {
                    Constructor constructor = cellClass.getConstructor(new Class[]{Context.class});
                    view = (View) constructor.newInstance(parent.getContext());
                }

                // Only views that implement ActionListenerOwner receive the cell's listener.
                if (view instanceof ActionListenerOwner) {
                    ((ActionListenerOwner) view).setActionListener(actionListener);
                }
                return view;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Needs a public constructor taking a Context; failures are printed and give null.
     */
    public View instantiateView(ViewGroup parent, Class viewClass, D data) {
        View view = null;
        try {
            Constructor constructor = viewClass.getConstructor(new Class[]{Context.class});
            view = (View) constructor.newInstance(parent.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * In a staggered grid a cell takes the full width only when its spanCount equals the grid's.
     * With a grid of 2, spanCount 2 fills the row and spanCount 1 takes one column. Other layout
     * params are copied, margins included, into StaggeredGridLayoutManager.LayoutParams.
     */
    public CellAdapter.CellViewHolder createViewHolder(DzRecyclerView recyclerView) {
        View itemView = createView(recyclerView);
        //noinspection unchecked
        RecyclerView.LayoutParams lp = ((RecyclerCellItem<D>) itemView).onCreateRecyclerViewItem(recyclerView, itemView);
        if (lp != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                boolean fullSpan = ((StaggeredGridLayoutManager) layoutManager).getSpanCount() == getSpanCount();
                StaggeredGridLayoutManager.LayoutParams slp = lp instanceof StaggeredGridLayoutManager.LayoutParams
                        ? (StaggeredGridLayoutManager.LayoutParams) lp
                        : new StaggeredGridLayoutManager.LayoutParams((ViewGroup.MarginLayoutParams) lp);
                slp.setFullSpan(fullSpan);
                lp = slp;
            }
            itemView.setLayoutParams(lp);
        }
        return new CellAdapter.CellViewHolder(itemView, recyclerView);
    }


    /**
     * Each constructor draws a new id, so a fresh cell never matches an existing one by id.
     */
    public RecyclerCell() {
        cellId = IdGenerator.nextId();
    }

    public RecyclerCell(Class<? extends RecyclerCellItem> cellClass) {
        cellId = IdGenerator.nextId();
        this.cellClass = cellClass;
    }


    public long getCellId() {
        return cellId;
    }

    public RecyclerCell<D> setCellClass(Class<? extends RecyclerCellItem> cellClass) {
        this.cellClass = cellClass;
        return this;
    }

    /** Takes any object, so callers may name the component (not the data) as the type argument. */
    @SuppressWarnings("unchecked")
    public RecyclerCell<D> setData(Object data) {
        this.data = (D) data;
        return this;
    }


    /** The same as setActionListener2, under the name most callers use. */
    public RecyclerCell<D> setActionListener(ActionListener2 actionListener) {
        return setActionListener2(actionListener);
    }

    public RecyclerCell<D> setActionListener2(ActionListener2 actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public ActionListener2 getActionListener2() {
        return actionListener;
    }

    /**
     * Always false, so every id match in a diff counts as a content change.
     */
    @Override
    public boolean isContentSame(Object data) {
        return false;
    }

    @Override
    public Object getChangePayload(Object data) {
        return data;
    }
}
