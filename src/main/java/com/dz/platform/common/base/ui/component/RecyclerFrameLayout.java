/*
 * Turns a frame-layout component into a list cell. Every RecyclerCellItem member hands this view
 * to RecyclerViewHelper, which resolves the owning list, the cell, the position and the exposure
 * state. No fields are declared, so this class holds nothing between calls. Only binding does work
 * of its own: it calls bindData on subclasses that also implement UIComponent.
 */
package com.dz.platform.common.base.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.recycler.RecyclerCell;
import com.dz.foundation.ui.view.recycler.RecyclerCellItem;
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper;
import com.dz.foundation.ui.widget.DzFrameLayout;

import app.ui.UIComponent;

/**
 * The list-cell side of a component (RecyclerCellItem), every member going to RecyclerViewHelper.
 * Kept in Java so that components may override these members with nullable or non-null types.
 */
public abstract class RecyclerFrameLayout<M> extends DzFrameLayout implements RecyclerCellItem<M> {

    /**
     * The only constructor declared, so subclasses must supply attrs and defStyleAttr themselves.
     */
    public RecyclerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A list binds its data like any other caller of bindData. */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindRecyclerViewItem(M data, int position) {
        // If the subclass is not a UIComponent, the data is dropped. The position argument goes
        // unused.
        if (this instanceof UIComponent) {
            ((UIComponent<?, M>) this).bindData(data);
        }
    }

    @Override
    public int getRecyclerViewItemPosition() {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this);
    }

    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View itemView) {
        // The helper builds the layout params for this item from the list and the item view.
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView);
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
    public void onExpose(boolean exposed) {
        // The helper receives the exposure flag together with this view.
        RecyclerViewHelper.exposeView(this, exposed);
    }

    @Override
    public void decideExposeView() {
        RecyclerViewHelper.decideExposeView(this);
    }

    @Override
    public void nestExpose(DzRecyclerView outRC) {
        // outRC, the list that holds this cell, goes to the helper along with this view for nested
        // exposure.
        RecyclerViewHelper.nestExpose(this, outRC);
    }

    @Override
    public DzRecyclerView getNestRecyclerView(View view) {
        // The helper searches the given view for a nested list.
        return RecyclerViewHelper.findNestRecyclerView(this, view);
    }
}
