/*
 * Concrete seekbar binding. The layout has a single view, and it maps that view into one slot and
 * exposes it as seekbarSectionProgress. A single dirty flag is set on invalidation and cleared by
 * executeBindings, which touches no view because the layout has no variables.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderMenuSeekbarCompBindingImpl extends ReaderMenuSeekbarCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReaderMenuSeekbarCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // There is one slot, and sViewsWithIds is null, so the root is the only view collected.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
    }
    private ReaderMenuSeekbarCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 0 is the root view, so the seekbar itself is the whole layout and getRoot() returns
        // the same object.
        super(bindingComponent, views[0], 0
            , (android.widget.SeekBar) bindings[0]
            );
        // The tag only served the lookup. Clearing it before setRootTag ties the binding to this
        // same view.
        this.seekbarSectionProgress.setTag(null);
        setRootTag(views);
        // The flag is set to 1 and a rebind is scheduled. That rebind only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll in the constructor replaces this with 1. Any nonzero value is reported as
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
