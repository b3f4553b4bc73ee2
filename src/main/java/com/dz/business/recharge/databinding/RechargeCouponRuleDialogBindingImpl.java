/*
 * Concrete binding for the coupon rule dialog layout. mapBindings walks the tree into a 4-slot
 * array, with the root in slot 0 and the three id-bearing views in slots 1 to 3 as sViewsWithIds
 * says. The private constructor hands the cast slots to the parent. Binding state is a single
 * dirty flag, read and written only while holding this object's lock.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeCouponRuleDialogBindingImpl extends RechargeCouponRuleDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.img_coupon_rule_close, 1);
        sViewsWithIds.put(RechargeViewIds.tv_coupon_rule_content, 2);
        sViewsWithIds.put(RechargeViewIds.tv_coupon_rule_title, 3);
    }

    public RechargeCouponRuleDialogBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public RechargeCouponRuleDialogBindingImpl(DataBindingComponent component, View[] roots) {
        // Used for a layout with several top-level views; only roots[0] becomes the root that this
        // binding tags.
        this(component, roots[0], mapBindings(component, roots, 4, sIncludes, sViewsWithIds));
    }

    private RechargeCouponRuleDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (com.dz.foundation.ui.widget.DzImageView) bindings[1], (com.dz.foundation.ui.widget.DzTextView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[3]);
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
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because nothing in this layout is written by binding code. The
            // views keep whatever the dialog sets on them directly.
            mDirtyFlags = 0;
        }
    }
}
