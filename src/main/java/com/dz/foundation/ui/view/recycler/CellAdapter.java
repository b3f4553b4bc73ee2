/*
 * Keeps an ordered list of cells, each pairing a view class with its data, and feeds them to a
 * RecyclerView. Each add, insert or remove call changes `cells`, records or drops the cell in
 * `cellsByType`, and then issues the matching notify call so the RecyclerView's positions stay in
 * step. View types come from a static map that gives each cell class an increasing number.
 * onCreateViewHolder asks the first recorded cell of a type to build the holder, so a type needs
 * at least one recorded cell when its view is created. Item ids are cell ids, and setCells merges
 * cells by id through CellDiffCallback.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * used to manage data update with RecyclerView
 * cell = (cellClass + data)
 * cells can be set, removed or updated one by one
 * NOTE:
 * getItemId(position) returns the cell id to keep positions stable while data changes
 */

@NBSInstrumented
public class CellAdapter extends RecyclerView.Adapter {


    //key : view type of the cell class, value : the cells of that view type
    public HashMap<Integer, ArrayList<RecyclerCell>> cellsByType = new HashMap<>();
    public Context context;
    /**
     * `cells` is the list that every adapter position indexes into.
     */
    public ArrayList<RecyclerCell> cells = new ArrayList<>(), cachedCells = new ArrayList<>();
    /**
     * Static, so one cell class maps to the same view type number in every adapter instance.
     */
    public static final HashMap<Class, Integer> viewTypeMap = new HashMap<>();
    /**
     * Incremented before each use, so the first class gets type 1; -1 is returned for a null cell
     * or a position past the end.
     */
    public static int viewTypeCounter = 0;

    public ArrayList<RecyclerCell> headerCells = new ArrayList<>();
    public ArrayList<RecyclerCell> footerCells = new ArrayList<>();



    public ArrayList<RecyclerCell> getCells() {
        return cells;
    }

