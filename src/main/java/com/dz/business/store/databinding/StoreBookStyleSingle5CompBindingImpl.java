/*
 * Concrete binding that takes the nine views of a layout with several root views and stores them
 * in the fields of StoreBookStyleSingle5CompBinding, keeping one dirty flag for the data-binding
 * runtime. The public constructor lets mapBindings fill a nine-slot array. The private one casts
 * each slot into the parent's fields, clears the binding tags and marks the binding dirty. No
 * variables or observable fields are tracked, so a rebind only clears the flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import ui.fragments.ViewIds;

public class StoreBookStyleSingle5CompBindingImpl extends StoreBookStyleSingle5CompBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their slot in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are found by id. Slots 0 to 3 go to the views that the layout tags for
        // binding, which are the four whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.tvBookName, 4);
        sViewsWithIds.put(ViewIds.tvDesc, 5);
        sViewsWithIds.put(ViewIds.tvBookCoverTag, 6);
        sViewsWithIds.put(ViewIds.tvCommentScore, 7);
        sViewsWithIds.put(ViewIds.tvTotalWordSize, 8);
    }

    public StoreBookStyleSingle5CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Nine is the slot count: four tagged views plus the five ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleSingle5CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root view, and a slot holding a view of another type fails its cast
        // with ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.business.base.view.DzSingleTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.ivBookCover.setTag(null);
        this.llBookInfo.setTag(null);
        this.tvRank.setTag(null);
        this.vSpace.setTag(null);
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
     * All bits are set until the constructor's invalidateAll lowers the value to 0x1, and any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
