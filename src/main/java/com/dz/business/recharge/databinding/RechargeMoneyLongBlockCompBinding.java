/*
 * Declares the view holder for the long money-block layout: a root container and four text views
 * as final fields, plus static factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones. A subclass finds the
 * views and hands them to the protected constructor in field order.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_money_long_block_comp. */
public abstract class RechargeMoneyLongBlockCompBinding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    public final com.dz.foundation.ui.widget.DzTextView tvBottomDesc;
    public final com.dz.foundation.ui.widget.DzTextView tvCorner;
    public final com.dz.foundation.ui.widget.DzTextView tvMoney;
    public final com.dz.foundation.ui.widget.DzTextView tvMoneyDesc;

    /**
     * The int goes straight to ViewDataBinding as the number of locally observed fields.
     */
    protected RechargeMoneyLongBlockCompBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzTextView tvBottomDesc, com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDesc) {
        super(obj, view, i);
        this.clRoot = clRoot;
        this.tvBottomDesc = tvBottomDesc;
        this.tvCorner = tvCorner;
        this.tvMoney = tvMoney;
        this.tvMoneyDesc = tvMoneyDesc;
    }

    /**
     * When attachToRoot is false, the parent only lends layout parameters, and the caller adds the
     * returned root view itself.
     */
    public static RechargeMoneyLongBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneyLongBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeMoneyLongBlockCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_money_long_block_comp, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is never attached and its XML layout parameters have no
     * container to resolve against.
     */
    public static RechargeMoneyLongBlockCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneyLongBlockCompBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeMoneyLongBlockCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_money_long_block_comp, null, false, component);
    }

    public static RechargeMoneyLongBlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneyLongBlockCompBinding bind(View view, Object component) {
        return (RechargeMoneyLongBlockCompBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_money_long_block_comp);
    }
}
