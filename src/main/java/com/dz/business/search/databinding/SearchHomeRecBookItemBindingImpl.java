/*
 * Ties the eight child views of a recommended-book item layout, plus its root, to the typed fields
 * of its superclass, then tracks only whether a rebind is pending. The id table below gives each
 * child a slot in the array that mapBindings fills from the root, and the private constructor
 * casts those slots into the superclass fields. No variables or observed fields exist, so the only
 * shared state is mDirtyFlags, used under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.noop.IdRes;

public class SearchHomeRecBookItemBindingImpl extends SearchHomeRecBookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 8; slot 0 is the root, so the array needs nine
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.rl_num, 1);
        sViewsWithIds.put(IdRes.iv_sort, 2);
        sViewsWithIds.put(IdRes.tv_sort, 3);
        sViewsWithIds.put(IdRes.view_cover, 4);
        sViewsWithIds.put(IdRes.iv_book, 5);
        sViewsWithIds.put(IdRes.tv_book_name, 6);
        sViewsWithIds.put(IdRes.tv_hot_num, 7);
        sViewsWithIds.put(IdRes.fl_tag, 8);
    }

    public SearchHomeRecBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchHomeRecBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: fl_tag sits in slot 8 yet
        // is the second view argument, the TagFlowLayoutComp.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[8]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value; any nonzero value counts as
                // pending.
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
        // Returns true for any id without storing anything, as this class has no variable fields.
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
            // Clearing the flag under the lock is the whole rebind; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
