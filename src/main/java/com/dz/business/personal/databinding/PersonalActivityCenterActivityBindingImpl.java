/*
 * Connects the views of an activity-center screen to the typed fields of its abstract parent
 * binding. The screen has a title bar and a refresh layout wrapping a recycler view, all under a
 * DzLinearLayout root. The public constructor walks the inflated tree once with mapBindings, and
 * the private constructor casts the resulting array slots into the parent's fields. With no
 * variables or observed fields, the dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalActivityCenterActivityBindingImpl extends PersonalActivityCenterActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so
        // tv_title lands in bindings[1].
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.refresh_layout, 2);
        sViewsWithIds.put(ViewIds.rv, 3);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public PersonalActivityCenterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalActivityCenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[2], the refresh layout, comes first; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to exactly 1, then asks the library to schedule executeBindings.
     */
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
