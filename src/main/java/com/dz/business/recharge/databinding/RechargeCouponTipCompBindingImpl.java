/*
 * Concrete binding for the coupon tip layout. A 2-slot mapBindings pass puts the root at slot 0
 * and the tip text view at slot 1, and the private constructor casts slot 1 for the parent field.
 * With no variables, the only state is the dirty flag, which starts at -1 and drops to 0 once
 * executeBindings runs.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeCouponTipCompBindingImpl extends RechargeCouponTipCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.tv_coupon_tip, 1);
    }

    public RechargeCouponTipCompBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    public RechargeCouponTipCompBindingImpl(DataBindingComponent component, View[] roots) {
        this(component, roots[0], mapBindings(component, roots, 2, sIncludes, sViewsWithIds));
    }

    private RechargeCouponTipCompBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.foundation.ui.widget.DzTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which only resets the flag because
        // executeBindings writes nothing to views.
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
        // Ignores the value and reports success for any id, so callers cannot tell that nothing
        // was stored.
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
