/*
 * Binds the record-reading screen layout. It finds the root constraint layout, a refresh layout
 * and a recycler view in the inflated tree, then hands the refresh layout and recycler view to the
 * parent binding. No variable or observed field exists here, so the dirty-flag cycle of
 * invalidateAll, executeBindings and hasPendingBindings only ever sets and clears one bit.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class ShelfFragmentRecordReadBindingImpl extends ShelfFragmentRecordReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills, and slot 0 is kept for the
        // root, so refreshLayout lands in bindings[1] and rv in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ShelfViewIds.refreshLayout, 1);
        sViewsWithIds.put(ShelfViewIds.rv, 2);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public ShelfFragmentRecordReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two ids above; adding an id to the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShelfFragmentRecordReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once on a later frame.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
