/*
 * Binds the coupon award layout's four text views to fields and holds no data variables, so
 * binding only clears a dirty flag. A constructor maps the inflated tree into a five-slot array,
 * where slot 0 is the root and slots 1 to 4 come from the ids in sViewsWithIds. It hands those
 * views to the superclass, tags the root with this binding and marks it dirty; executeBindings
 * later just resets the flag.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeVipCouponAwardCompBindingImpl extends RechargeVipCouponAwardCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings answers true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(RechargeViewIds.tv_action, 1);
        sViewsWithIds.put(RechargeViewIds.tv_coupon_des, 2);
        sViewsWithIds.put(RechargeViewIds.tv_coupon_name, 3);
        sViewsWithIds.put(RechargeViewIds.tv_money, 4);
    }

    public RechargeVipCouponAwardCompBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public RechargeVipCouponAwardCompBindingImpl(DataBindingComponent component, View[] roots) {
        this(component, roots[0], mapBindings(component, roots, 5, sIncludes, sViewsWithIds));
    }

    private RechargeVipCouponAwardCompBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.foundation.ui.widget.DzTextView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[4]);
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
