/*
 * Binds the store group bottom layout from an array of root views. No id table is used, so the
 * one-slot bindings array holds only the root, a DzLinearLayout kept privately. A dirty flag is
 * set by invalidateAll during construction and cleared by executeBindings. Because no variables or
 * observed fields exist, nothing else sets it.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreGroupBottomCompBindingImpl extends StoreGroupBottomCompBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs lookup by id, so the table is null and mapBindings only fills slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    /**
     * A count of 1 means the array holds just slot 0, the root.
     */
    public StoreGroupBottomCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private StoreGroupBottomCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view.
        super(bindingComponent, roots[0], 0);
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Every root in the array is tagged with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 1;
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
        // Every variable id is reported as set without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to run, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