    /**
     * Gives the cells at start .. start+size-1 the items of listData in order. A request that runs
     * past the end is ignored as a whole. Example: start 2 with 3 items needs at least 5 cells,
     * and cells 2, 3 and 4 get items 0, 1 and 2. A null cell does not use up an item.
     */
    public void updateItemsRange(int start, List<Object> listData) {
        if (cells == null || start < 0 || (listData.size() + start) > cells.size())
            return;
        int cur = 0;
        for (int i = start; i < listData.size() + start; i++) {
            RecyclerCell cell = cells.get(i);
            if (cell != null) {
                cell.setData(listData.get(cur++));
            }

        }
        // No payload is passed, so the changed rows go through the full bind path.
        notifyItemRangeChanged(start, listData.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (cells == null || cells.size() <= position)
            return -1;
        RecyclerCell cell = cells.get(position);
        // May give the cell's class a new type number on first sight.
        return getViewTypeOf((cell));
    }


    /**
     * Carries the DzRecyclerView so RecyclerCell.bindView can tag each item view with it.
     */
    public static class CellViewHolder extends RecyclerView.ViewHolder {

        public DzRecyclerView recyclerView;

        public CellViewHolder(View itemView, DzRecyclerView recyclerView) {
            super(itemView);
            this.recyclerView = recyclerView;

        }

    }

    /**
     * The first recorded cell of a type acts as the factory for new holders of that type; null
     * when none is recorded.
     */
    public final RecyclerCell getFirstCellForType(int viewType) {
        ArrayList<RecyclerCell> cells = cellsByType.get(viewType);
        return (cells != null && cells.size() > 0) ? cells.get(0) : null;


    }

    /**
     * Removes one occurrence of the cell. It drops the type's entry once the list is empty, so
     * isTypeRegistered then returns false and registerCell starts a fresh list; the number in
     * viewTypeMap is kept.
     */
    public final void unregisterCell(RecyclerCell cell) {
        int viewType = getViewTypeOf(cell);
        ArrayList<RecyclerCell> recyclerCellList = cellsByType.get(viewType);
        if (recyclerCellList != null) {
            if (recyclerCellList.contains(cell)) {
                recyclerCellList.remove(cell);
            }
            if (recyclerCellList.size() <= 0) {
                cellsByType.remove(viewType);
            }


        }
    }


    /**
     * Because stable ids are enabled, RecyclerView matches rows across changes by this cell id;
     * the position must be in range.
     */
    @Override
    public long getItemId(int position) {
        return cells.get(position).getCellId();

    }

    /**
     * True only when the class already has a type number and this adapter holds a list for that
     * number.
     */
    public final boolean isTypeRegistered(RecyclerCell cell) {
        return viewTypeMap.containsKey(cell.getCellClass()) && cellsByType.get(viewTypeMap.get(cell.getCellClass())) != null;
    }

    public CellAdapter(Context context) {
        this.context = context;
        // RecyclerView refuses setHasStableIds once observers are attached, so it is set here
        // before the adapter can be attached.
        setHasStableIds(true);
    }

    /**
     * Appends the cell to its type's list and creates the list on first use; adding the same cell
     * twice records it twice.
     */
    public final void registerCell(RecyclerCell cell) {
        if (!isTypeRegistered(cell)) {
            ArrayList<RecyclerCell> cells = new ArrayList<>();
            cells.add(cell);
            int viewType = getViewTypeOf(cell);
            cellsByType.put(viewType, cells);
        } else {
            int viewType = getViewTypeOf(cell);
            cellsByType.get(viewType).add(cell);

        }

    }

    /**
     * Gives type numbers lazily in the order classes are first seen: the first class gets 1, the
     * next 2, and a repeated class keeps its number.
     */
    public int getViewTypeOf(RecyclerCell cell) {
        if (cell != null) {
            if (!viewTypeMap.containsKey(cell.getCellClass())) {
                viewTypeCounter++;
                viewTypeMap.put(cell.getCellClass(), viewTypeCounter);
            }
            return viewTypeMap.get(cell.getCellClass());
        } else {
            return -1;
        }

    }


    public void addCell(RecyclerCell recyclerCell) {
        insertCell(cells.size(), recyclerCell);
    }

    public RecyclerCell getCell(int positon) {
        if (cells == null || positon >= cells.size()) return null;
        return cells.get(positon);
    }


    /**
     * Appends all cells and sends one range insert from the old size. Example: with 4 cells,
     * adding 3 notifies (4, 3).
     */
    public void addCells(List<? extends RecyclerCell> recyclerCells) {
        if (recyclerCells.isEmpty())
            return;
        int start = cells.size();
        for (RecyclerCell cell : recyclerCells) {
            cells.add(cell);
            registerCell(cell);
        }
        this.notifyItemRangeInserted(start, recyclerCells.size());
    }

    public int indexOfCell(RecyclerCell cell) {
        return cells == null ? -1 : cells.indexOf(cell);
    }

    /**
     * A cell not in the list gives index -1, which updateItem ignores.
     */
    public void updateCell(RecyclerCell cell, Object newData) {
        int index = indexOfCell(cell);
        updateItem(index, newData);
    }


    public void updateItem(int position, Object newData) {
        if (cells == null || position < 0 || position >= cells.size())
            return;
        RecyclerCell cell = cells.get(position);
        if (cell != null)
            cell.setData(newData);
        // newData goes as the payload, so the payload bind path receives it and sets it on the
        // cell again before binding.
        notifyItemChanged(position, newData);
    }

    /**
     * The CellDiffCallback constructor has already swapped the adapter's list for the merged one
     * before the diff is computed. Merging only replaces cells with the same id or appends new
     * ones, so cells missing from the argument stay.
     */
    public void setCells(List<RecyclerCell> cells) {
        DiffUtil.Callback diffCallback = new CellDiffCallback(this, cells);
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);
    }

