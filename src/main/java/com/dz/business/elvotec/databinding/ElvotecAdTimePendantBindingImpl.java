/*
 * Concrete binding for a layout with two image views and no bound variables. The constructor maps
 * the inflated roots into two slots and passes them to the base class as ivClose and ivPendant. It
 * then clears their tags and marks everything dirty. executeBindings only resets the flag, since
 * there is nothing to copy into the views.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ElvotecAdTimePendantBindingImpl extends ElvotecAdTimePendantBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, and invalidateAll sets it to 1; any non-zero value makes hasPendingBindings
     * true until executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;

    public ElvotecAdTimePendantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots; with a slot count of 2, bindings[0] becomes ivClose and
        // bindings[1] becomes ivPendant.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ElvotecAdTimePendantBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            );
        this.ivClose.setTag(null);
        this.ivPendant.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // No variables exist: nothing is stored, and true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }
}
