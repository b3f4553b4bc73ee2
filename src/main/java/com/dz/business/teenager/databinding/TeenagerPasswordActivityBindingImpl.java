/*
 * Creates the concrete password binding for a tree rooted at a DzConstraintLayout. Six view ids
 * map to slots 1 through 6, and mapBindings fills a seven-slot array with the root in slot 0. The
 * private constructor casts the slots into the base fields and tags the root, then invalidateAll
 * schedules a binding pass. That pass only clears the dirty flag, because there are no variables.
 */
package com.dz.business.teenager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ViewIds;

public class TeenagerPasswordActivityBindingImpl extends TeenagerPasswordActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are in layout order: title bar 1, description 2, password input 3, confirm text
        // 4, reset container 5, reset text 6.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.tv_dec, 2);
        sViewsWithIds.put(ViewIds.inv_password, 3);
        sViewsWithIds.put(ViewIds.tv_determine, 4);
        sViewsWithIds.put(ViewIds.ll_reset, 5);
        sViewsWithIds.put(ViewIds.tv_reset, 6);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout rootLayout;

    public TeenagerPasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the six id slots plus slot 0, which mapBindings reserves for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TeenagerPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: slot 3 first for invPassword, then 5, 2, 4, 6
        // and 1.
        super(bindingComponent, root, 0
            , (com.dz.business.teenager.ui.widget.DzInputNumberView) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root was located by its layout tag, and clearing that tag leaves setRootTag as the
        // only tag on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock, then requestRebind schedules the pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock used by invalidateAll and executeBindings, so this
        // never sees a half-written update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set, even though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passed 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
