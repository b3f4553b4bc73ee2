/*
 * Supplies the view lookup for the big-card layout. mapBindings fills a one-slot array whose only
 * entry becomes the banner. A one-bit dirty flag, set by invalidateAll and cleared by
 * executeBindings, drives hasPendingBindings, since the layout declares no variables.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StoreVideoBigCardCompBindingImpl extends StoreVideoBigCardCompBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, so the banner must be located through its binding tag in slot 0.
        sViewsWithIds = null;
    }

    public StoreVideoBigCardCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // One slot matches the single index 0 read below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private StoreVideoBigCardCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.view.banner.DzBanner) bindings[0]
            );
        // Clears the banner's binding tag once it has been found.
        this.banner.setTag(null);
        // Stores this binding on the root views for later lookups.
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
        // No variables are declared, so nothing is stored and true is returned for any id.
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
            // Clearing the flag is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
