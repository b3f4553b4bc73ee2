/*
 * Concrete binding for StoreBookStyleSingle6CompBinding, built from a layout with several root
 * views whose five views are all located by their binding tags, since no id map is given. The
 * constructor casts the slots into the parent fields, clears those tags and marks itself dirty.
 * With no variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

public class StoreBookStyleSingle6CompBindingImpl extends StoreBookStyleSingle6CompBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoreBookStyleSingle6CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Five slots, one per tagged view; because sViewsWithIds is null, no view is found by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleSingle6CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order follows the layout's tags: cover 0, rank 1, name 2, description 3 and tag
        // flow 4.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[4]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.flTag.setTag(null);
        this.ivBookCover.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(roots);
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
    public boolean setVariable(int variableId, Object variable)  {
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
    /**
     * Starts as all ones and is set to 0x1 by invalidateAll in the constructor, so a new binding
     * has pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
