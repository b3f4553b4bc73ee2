/*
 * Concrete binding for the message-notification screen. It maps the root and two id'd views into a
 * three-slot array and hands the title bar and content layout to the parent constructor. The
 * constructor then tags the root with this binding and marks it dirty. Having no variables or
 * observed fields, it keeps only a dirty flag, which executeBindings clears.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalActivityMessageNotificationBindingImpl extends PersonalActivityMessageNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so tv_title takes slot 1 and llContent slot 2, matching the
        // three-entry array below.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.llContent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonalActivityMessageNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalActivityMessageNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: llContent, slot 2, before tvTitle, slot
        // 1.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        // The root here is cast to a plain android.widget.LinearLayout, unlike the DzLinearLayout
        // roots cast elsewhere; the cast fails if the layout's root type differs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
