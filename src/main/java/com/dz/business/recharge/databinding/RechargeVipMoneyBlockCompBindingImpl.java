/*
 * Concrete binding for recharge_vip_money_block_comp that caches the root and nine id views and
 * binds no variables. mapBindings fills a ten-slot array, with slot 0 the root and slots 1 to 9
 * from sViewsWithIds. The private constructor hands it to the superclass in slot order, so slot 1
 * becomes ivArrow and slot 9 becomes tvTitle. After tagging the root with this binding it marks
 * itself dirty, and executeBindings does nothing but clear that mark.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeVipMoneyBlockCompBindingImpl extends RechargeVipMoneyBlockCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 1, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.iv_arrow, 1);
        sViewsWithIds.put(RechargeViewIds.tv_bottom_desc, 2);
        sViewsWithIds.put(RechargeViewIds.tv_corner, 3);
        sViewsWithIds.put(RechargeViewIds.tv_coupon_time, 4);
        sViewsWithIds.put(RechargeViewIds.tv_money, 5);
        sViewsWithIds.put(RechargeViewIds.tv_money_des, 6);
        sViewsWithIds.put(RechargeViewIds.tv_money_unit, 7);
        sViewsWithIds.put(RechargeViewIds.tv_original_money, 8);
        sViewsWithIds.put(RechargeViewIds.tv_title, 9);
    }

    public RechargeVipMoneyBlockCompBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * For a layout with several roots; only roots[0] becomes the binding's root.
     */
    public RechargeVipMoneyBlockCompBindingImpl(DataBindingComponent component, View[] roots) {
        this(component, roots[0], mapBindings(component, roots, 10, sIncludes, sViewsWithIds));
    }

    private RechargeVipMoneyBlockCompBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0], (com.dz.foundation.ui.widget.DzImageView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[4], (com.dz.foundation.ui.widget.DzTextView) bindings[5], (com.dz.foundation.ui.widget.DzTextView) bindings[6], (com.dz.foundation.ui.widget.DzTextView) bindings[7], (com.dz.foundation.ui.widget.DzTextView) bindings[8], (com.dz.foundation.ui.widget.DzTextView) bindings[9]);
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no action with the value and answers true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
