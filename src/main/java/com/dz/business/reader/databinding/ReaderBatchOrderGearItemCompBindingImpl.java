/*
 * Concrete binding for the gear item layout. mapBindings fills a six-slot array: slot 0 is the
 * tagged root layout and slots 1 to 5 come from the view-id table. The private constructor casts
 * each slot into the parent's fields. There are no variables or observed fields, so the dirty flag
 * is the only state and executeBindings just clears it.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderBatchOrderGearItemCompBindingImpl extends ReaderBatchOrderGearItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indices the constructor reads. For example, tv_corner
        // in slot 1 becomes tvCorner, and tv_amount in slot 5 becomes tvAmount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_corner, 1);
        sViewsWithIds.put(ViewIds.tv_after, 2);
        sViewsWithIds.put(ViewIds.tv_chapter_num, 3);
        sViewsWithIds.put(ViewIds.tv_chapter_unit, 4);
        sViewsWithIds.put(ViewIds.tv_amount, 5);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1. executeBindings sets it to 0, so
     * hasPendingBindings stays true until the first rebind pass runs.
     */
    private long mDirtyFlags = -1L;

    public ReaderBatchOrderGearItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReaderBatchOrderGearItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // The root's tag was used only to place it in slot 0; clearing it frees the tag.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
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
        // No variables exist, so the id is ignored and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
