/*
 * Concrete binding for shelf_add_book_item_comp. mapBindings fills a two-slot array: the root in
 * slot 0 and iv_add in slot 1. The private constructor casts slot 1 into ivAdd and keeps the root
 * privately. The dirty flag only tracks a pending rebind, because no variables or fields are
 * bound.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

/**
 * Binds the views of ShelfAddBookItemCompBinding from the inflated layout by id (slot 0 is the root).
 */
public class ShelfAddBookItemCompBindingImpl extends ShelfAddBookItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the constructor. The root takes slot 0 without
        // an entry here.
        sViewsWithIds.put(ShelfViewIds.iv_add, 1);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public ShelfAddBookItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers the root and ivAdd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShelfAddBookItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        );
        // The root is only reachable through this private field. The cast requires the layout's
        // root to be a DzConstraintLayout.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
