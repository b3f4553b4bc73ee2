/*
 * Concrete header binding. mapBindings resolves the root and two id-mapped views into a three-slot
 * array, and the private constructor casts those slots into the base fields. A dirty mask tracks
 * whether a rebind is pending. Nothing is observed or bound from data, so execution only clears
 * the mask.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderStoryRefreshHeaderBindingImpl extends ReaderStoryRefreshHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the root and the id-mapped views fill the slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llTopBg goes to slot 1 and tvMsg to slot 2; slot 0 is the root, cast to
        // DzConstraintLayout for clRoot.
        sViewsWithIds.put(ViewIds.llTopBg, 1);
        sViewsWithIds.put(ViewIds.tvMsg, 2);
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ReaderStoryRefreshHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReaderStoryRefreshHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable source is tracked, so onFieldChange has no
        // ids to handle.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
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
        // Clearing the mask is the only work, because no view property is set from data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
