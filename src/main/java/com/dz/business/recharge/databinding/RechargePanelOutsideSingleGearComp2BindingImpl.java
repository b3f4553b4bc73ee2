/*
 * Connects the single-gear panel's two recycler views to the base class fields and keeps the root
 * constraint layout privately. The constructor maps three slots with the static id table, passes
 * slots 1 and 2 to the base class, clears the root's tag, registers this binding on the root, and
 * schedules a rebind. No variable or observable field exists, so a rebind only clears the dirty
 * flags.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recharge.RechargeViewIds;

public class RechargePanelOutsideSingleGearComp2BindingImpl extends RechargePanelOutsideSingleGearComp2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is found by its tag at slot 0, so the ids start at 1, and mapBindings needs 2 +
        // 1 = 3 slots.
        sViewsWithIds.put(RechargeViewIds.rv_money, 1);
        sViewsWithIds.put(RechargeViewIds.rv_pay_way, 2);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    /**
     * All bits are set at the start, so the binding reads as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public RechargePanelOutsideSingleGearComp2BindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull
    View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RechargePanelOutsideSingleGearComp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings no longer needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Posts the rebind to a later frame, so repeated calls before it runs lead to one
        // executeBindings.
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
            // Reports every id as set while keeping nothing, because there is no variable field to
            // assign.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags and leaves every view untouched.
            mDirtyFlags = 0;
        }
    }
}
