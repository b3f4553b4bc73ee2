/*
 * Holds the tag data, builds one view per item through getView, and keeps the positions that start
 * selected. Changes go to a single listener, which TagFlowLayout sets so that each change rebuilds
 * all its tags. The layout calls onSelected and unSelected as tags toggle.
 */
package com.dz.foundation.ui.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The tags of a TagFlowLayout: one view per data item, and which positions start selected. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private OnDataChangedListener listener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount is 0 and no tags are built.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into a new ArrayList.
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    /** Marks [poses] selected (the layout applies it when the tags are built). */
    public void setSelectedList(int... poses) {
        // The previous selection is replaced, not merged. Duplicate positions collapse, and
        // positions with no item never match a tag. The listener then rebuilds the tags so the new
        // set shows.
        checkedPositions.clear();
        for (int p : poses) {
            checkedPositions.add(p);
        }
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> set) {
        checkedPositions.clear();
        if (set != null) {
            checkedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    /** Marks only [position] selected. */
    public void setSelected(int position) {
        setSelectedList(position);
    }

    Set<Integer> getPreCheckedList() {
        // This is the live set, not a copy; the layout reads it on each rebuild.
        return checkedPositions;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    public boolean setSelected(int position, T t) {
        // The default returns false.
        return false;
    }
}
