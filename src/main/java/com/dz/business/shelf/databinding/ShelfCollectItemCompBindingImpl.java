/*
 * Builds ShelfCollectItemCompBinding from an inflated layout. sViewsWithIds maps each view id to a
 * slot, mapBindings fills an array of six slots by walking the view tree, and the private
 * constructor casts each slot to its field type. Slot order must match the parent constructor's
 * parameter order. The layout binds no variables, so the dirty-flag cycle only sets and clears one
 * flag.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

/**
 * Binds the views of ShelfCollectItemCompBinding from the inflated layout by id (slot 0 is the root).
 */
public class ShelfCollectItemCompBindingImpl extends ShelfCollectItemCompBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 5 index the array from mapBindings; the 6 in the public constructor is one
        // past the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ShelfViewIds.cl_root, 0);
        sViewsWithIds.put(ShelfViewIds.iv_book, 1);
        sViewsWithIds.put(ShelfViewIds.iv_select, 2);
        sViewsWithIds.put(ShelfViewIds.iv_shadow, 3);
        sViewsWithIds.put(ShelfViewIds.tv_name, 4);
        sViewsWithIds.put(ShelfViewIds.tv_read_record, 5);
    }

    /**
     * All bits are set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ShelfCollectItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShelfCollectItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, as the layout watches no observables.
        super(bindingComponent, root, 0
                , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
                , (com.dz.foundation.ui.widget.DzView) bindings[3]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        );
        // Clears the root's tag before setRootTag stores this binding there, so a later bind on
        // the same view finds it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 stands for everything, since no variable has its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step; there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
}
