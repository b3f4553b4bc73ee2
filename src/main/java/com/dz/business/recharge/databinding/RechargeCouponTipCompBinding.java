/*
 * Gives the coupon tip component typed access to recharge_coupon_tip_comp and its single
 * id-bearing view, a text view held in a final field. Every inflate and bind helper resolves
 * through ViewDataBinding with that layout id and casts the result to this type. It uses
 * DataBindingUtil's default component unless a deprecated overload receives one from the caller.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_coupon_tip_comp. */
public abstract class RechargeCouponTipCompBinding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzTextView tvCouponTip;

    protected RechargeCouponTipCompBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzTextView tvCouponTip) {
        super(obj, view, i);
        this.tvCouponTip = tvCouponTip;
    }

    /**
     * Forwards to the overload that takes a component, passing the default one, so the layout id
     * appears only once for each inflate path.
     */
    public static RechargeCouponTipCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponTipCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeCouponTipCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_coupon_tip_comp, root, attachToRoot, component);
    }

    public static RechargeCouponTipCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponTipCompBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeCouponTipCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_coupon_tip_comp, null, false, component);
    }

    /**
     * Returns the binding for a view already built from this layout, without inflating anything.
     */
    public static RechargeCouponTipCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponTipCompBinding bind(View view, Object component) {
        return (RechargeCouponTipCompBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_coupon_tip_comp);
    }
}
