/*
 * Concrete binding for the uploaded-picture item layout, whose constraint-layout root holds a
 * background, a picture icon and a delete icon. The id table gives view_bg, iv_icon and iv_delete
 * slots 1 to 3, and the root takes slot 0. The constructor passes those slots to the parent in
 * reverse. The dirty-flag methods only track whether a pass is pending, because no variables
 * exist.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import app.res2.ViewIds;

public class PersonalFbkUploadPicturesItemCompBindingImpl extends PersonalFbkUploadPicturesItemCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of this table, and the constructor's casts depend on them.
        sViewsWithIds.put(ViewIds.view_bg, 1);
        sViewsWithIds.put(ViewIds.iv_icon, 2);
        sViewsWithIds.put(ViewIds.iv_delete, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalFbkUploadPicturesItemCompBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 4 is the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalFbkUploadPicturesItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects ivDelete, ivIcon, viewBg, so the slots go 3, 2, 1. For example,
        // bindings[3] is the iv_delete view cast to DzImageView.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // The root from slot 0 is cast to a constraint layout and kept privately.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the runtime runs a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit suffices because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since nothing observable is watched.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
