/*
 * Fills StoreTransfoCompBinding from a one-slot array whose only view, the root, becomes
 * llContent. Views are found through binding tags, since no id map exists. There are no variables,
 * so the dirty flag set in the constructor is cleared by executeBindings without touching any
 * view.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreTransfoCompBindingImpl extends StoreTransfoCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the single view is located by its tag, not by id.
        sViewsWithIds = null;
    }

    public StoreTransfoCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot, for the root layout alone.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private StoreTransfoCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, the layout root, is also the exposed llContent; 0 observed local fields.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            );
        // Clears the binding tag left on the layout so its tag can be reused.
        this.llContent.setTag(null);
        // Attaches this binding to the roots for later bind lookups.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding; it replaces the all-ones initial value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no expressions to evaluate, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
