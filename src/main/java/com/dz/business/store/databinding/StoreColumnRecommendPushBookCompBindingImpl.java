/*
 * Binds the six-view layout from a single root view whose root is a linear layout. mapBindings
 * fills seven slots: the root goes in slot 0, and the six views registered in the id table go in
 * slots 1 to 6. The parent keeps the six views, and the root is held here. After the root is
 * tagged, a rebind is scheduled, and running it only clears the dirty flags because nothing is
 * bound.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.store.R;

public class StoreColumnRecommendPushBookCompBindingImpl extends StoreColumnRecommendPushBookCompBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is found by its layout tag; every other view by its id.
        sViewsWithIds = new SparseIntArray();
        // The constructor reads views back by these slot numbers, so changing a number here means
        // changing the matching index below.
        sViewsWithIds.put(R.id.llVip, 1);
        sViewsWithIds.put(R.id.ivVip, 2);
        sViewsWithIds.put(R.id.tvVip, 3);
        sViewsWithIds.put(R.id.llNewFree, 4);
        sViewsWithIds.put(R.id.ivNewFree, 5);
        sViewsWithIds.put(R.id.tvNewFree, 6);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public StoreColumnRecommendPushBookCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 and the ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StoreColumnRecommendPushBookCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters: ivNewFree in slot 5 is
        // passed first and llVip in slot 1 fourth.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // Clears the mapping tag on the root once it has been found.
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
     * Starts fully set, and the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
