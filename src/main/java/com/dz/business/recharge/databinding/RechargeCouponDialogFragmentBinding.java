/*
 * Gives the coupon dialog fragment typed access to recharge_coupon_dialog_fragment, with its one
 * id-bearing view, the coupon list, held in a final field. Every static inflate and bind helper
 * ends in ViewDataBinding with that layout id and casts the result to this type. The overloads
 * without a component pass DataBindingUtil's default component, and the deprecated ones take the
 * caller's.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_coupon_dialog_fragment. */
public abstract class RechargeCouponDialogFragmentBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view found in the inflated tree, and never reassigned
     * afterwards.
     */
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvCouponContent;

    protected RechargeCouponDialogFragmentBinding(Object obj, View view, int i, com.dz.foundation.ui.view.recycler.DzRecyclerView rvCouponContent) {
        super(obj, view, i);
        this.rvCouponContent = rvCouponContent;
    }

    public static RechargeCouponDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeCouponDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_coupon_dialog_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    public static RechargeCouponDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponDialogFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeCouponDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_coupon_dialog_fragment, null, false, component);
    }

    public static RechargeCouponDialogFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponDialogFragmentBinding bind(View view, Object component) {
        return (RechargeCouponDialogFragmentBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_coupon_dialog_fragment);
    }
}
