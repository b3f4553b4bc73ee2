/*
 * Concrete binding for the coupon dialog fragment layout. The constructors walk the view tree once
 * with mapBindings, which uses sViewsWithIds to put each id-bearing view into a fixed slot, then
 * hand those slots to the parent constructor. No variables are bound, so the only state is a dirty
 * flag.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeCouponDialogFragmentBindingImpl extends RechargeCouponDialogFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll
     * narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // With a count of 2, slot 0 holds the root and slot 1 holds the recycler view that the
        // private constructor casts.
        sViewsWithIds.put(RechargeViewIds.rv_coupon_content, 1);
    }

    public RechargeCouponDialogFragmentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    public RechargeCouponDialogFragmentBindingImpl(DataBindingComponent component, View[] roots) {
        this(component, roots[0], mapBindings(component, roots, 2, sIncludes, sViewsWithIds));
    }

    private RechargeCouponDialogFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]);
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
