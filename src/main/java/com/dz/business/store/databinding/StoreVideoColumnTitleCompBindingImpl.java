/*
 * Supplies the view lookup for the column title layout. mapBindings fills one slot, which becomes
 * tvTitle. A single dirty bit, set by invalidateAll and cleared by executeBindings, answers
 * hasPendingBindings, because no binding variables are declared.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StoreVideoColumnTitleCompBindingImpl extends StoreVideoColumnTitleCompBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups are used, so the title must be reached through its binding tag in slot 0.
        sViewsWithIds = null;
    }

    public StoreVideoColumnTitleCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // One slot covers the single index 0 read below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private StoreVideoColumnTitleCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.view.DzSingleTextView) bindings[0]
            );
        // Clears the title's binding tag after the view has been found.
        this.tvTitle.setTag(null);
        // Records this binding on the root views for later lookups.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 1.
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
        // Nothing is stored, and true is returned for any variable id.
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
            // Clearing the flag is the full rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
