/*
 * Binds the shelf's add-book list item layout to typed view fields. The public constructor asks
 * ViewDataBinding.mapBindings to collect two views from the inflated tree, and the private
 * constructor hands the root layout and the iv_add image to the superclass. The layout declares no
 * variables or observable fields, so the dirty-flag cycle only records and clears a single pending
 * pass.
 */
package com.dz.business.styles.style1.databinding;

import android.view.View;

import app.resources5.ViewIds;

public class Style1ShelfAddBookItemListCompBindingImpl extends
        Style1ShelfAddBookItemListCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 is where mapBindings stores the view with this id, and index 0 is the root; both
        // match the casts in the private constructor.
        sViewsWithIds.put(ViewIds.iv_add, 1);
    }

    /**
     * Starts with every bit set, so a pass counts as pending until the constructor's invalidateAll
     * narrows it to the one real flag.
     */
    private long mDirtyFlags = -1;

    public Style1ShelfAddBookItemListCompBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private Style1ShelfAddBookItemListCompBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]), ((com.dz.foundation.ui.widget.DzImageView) bindings[1]));

        this.clRoot.setTag(null);

        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
