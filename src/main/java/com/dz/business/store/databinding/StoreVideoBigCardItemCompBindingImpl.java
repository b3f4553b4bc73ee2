/*
 * Supplies the concrete view lookup for the big-card item layout. mapBindings fills a seven-slot
 * array: the card comes from its binding tag, and the other six views come from their ids. The
 * private constructor reorders these slots into the parent's parameter order. One dirty bit, set
 * by invalidateAll and cleared by executeBindings, is the only binding state, because the layout
 * declares no variables.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ui.fragments.ViewIds;

public class StoreVideoBigCardItemCompBindingImpl extends StoreVideoBigCardItemCompBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are found by view id; slot 0, the card, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivBookCover, 1);
        sViewsWithIds.put(ViewIds.llPlayCount, 2);
        sViewsWithIds.put(ViewIds.tvPlayCount, 3);
        sViewsWithIds.put(ViewIds.tvBookName, 4);
        sViewsWithIds.put(ViewIds.tvBookDesc, 5);
        sViewsWithIds.put(ViewIds.flTag, 6);
    }

    public StoreVideoBigCardItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The count 7 must cover indexes 0 through 6. Adding a view means growing this count and
        // the id table together.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private StoreVideoBigCardItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to parameters by type and name. For example, the DzTextView slots 5, 4 and 3
        // go to tvBookDesc, tvBookName and tvPlayCount in that order.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[6]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Only the card carries a binding tag, so it is the only view cleared; the views found by
        // id keep their tags.
        this.cardView.setTag(null);
        // Stores this binding on the root views so a later bind returns it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so nothing is kept and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, because no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
