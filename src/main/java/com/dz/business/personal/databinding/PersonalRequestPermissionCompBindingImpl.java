/*
 * Finds the permission layout's root and its text view once, then keeps only a dirty flag, since
 * there are no variables to bind. mapBindings fills a two-slot array from the root and the private
 * constructor stores the slots. invalidateAll, called from the constructor, leaves one rebind
 * pending, which executeBindings clears without changing any view.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonalRequestPermissionCompBindingImpl extends PersonalRequestPermissionCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res2.ViewIds.tv_des, 1);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public PersonalRequestPermissionCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root linear layout and 1 for the view with id tv_des.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PersonalRequestPermissionCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules a rebind, so
        // hasPendingBindings returns true until executeBindings runs.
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
            // No variable is kept; every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so no change triggers
        // a rebind.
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
