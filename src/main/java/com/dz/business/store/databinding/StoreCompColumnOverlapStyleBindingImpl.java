/*
 * Connects a layout rooted at a DzConstraintLayout to a title, a more link, a second title and a
 * list view, which are found by id and handed to the abstract base binding. The constructor maps
 * the tree once, casts each slot, tags the root and requests a first bind. The layout has no
 * variables or expressions, so the dirty flag only marks a pending rebind, and executeBindings
 * clears it.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreCompColumnOverlapStyleBindingImpl extends StoreCompColumnOverlapStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root holds slot 0 and these ids fill slots 1 to 4, so 5 is passed to mapBindings as
        // the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tvMore, 2);
        sViewsWithIds.put(ViewIds.tvSecondTitle, 3);
        sViewsWithIds.put(ViewIds.rvList, 4);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public StoreCompColumnOverlapStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreCompColumnOverlapStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters. For example, rvList,
        // registered at slot 4, goes first, and tvTitle, from slot 1, goes last.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
