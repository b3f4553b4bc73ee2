/*
 * Binds a layout with a frame layout root and a recycler view, built from a single root view.
 * mapBindings fills two slots: slot 0 is the root and slot 1 is the view with id rv. The parent
 * keeps only rv, so the root is held here in mboundView0. After the root is tagged, invalidateAll
 * marks a rebind pending, and running that rebind just clears the dirty flags.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.store.R;

public class StoreColumnRecommendHorizontalGridCompBindingImpl extends StoreColumnRecommendHorizontalGridCompBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is found by its layout tag; every other view by its id.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is where the constructor reads rv from.
        sViewsWithIds.put(R.id.rv, 1);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzFrameLayout mboundView0;

    public StoreColumnRecommendHorizontalGridCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for the single id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StoreColumnRecommendHorizontalGridCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0];
        // Clears the tag that marked the root for mapping, so the view no longer carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until invalidateAll in the constructor lowers the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
