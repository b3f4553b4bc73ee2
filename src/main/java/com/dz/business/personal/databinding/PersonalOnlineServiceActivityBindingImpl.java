/*
 * Concrete binding for the online-service layout. The public constructor has mapBindings collect
 * the root and two id'd views into a three-slot array, and the private constructor passes them to
 * the parent. The layout has no variables or observed fields, so the dirty flag only records
 * whether a rebind is pending.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;

import app.res2.ViewIds;

public class PersonalOnlineServiceActivityBindingImpl extends PersonalOnlineServiceActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final DzConstraintLayout mboundView0;
    private long mDirtyFlags;

    public PersonalOnlineServiceActivityBindingImpl(DataBindingComponent component, View root) {
        // The count 3 is the root in slot 0 plus titleBar in slot 1 and content_root in slot 2.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so executing just clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then calling requestRebind schedules executeBindings, which resets the
            // flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.content_root, 2);
    }

    private PersonalOnlineServiceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the frame layout, is passed first because the parent constructor takes
        // contentRoot before titleBar.
        super(bindingComponent, root, 0, (DzFrameLayout) bindings[2], (DzTitleBar) bindings[1]);
        // -1 marks everything dirty until invalidateAll replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }
}
