/*
 * Concrete binding for the invalid gear item layout. mapBindings fills a six-slot array: the
 * tagged root is slot 0 and the five text views, found by id, are slots 1 to 5. The constructor
 * casts each slot into the parent's fields. With no variables or observed fields, the dirty flag
 * is the only state, and executeBindings clears it without touching any view.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderBatchOrderInvalidGearItemCompBindingImpl extends ReaderBatchOrderInvalidGearItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices the constructor reads. For example, tv_after in slot
        // 2 becomes tvAfter, and tv_chapter_unit in slot 4 becomes tvChapterUnit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_corner, 1);
        sViewsWithIds.put(ViewIds.tv_after, 2);
        sViewsWithIds.put(ViewIds.tv_chapter_num, 3);
        sViewsWithIds.put(ViewIds.tv_chapter_unit, 4);
        sViewsWithIds.put(ViewIds.tv_amount, 5);
    }
    /**
     * Holds -1 before construction. invalidateAll sets 0x1 and executeBindings resets it to 0,
     * which is what hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ReaderBatchOrderInvalidGearItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: slot 0 for the root plus five id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReaderBatchOrderInvalidGearItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // The root's tag served only to find slot 0; clearing it frees the tag.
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
        // The layout declares no variables, so every id is accepted, nothing is stored, and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
