/*
 * Supplies the view lookup for the tag layout. Unlike the other bindings here, it takes a single
 * root View instead of an array, and mapBindings fills one slot that becomes flowLayout. A single
 * dirty bit, set by invalidateAll and cleared by executeBindings, is the only binding state.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StoreVideoTagLayoutCompBindingImpl extends StoreVideoTagLayoutCompBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; the flow layout is reached through its binding tag.
        sViewsWithIds = null;
    }

    public StoreVideoTagLayoutCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Works from a single root view; one slot matches index 0 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoreVideoTagLayoutCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[0]
            );
        // Clears the flow layout's binding tag after it has been found.
        this.flowLayout.setTag(null);
        // Stores this binding on the single root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1.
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
        // Nothing is stored, and true is returned for any id.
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
            // The rebind only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
