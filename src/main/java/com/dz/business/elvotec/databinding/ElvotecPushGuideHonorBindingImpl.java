/*
 * Connects the layout's two text views to a binding and tracks whether a binding pass is pending.
 * There are no variables or observed fields, so a pass only clears the dirty flag.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import com.dz.business.elvotec.R;

public class ElvotecPushGuideHonorBindingImpl extends ElvotecPushGuideHonorBinding {

    /**
     * No included layouts and no id-only views are passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ElvotecPushGuideHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills a two-slot array; slot 0 becomes tvAllow and slot 1 becomes tvReject
        // in the next constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ElvotecPushGuideHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clearing the tags after mapping leaves them free for other use.
        this.tvAllow.setTag(null);
        this.tvReject.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 1 and executeBindings sets it
     * to 0, so hasPendingBindings stays true until the first pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
