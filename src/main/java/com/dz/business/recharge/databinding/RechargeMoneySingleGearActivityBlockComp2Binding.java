/*
 * Declares the view holder for the second single-gear activity money block, exposing three text
 * views but no field for the root. Every inflate and bind overload resolves to a ViewDataBinding
 * call with this layout's id. The shorter overloads pass DataBindingUtil's default component to
 * the deprecated forms. Subclasses locate the three views and supply them through the protected
 * constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_money_single_gear_activity_block_comp2. */
public abstract class RechargeMoneySingleGearActivityBlockComp2Binding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzTextView tvMoney;
    public final com.dz.foundation.ui.widget.DzTextView tvOriginalMoney;
    public final com.dz.foundation.ui.widget.DzTextView tvTopDesc;

    /**
     * Takes the views in the same order as the fields; the int is ViewDataBinding's count of
     * locally observed fields.
     */
    protected RechargeMoneySingleGearActivityBlockComp2Binding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvOriginalMoney, com.dz.foundation.ui.widget.DzTextView tvTopDesc) {
        super(obj, view, i);
        this.tvMoney = tvMoney;
        this.tvOriginalMoney = tvOriginalMoney;
        this.tvTopDesc = tvTopDesc;
    }

    /**
     * Attaches the new root to the given parent only when attachToRoot is true; otherwise the
     * parent just supplies layout parameters.
     */
    public static RechargeMoneySingleGearActivityBlockComp2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneySingleGearActivityBlockComp2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeMoneySingleGearActivityBlockComp2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_money_single_gear_activity_block_comp2, root, attachToRoot, component);
    }

    public static RechargeMoneySingleGearActivityBlockComp2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneySingleGearActivityBlockComp2Binding inflate(LayoutInflater inflater, Object component) {
        return (RechargeMoneySingleGearActivityBlockComp2Binding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_money_single_gear_activity_block_comp2, null, false, component);
    }

    /**
     * Builds the holder over a view that has already been inflated from this layout, rather than
     * inflating again.
     */
    public static RechargeMoneySingleGearActivityBlockComp2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneySingleGearActivityBlockComp2Binding bind(View view, Object component) {
        return (RechargeMoneySingleGearActivityBlockComp2Binding) ViewDataBinding.bind(component, view, LayoutIds.recharge_money_single_gear_activity_block_comp2);
    }
}
