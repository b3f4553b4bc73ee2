/*
 * Concrete binding for the style 2 book card over an array of root views. mapBindings collects
 * eleven slots. Slot 0 is the card container, found by tag; slots 1-10 are matched by view id. The
 * constructor clears only the container's tag, registers the binding on the roots and schedules a
 * pass. Since no variables exist, that pass just zeroes the dirty flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreBookStyle2CompBindingImpl extends StoreBookStyle2CompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views matched by id, at slots 1-10. For example, flTag is at slot 8 and becomes the
        // fourth superclass argument.
        sViewsWithIds.put(ViewIds.tvBookName, 1);
        sViewsWithIds.put(ViewIds.flDesc, 2);
        sViewsWithIds.put(ViewIds.tvBookDesc, 3);
        sViewsWithIds.put(ViewIds.flExpand, 4);
        sViewsWithIds.put(ViewIds.tvExpand, 5);
        sViewsWithIds.put(ViewIds.llTags, 6);
        sViewsWithIds.put(ViewIds.tvBookCoverTag, 7);
        sViewsWithIds.put(ViewIds.flTag, 8);
        sViewsWithIds.put(ViewIds.tvCommentScore, 9);
        sViewsWithIds.put(ViewIds.tvMeta, 10);
    }

    public StoreBookStyle2CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eleven slots: the card container plus the ten ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private StoreBookStyle2CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, while bindings[0] is the card container passed as
        // clCard.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            , (com.dz.business.base.ui.component.BookTagComp) bindings[8]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            );
        // clCard is the only view located by tag, so it is the only tag cleared.
        this.clCard.setTag(null);
        setRootTag(roots);
        // Runs after all fields and root tags are set. hasPendingBindings stays true until the
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag defined here. Any nonzero value means a pass is pending.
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
        // Clears the pending state without writing to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
