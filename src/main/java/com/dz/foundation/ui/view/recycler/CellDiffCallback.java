/*
 * Works out the updates between the adapter's current cells and a merged list in which incoming
 * cells replace cells with the same id or are appended. The constructor does the merge and writes
 * the merged list into the adapter before DiffUtil runs, so the result must be dispatched to that
 * same adapter. Item identity is the cell id. Content checks and payloads come from the old cell's
 * CellComparable methods; RecyclerCell's own versions always report a change and pass the new data
 * as the payload.
 */
package com.dz.foundation.ui.view.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * cells are matched by their cell id
 */

public class CellDiffCallback extends DiffUtil.Callback {

	public List<RecyclerCell> newCells = new ArrayList<>();
	public List<RecyclerCell> oldCells = new ArrayList<>();


	public CellDiffCallback(CellAdapter adapter, List<RecyclerCell> newDatas) {
		this.oldCells.addAll(adapter.getCells());
		this.newCells.addAll(oldCells);
		mergeCells(newDatas);
		adapter.replaceCells(newCells);
	}

	@Override
	public int getOldListSize() {
		return oldCells.size();
	}

	@Override
	public int getNewListSize() {
		return newCells.size();
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		return oldCells.get(oldItemPosition).getCellId() == newCells.get(newItemPosition).getCellId();
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		return ((CellComparable) oldCells.get(oldItemPosition)).isContentSame(newCells.get(newItemPosition).getData());
	}

	@SuppressWarnings("all")
	@Override
	public Object getChangePayload(int oldItemPosition, int newItemPosition) {
		Object oldData = oldCells.get(oldItemPosition);
		Object newData = newCells.get(newItemPosition).getData();
		return ((CellComparable) oldData).getChangePayload(newData);
	}

	public final int findIndexById(List<? extends RecyclerCell> cells, RecyclerCell cell) {
		for (RecyclerCell pair : cells) {
			// Linear scan that returns the first cell with a matching id, or -1.
			if (pair.getCellId() == cell.getCellId()) {
				return cells.indexOf(pair);
			}
		}
		return -1;
	}


	/**
	 * Example: current cells [A1, B2] with incoming [B2', C3] give [A1, B2', C3]. The diff then
	 * reports B at 1 as changed and C inserted at 2.
	 */
	public final void mergeCells(List<? extends RecyclerCell> newCells) {
		for (RecyclerCell cell : newCells) {
			int index = findIndexById(this.newCells, cell);
			if (index != -1) {
				this.newCells.set(index, cell);
			} else {
				this.newCells.add(cell);
			}
		}
	}

}
