/*
 * Concrete binding for the bind-uid layout. The constructor maps the root and three id'd views in
 * one pass and hands them to the parent's fields. There are no variables or expressions, so the
 * dirty flag only records that a first bind is pending, and executeBindings clears it.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.ViewIds;

public class PersonalLoginBindUidActivityBindingImpl extends PersonalLoginBindUidActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three ids take slots 1 to 3; the constructor reads each view
        // back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_title, 1);
        sViewsWithIds.put(ViewIds.layout_content, 2);
        sViewsWithIds.put(ViewIds.layout_account_selector, 3);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public PersonalLoginBindUidActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalLoginBindUidActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above; for example, bindings[3] is
        // layout_account_selector.
        super(bindingComponent, root, 0
            , (com.dz.business.personal.ui.component.PersonalAccountSelector) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the shared lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
