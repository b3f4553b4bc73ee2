/*
 * Gives the coupon rule dialog typed access to recharge_coupon_rule_dialog: a close image and two
 * text views, held in final fields set once by the constructor. The static inflate and bind
 * helpers all end in ViewDataBinding with that layout id and cast the result to this type.
 * Overloads without a component supply DataBindingUtil's default component, and the deprecated
 * ones let a caller pass its own.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_coupon_rule_dialog. */
public abstract class RechargeCouponRuleDialogBinding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzImageView imgCouponRuleClose;
    public final com.dz.foundation.ui.widget.DzTextView tvCouponRuleContent;
    public final com.dz.foundation.ui.widget.DzTextView tvCouponRuleTitle;

    /**
     * The three views arrive in the same order as slots 1 to 3, which the concrete subclass reads
     * from its bindings array. Both text views share a type, so swapping them would compile but
     * show the title and content in each other's places.
     */
    protected RechargeCouponRuleDialogBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzImageView imgCouponRuleClose, com.dz.foundation.ui.widget.DzTextView tvCouponRuleContent, com.dz.foundation.ui.widget.DzTextView tvCouponRuleTitle) {
        super(obj, view, i);
        this.imgCouponRuleClose = imgCouponRuleClose;
        this.tvCouponRuleContent = tvCouponRuleContent;
        this.tvCouponRuleTitle = tvCouponRuleTitle;
    }

    public static RechargeCouponRuleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponRuleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeCouponRuleDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_coupon_rule_dialog, root, attachToRoot, component);
    }

    /**
     * The returned root is detached, so the dialog has to set it as content or add it to a parent.
     */
    public static RechargeCouponRuleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponRuleDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeCouponRuleDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_coupon_rule_dialog, null, false, component);
    }

    public static RechargeCouponRuleDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeCouponRuleDialogBinding bind(View view, Object component) {
        // Expects a view inflated from this layout, because the cast assumes the binding found for
        // it is of this type.
        return (RechargeCouponRuleDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_coupon_rule_dialog);
    }
}
