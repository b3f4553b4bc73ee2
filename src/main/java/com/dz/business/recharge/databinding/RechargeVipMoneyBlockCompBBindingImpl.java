/*
 * Concrete binding for recharge_vip_money_block_comp_b that only caches views and binds no
 * variables. mapBindings fills an eleven-slot array, with slot 0 the root and slots 1 to 10
 * following sViewsWithIds. The private constructor passes that array to the superclass in slot
 * order, so the root becomes clRoot and, for example, slot 10 becomes tvTitle. The constructor
 * then tags the root with this binding and marks it dirty, and executeBindings only clears the
 * flag again.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeVipMoneyBlockCompBBindingImpl extends RechargeVipMoneyBlockCompBBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so a pending binding is reported until the first executeBindings;
     * invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.iv_vip_icon, 1);
        sViewsWithIds.put(RechargeViewIds.iv_vip_icon_bg, 2);
        sViewsWithIds.put(RechargeViewIds.tv_bottom_desc, 3);
        sViewsWithIds.put(RechargeViewIds.tv_corner, 4);
        sViewsWithIds.put(RechargeViewIds.tv_coupon_time, 5);
        sViewsWithIds.put(RechargeViewIds.tv_money, 6);
        sViewsWithIds.put(RechargeViewIds.tv_money_des, 7);
        sViewsWithIds.put(RechargeViewIds.tv_money_unit, 8);
        sViewsWithIds.put(RechargeViewIds.tv_original_money, 9);
        sViewsWithIds.put(RechargeViewIds.tv_title, 10);
    }

    public RechargeVipMoneyBlockCompBBindingImpl(DataBindingComponent component, View root) {
        // 11 is one slot for the root plus the ten ids above; it must grow with sViewsWithIds.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    public RechargeVipMoneyBlockCompBBindingImpl(DataBindingComponent component, View[] roots) {
        this(component, roots[0], mapBindings(component, roots, 11, sIncludes, sViewsWithIds));
    }

    private RechargeVipMoneyBlockCompBBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0], (com.dz.foundation.ui.widget.DzImageView) bindings[1], (com.dz.foundation.ui.widget.DzImageView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[4], (com.dz.foundation.ui.widget.DzTextView) bindings[5], (com.dz.foundation.ui.widget.DzTextView) bindings[6], (com.dz.foundation.ui.widget.DzTextView) bindings[7], (com.dz.foundation.ui.widget.DzTextView) bindings[8], (com.dz.foundation.ui.widget.DzTextView) bindings[9], (com.dz.foundation.ui.widget.DzTextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0, so there is no
        // change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
