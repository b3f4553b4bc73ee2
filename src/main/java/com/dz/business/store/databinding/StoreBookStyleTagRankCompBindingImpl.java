/*
 * Concrete binding for StoreBookStyleTagRankCompBinding over a layout with several root views,
 * where all five views are located by their binding tags since neither includes nor an id map is
 * set. The constructor casts each slot into the parent's fields, clears the tags and calls
 * invalidateAll. With no variables or observable fields, a rebind only clears the dirty flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

public class StoreBookStyleTagRankCompBindingImpl extends StoreBookStyleTagRankCompBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoreBookStyleTagRankCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Five slots for the five tagged views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleTagRankCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[2] is cast to TextView to match the name field, and a view of another type in
        // that slot throws ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[4]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
     * executeBindings clears this under the object's lock, and invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
