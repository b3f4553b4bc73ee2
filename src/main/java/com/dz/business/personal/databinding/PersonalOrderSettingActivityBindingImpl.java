/*
 * Concrete binding for the order-setting layout. The public constructor has mapBindings collect
 * the root and two id'd views into three slots, and the private constructor passes them on. The
 * layout has no variables or observed fields, so the dirty flag only tracks a pending rebind, and
 * executeBindings clears it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;

import app.res2.ViewIds;

public class PersonalOrderSettingActivityBindingImpl extends PersonalOrderSettingActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final DzLinearLayout mboundView0;
    private long mDirtyFlags;

    public PersonalOrderSettingActivityBindingImpl(DataBindingComponent component, View root) {
        // The count 3 is the root in slot 0, tv_title in slot 1 and rv in slot 2.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so executing only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is pending.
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
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.rv, 2);
    }

    private PersonalOrderSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the recycler, goes first to match the parent's parameter order.
        super(bindingComponent, root, 0, (DzRecyclerView) bindings[2], (DzTitleBar) bindings[1]);
        // -1 marks everything dirty until invalidateAll sets it to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }
}
