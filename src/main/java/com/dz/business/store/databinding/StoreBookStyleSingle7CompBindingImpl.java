/*
 * Concrete binding for StoreBookStyleSingle7CompBinding that takes its three views from a layout
 * with several roots, all found through binding tags because no id map is set. It casts them into
 * the parent fields, clears the tags and keeps one dirty flag. executeBindings simply resets that
 * flag, since no variables are bound.
 */
package com.dz.business.store.databinding;

import android.view.View;

public class StoreBookStyleSingle7CompBindingImpl extends StoreBookStyleSingle7CompBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoreBookStyleSingle7CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Three slots: cover image 0, corner label 1 and role flow layout 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleSingle7CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // The tags were only used to locate the views and are cleared once the fields hold them.
        this.flRole.setTag(null);
        this.ivBookCover.setTag(null);
        this.tvCorner.setTag(null);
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
     * Any nonzero value, as after the constructor's invalidateAll, makes hasPendingBindings return
     * true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
