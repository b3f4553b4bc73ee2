/*
 * Declares the view holder for the single-gear activity money block: four text views as final
 * fields, and static factories that create or attach it. The three-argument inflate, the
 * one-argument inflate and the one-argument bind supply DataBindingUtil's default component. They
 * defer to deprecated overloads that call ViewDataBinding with this layout's id. No root field is
 * exposed, so callers reach the root through the base class.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_money_single_gear_activity_block_comp. */
public abstract class RechargeMoneySingleGearActivityBlockCompBinding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzTextView tvBottomDesc;
    public final com.dz.foundation.ui.widget.DzTextView tvMoney;
    public final com.dz.foundation.ui.widget.DzTextView tvMoneyDesc;
    public final com.dz.foundation.ui.widget.DzTextView tvOriginalMoney;

    /**
     * Arguments arrive in field order from the subclass, which reads them from the mapped view
     * array. The int is passed to ViewDataBinding unchanged.
     */
    protected RechargeMoneySingleGearActivityBlockCompBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzTextView tvBottomDesc, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDesc, com.dz.foundation.ui.widget.DzTextView tvOriginalMoney) {
        super(obj, view, i);
        this.tvBottomDesc = tvBottomDesc;
        this.tvMoney = tvMoney;
        this.tvMoneyDesc = tvMoneyDesc;
        this.tvOriginalMoney = tvOriginalMoney;
    }

    public static RechargeMoneySingleGearActivityBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneySingleGearActivityBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeMoneySingleGearActivityBlockCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_money_single_gear_activity_block_comp, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so nothing is attached and the caller decides where the root view
     * goes.
     */
    public static RechargeMoneySingleGearActivityBlockCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneySingleGearActivityBlockCompBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeMoneySingleGearActivityBlockCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_money_single_gear_activity_block_comp, null, false, component);
    }

    public static RechargeMoneySingleGearActivityBlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id with the view so the matching binding subclass is chosen; the result is
     * cast to this type.
     */
    @Deprecated
    public static RechargeMoneySingleGearActivityBlockCompBinding bind(View view, Object component) {
        return (RechargeMoneySingleGearActivityBlockCompBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_money_single_gear_activity_block_comp);
    }
}
