/*
 * Gives a coupon row in the picker typed access to recharge_coupon_dialog_item_comp, with seven
 * views held in final fields: two constraint layouts and five text views. Every static inflate and
 * bind path ends in ViewDataBinding with that layout id and casts the result to this type.
 * Overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * take one from the caller.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_coupon_dialog_item_comp. */
public abstract class RechargeCouponDialogItemCompBinding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzConstraintLayout tvCouponLeftRoot;
    public final com.dz.foundation.ui.widget.DzConstraintLayout tvCouponRightRoot;
    public final com.dz.foundation.ui.widget.DzTextView tvDec;
    public final com.dz.foundation.ui.widget.DzTextView tvMoney;
    public final com.dz.foundation.ui.widget.DzTextView tvMoneyDes;
    public final com.dz.foundation.ui.widget.DzTextView tvTime;
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * Takes the seven views in a fixed order, and the concrete subclass passes them from its
     * bindings array in that same order. Five parameters share the DzTextView type, so reordering
     * them still compiles but wires the wrong views. Any change here needs the matching change in
     * the subclass.
     */
    protected RechargeCouponDialogItemCompBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzConstraintLayout tvCouponLeftRoot, com.dz.foundation.ui.widget.DzConstraintLayout tvCouponRightRoot, com.dz.foundation.ui.widget.DzTextView tvDec, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDes, com.dz.foundation.ui.widget.DzTextView tvTime, com.dz.foundation.ui.widget.DzTextView tvTitle) {
        super(obj, view, i);
        this.tvCouponLeftRoot = tvCouponLeftRoot;
        this.tvCouponRightRoot = tvCouponRightRoot;
        this.tvDec = tvDec;
        this.tvMoney = tvMoney;
        this.tvMoneyDes = tvMoneyDes;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * LayoutInflater adds the row to root only when attachToRoot is true. With false, root only
     * supplies layout params for the inflated row and stays unchanged.
     */
    public static RechargeCouponDialogItemCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponDialogItemCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeCouponDialogItemCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_coupon_dialog_item_comp, root, attachToRoot, component);
    }

    public static RechargeCouponDialogItemCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponDialogItemCompBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeCouponDialogItemCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_coupon_dialog_item_comp, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static RechargeCouponDialogItemCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponDialogItemCompBinding bind(View view, Object component) {
        return (RechargeCouponDialogItemCompBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_coupon_dialog_item_comp);
    }
}
