/*
 * Maps a pay-way item's inflated views onto the base class fields, with the root stored in the
 * public rlRoot field. The constructor maps five slots with the static id table, hands them to the
 * base class in its parameter order, clears the root's tag, registers the binding on the root, and
 * schedules a rebind. There are no variables or observable fields, so a rebind only resets the
 * dirty flags.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recharge.RechargeViewIds;

public class RechargePayWayBlockComp2BindingImpl extends RechargePayWayBlockComp2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four ids take slots 1 to 4 because the tagged root holds slot 0, and mapBindings
        // needs 4 + 1 = 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.img_icon, 1);
        sViewsWithIds.put(RechargeViewIds.tv_pay_way_name, 2);
        sViewsWithIds.put(RechargeViewIds.tvStuckInfo, 3);
        sViewsWithIds.put(RechargeViewIds.img_pay_select_tag, 4);
    }

    private long mDirtyFlags = -1L;

    public RechargePayWayBlockComp2BindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull
    View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargePayWayBlockComp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots follow the base parameter order: slot 4 (img_pay_select_tag) goes second and slot
        // 0, the root, goes third as rlRoot.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // The root is reached through the base field rlRoot, and its tag is cleared once mapping
        // is done.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame, so back-to-back invalidations run a single
        // pass.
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
            // Returns true for any id, but nothing is stored because no variable field exists.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, and it leaves the views as they are.
            mDirtyFlags = 0;
        }
    }
}
