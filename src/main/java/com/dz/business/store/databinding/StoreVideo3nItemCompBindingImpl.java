/*
 * Supplies the concrete view lookup for the 3n item layout. The public constructor has mapBindings
 * walk the root views into a five-slot array. The private constructor passes those slots to the
 * parent as typed views. The layout has no binding variables or observed fields, so the rebind
 * cycle tracks one dirty bit. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ui.fragments.ViewIds;

public class StoreVideo3nItemCompBindingImpl extends StoreVideo3nItemCompBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot for views found by id rather than by a binding tag; tvPlayCount
     * goes to slot 4, the last of five.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvPlayCount, 4);
    }

    public StoreVideo3nItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The count 5 must cover every index read by the private constructor, 0 through 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private StoreVideo3nItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.business.store.view.VideoTagLayoutComp) bindings[3]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // Clears the binding tags on the four views found by tag (slots 0 to 3); tvPlayCount,
        // found by id, keeps its tag.
        this.flTag.setTag(null);
        this.ivBookCover.setTag(null);
        this.llPlayCount.setTag(null);
        this.tvBookName.setTag(null);
        // Records this binding on the root views so a later bind on them can return it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark everything dirty, because no variable has its own
                // flag.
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
        // With no variables declared nothing is stored, and the result is true for any id.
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
            // Only clears the flag; no view is written, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
