/*
 * Concrete binding for the top bar actions layout, built from an array of root views. mapBindings
 * walks the roots into three slots found by binding tag alone, since no id table exists. The
 * private constructor casts slots 1, 2 and 0 to rlReadRecord, rlSearch and rlWelfare. No variables
 * are bound, so a rebind pass only clears the dirty flag.
 */
package com.dz.business.styles.style1.databinding;

import android.view.View;

public class Style1ShelfTopBarActionsBindingImpl extends Style1ShelfTopBarActionsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until invalidateAll lowers it to the one flag.
     */
    private long mDirtyFlags = -1;

    public Style1ShelfTopBarActionsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private Style1ShelfTopBarActionsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is given as the root view, while setRootTag below marks every root.
        super(bindingComponent, roots[0], 0, ((com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]), ((com.dz.foundation.ui.widget.DzRelativeLayout) bindings[2]), ((com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0]));

        // All three views were found by their binding tags, so each tag is cleared once the fields
        // hold the views.
        this.rlReadRecord.setTag(null);
        this.rlSearch.setTag(null);
        this.rlWelfare.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
