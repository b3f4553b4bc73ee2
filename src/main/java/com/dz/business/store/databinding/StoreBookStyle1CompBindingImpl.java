/*
 * Concrete binding for the style 1 book layout, built from root views. mapBindings fills nine
 * slots. Two are matched by view id; slots 0-6 are located by binding tags, and the constructor
 * clears those tags afterwards. The class has no variables or observable fields. The first pass,
 * requested by invalidateAll, only resets the dirty flag to 0.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreBookStyle1CompBindingImpl extends StoreBookStyle1CompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the status texts are found by id, at slots 7 and 8. Every other view is found by
        // its tag.
        sViewsWithIds.put(ViewIds.tvStatus, 7);
        sViewsWithIds.put(ViewIds.tvStatusDesc, 8);
    }

    public StoreBookStyle1CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots, one per field in the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private StoreBookStyle1CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Example of the mapping: bindings[5] becomes flTag, bindings[0] becomes ivBookCover, and
        // bindings[7] becomes tvStatus.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.BookTagComp) bindings[5]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dz.business.base.view.RankHintComp) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[7]
            , (com.dz.business.base.view.DzSingleTextView) bindings[8]
            );
        // These seven calls cover exactly slots 0-6, the views located by tag. tvStatus and
        // tvStatusDesc keep their tags.
        this.flTag.setTag(null);
        this.ivBookCover.setTag(null);
        this.llStatus.setTag(null);
        this.tagRankView.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        this.tvScore.setTag(null);
        // Registers the binding on every root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 1 before the rebind is requested.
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
        // A pass writes nothing to the views. It ends the pending state by zeroing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
