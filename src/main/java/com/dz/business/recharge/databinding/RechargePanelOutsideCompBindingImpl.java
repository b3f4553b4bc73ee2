/*
 * Maps the outside recharge panel's inflated views onto the base class fields and keeps the
 * untagged root privately. Construction runs mapBindings over ten slots using the static id table,
 * passes the slots to the base class, clears the root's tag, records this binding on the root, and
 * schedules a rebind. With no variables or observable fields, a rebind only resets the dirty
 * flags.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recharge.RechargeViewIds;

public class RechargePanelOutsideCompBindingImpl extends RechargePanelOutsideCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 through 9 in the order listed here. Slot 0 is the root, which is
        // found by its tag and has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.rv_money, 1);
        sViewsWithIds.put(RechargeViewIds.ll_more, 2);
        sViewsWithIds.put(RechargeViewIds.tv_more, 3);
        sViewsWithIds.put(RechargeViewIds.img_arrow, 4);
        sViewsWithIds.put(RechargeViewIds.dzLine, 5);
        sViewsWithIds.put(RechargeViewIds.cl_comp_coupon, 6);
        sViewsWithIds.put(RechargeViewIds.comp_coupon, 7);
        sViewsWithIds.put(RechargeViewIds.rv_pay_way, 8);
        sViewsWithIds.put(RechargeViewIds.tv_pay_way_more, 9);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RechargePanelOutsideCompBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull
    View root) {

        // The ten slots are the nine ids in the table plus the root: 9 + 1 = 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RechargePanelOutsideCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 6
        // (cl_comp_coupon) goes first, slot 1 (rv_money) goes sixth and slot 9 goes last, so a
        // mismatch here puts a view into the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[6]
            , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Frees the root's tag after mapBindings has used it to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it now. Several
        // invalidations before that frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, but nothing is stored because the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change notification can arrive, so every call reports that
        // nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
