/*
 * Declares the view holder for the VIP coupon award layout, with four text views held in final
 * fields. Static factories inflate the layout or attach to an existing view, each forwarding this
 * layout's id to ViewDataBinding. The overloads without a component argument use DataBindingUtil's
 * default component. A subclass maps the inflated tree and passes the views to the protected
 * constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_vip_coupon_award_comp. */
public abstract class RechargeVipCouponAwardCompBinding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzTextView tvAction;
    public final com.dz.foundation.ui.widget.DzTextView tvCouponDes;
    public final com.dz.foundation.ui.widget.DzTextView tvCouponName;
    public final com.dz.foundation.ui.widget.DzTextView tvMoney;

    /**
     * Views must arrive in field order, action view first and money view last. The int is
     * ViewDataBinding's count of locally observed fields.
     */
    protected RechargeVipCouponAwardCompBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvCouponDes, com.dz.foundation.ui.widget.DzTextView tvCouponName, com.dz.foundation.ui.widget.DzTextView tvMoney) {
        super(obj, view, i);
        this.tvAction = tvAction;
        this.tvCouponDes = tvCouponDes;
        this.tvCouponName = tvCouponName;
        this.tvMoney = tvMoney;
    }

    /**
     * attachToRoot decides whether the inflated root joins root now or only borrows its layout
     * parameters.
     */
    public static RechargeVipCouponAwardCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipCouponAwardCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeVipCouponAwardCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_vip_coupon_award_comp, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, returning a detached root.
     */
    public static RechargeVipCouponAwardCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipCouponAwardCompBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeVipCouponAwardCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_vip_coupon_award_comp, null, false, component);
    }

    public static RechargeVipCouponAwardCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id with the view so the base class builds the matching binding, then casts
     * it to this type.
     */
    @Deprecated
    public static RechargeVipCouponAwardCompBinding bind(View view, Object component) {
        return (RechargeVipCouponAwardCompBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_vip_coupon_award_comp);
    }
}
