/*
 * Placeholder list item that inflates a fixed empty layout and, as a RecyclerCellItem, fills the
 * RecyclerView in both directions while ignoring bound data. Position, owner and cell lookups and
 * the exposure calls all hand this view to RecyclerViewHelper.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.widget.DzFrameLayout;

import res.R;

/**
 * 空白占位View
 */
public class EmptyView extends DzFrameLayout implements RecyclerCellItem {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Runs the four hooks in a fixed order so that initView sees the inflated layout; here only
     * loadView does any work.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttributes(attrs);
        loadView();
        initData();
        initView();
    }

    public void initAttributes(AttributeSet attrs) {

    }

    public void loadView() {
        inflate(getContext(), R.layout.dzui_empty_view, this);
    }

    public void initData() {

    }

    public void initView() {

    }

    /**
     * No data is bound, so the view looks the same at every position.
     */
    @Override
    public void onBindRecyclerViewItem(Object obj, int position) {

    }

    /**
     * MATCH_PARENT in both directions makes the item as large as the RecyclerView itself.
     */
    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemView) {
        return new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getRecyclerViewItemPosition() {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this);
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return RecyclerViewHelper.getRecyclerView(this);
    }

    @Override
    public RecyclerCell getRecyclerCell() {
        return RecyclerViewHelper.getRecyclerCell(this);
    }

    @Override
    public DzRecyclerView getNestRecyclerView(View parent) {
        return RecyclerViewHelper.findNestRecyclerView(this, parent);
    }

    @Override
    public void onExpose(boolean nestExpose) {
        RecyclerViewHelper.exposeView(this, nestExpose);
    }

    @Override
    public void nestExpose(DzRecyclerView recyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView);
    }

    @Override
    public void decideExposeView() {
        RecyclerViewHelper.decideExposeView(this);
    }
}
