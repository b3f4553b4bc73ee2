/*
 * Concrete binding for the back-to-current layout, built from an array of root views. The tagged
 * container fills slot 0, and two id-mapped views fill slots 1 and 2. The private constructor
 * casts those slots into the base fields. A dirty mask marks a pending rebind, but no data is
 * bound, so execution only clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderTtsBackToCurrentBindingImpl extends ReaderTtsBackToCurrentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the container's tag and the two ids below place
        // views into slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id tv_content goes to slot 1 and becomes tvContent; iv_arrow goes to slot
        // 2 and becomes ivArrow.
        sViewsWithIds.put(ViewIds.tv_content, 1);
        sViewsWithIds.put(ViewIds.iv_arrow, 2);
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ReaderTtsBackToCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root for the three views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderTtsBackToCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the base class's root view; the remaining roots are still covered
        // by setRootTag below.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Only the container carried a binding tag, so it alone needs its tag cleared.
        this.layoutBackToCurrent.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is resetting the mask, because no view property is set from data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