    /** Refreshes the cell where it already stands, otherwise appends it. */
    public void replaceCell(RecyclerCell cell) {
        int index = indexOfCell(cell);
        if (index >= 0) {
            notifyItemChanged(index);
        } else {
            addCell(cell);
        }
    }

    /**
     * Replaces the cell that has the same id, or appends it when none matches.
     */
    public void setCell(RecyclerCell cell) {
        setCells(Collections.singletonList(cell));
    }

    /**
     * The position must lie in 0..size, or ArrayList throws.
     */
    public void insertCell(int positon, RecyclerCell cell) {
        cells.add(positon, cell);
        registerCell(cell);
        notifyItemInserted(positon);
    }

    /**
     * Inserts the cells one after another so they keep their order. Example: inserting [a, b] at 1
     * into [x, y] gives [x, a, b, y] and notifies (1, 2).
     */
    public void insertCells(int pos, List<? extends RecyclerCell> cellList) {
        if (cellList.isEmpty())
            return;
        int cur = pos;
        for (RecyclerCell cell : cellList) {
            cells.add(cur, cell);
            registerCell(cell);
            cur++;
        }
        notifyItemRangeInserted(pos, cellList.size());
    }


    /**
     * end is inclusive: start 2 and end 4 remove 3 cells and notify (2, 3).
     */
    public void removeRange(int start, int end) {
        if (cells != null) {
            ArrayList<RecyclerCell> removeCells = new ArrayList<>();
            for (int i = start; i <= end; i++) {
                RecyclerCell cell = cells.get(i);
                unregisterCell(cell);
                removeCells.add(cell);

            }
            cells.removeAll(removeCells);
            removeCells.clear();
            notifyItemRangeRemoved(start, end - start + 1);
        }
    }


    public void removeCellAt(int position) {
        if (position < 0 || position >= cells.size()) {
            return;
        }
        removeCell(cells.get(position));
    }

    public void removeCell(RecyclerCell cell) {
        if (cell == null)
            return;

        // The index is read before removal because notifyItemRemoved needs the old position.
        int where = cells.indexOf(cell);
        cells.remove(cell);
        unregisterCell(cell);

        notifyItemRemoved(where);
    }

    public void removeCells(List<? extends RecyclerCell> cellList) {
        if (cellList == null)
            return;
        for (int i = 0; i < cellList.size(); i++) {
            unregisterCell(cellList.get(i));
        }
        cells.removeAll(cellList);
        // Removed cells may sit at scattered positions, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    /**
     * Empties the list and the type lists; the static type numbering is kept.
     */
    public void clearAll() {
        if (cells != null) {
            cells.clear();
        }
        if (cellsByType != null) {
            cellsByType.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * Swaps the contents without any notify call, so the caller must dispatch changes itself, as
     * setCells does through DiffUtil.
     */
    public void replaceCells(List<RecyclerCell> toList) {
        // must clear first
        cells.clear();
        cells.addAll(toList);
    }

  @Override
  public CellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerCell recyclerCell = getFirstCellForType(viewType);
      return recyclerCell.createViewHolder((DzRecyclerView) parent);
    }

    public void bindCell(CellViewHolder holder, int position) {
        RecyclerCell cell = cells.get(position);
        if (cell != null) {
            View itemView = holder.itemView;
            cell.bindView(holder, itemView, position, itemView.getContext(), cell.getData());
        }
    }

    /**
     * Only the first payload is used; it becomes the cell's data before binding. With no payloads
     * this falls back to a full bind using the stored data.
     */
    public void bindCellPayloads(CellViewHolder holder, int position, List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            RecyclerCell cell = cells.get(position);
            if (cell != null) {
                cell.setData(payloads.get(0));
                View itemView = holder.itemView;
                cell.bindView(holder, itemView, position, itemView.getContext(), cell.getData());
            }
        } else {
            bindCell(holder, position);
        }

    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tags the holder with its row position for the instrumentation library, then binds.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        bindCell((CellViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        bindCellPayloads((CellViewHolder) holder, position, payloads);
    }
}
