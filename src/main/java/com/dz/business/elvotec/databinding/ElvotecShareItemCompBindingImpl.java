/*
 * Fills the share item binding from three views that carry no ids and are found only through their
 * tags. After mapping, the plain tags of the root, the icon and the name are cleared, and
 * invalidateAll marks the binding dirty. Rebinding changes no view and only clears the flag.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

public class ElvotecShareItemCompBindingImpl extends ElvotecShareItemCompBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings places views by tag alone.
        sViewsWithIds = null;
    }
    private final com.dz.foundation.ui.widget.DzView mboundView0;

    public ElvotecShareItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Three slots: the root at 0, the icon at 1, the name at 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ElvotecShareItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        // The root is cast to DzView and kept only in this field.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(roots);
        // Requests the first rebind once every view is mapped and its plain tag cleared.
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
        // Accepts any id, stores nothing and returns true.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
