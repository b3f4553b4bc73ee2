/*
 * Concrete binding for the intro book layout, holding three views and no data variables. The
 * public constructor lets mapBindings fill a three-slot array from binding tags alone, since no id
 * table is given. The private constructor assigns the slots to the superclass fields, clears their
 * tags and queues a first rebind. A single dirty bit tracks whether that rebind has run;
 * executeBindings clears it and writes nothing to the views.
 */
package com.dz.business.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailCompVideoDetailIntroBookBindingImpl extends DetailCompVideoDetailIntroBookBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view here is reached through its binding tag rather than its id.
        sViewsWithIds = null;
    }

    public DetailCompVideoDetailIntroBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private DetailCompVideoDetailIntroBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.view.CoverComp) bindings[0]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            , (com.dz.business.detail.ui.component.DetailHintOrTagComp) bindings[2]
            );
        // All three views were found by tag, so each of their tags is cleared.
        this.compCover.setTag(null);
        this.tvBookName.setTag(null);
        this.tvLabel.setTag(null);
        // Tags the root so that a later bind on the same view can return this instance.
        setRootTag(roots);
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
            // Only clears the dirty bit; with no expressions there is nothing to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
