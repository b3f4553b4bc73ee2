/*
 * Declares the typed view fields of the recharge_vip_money_block_comp layout and the static
 * factories that create or attach them. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and casts the
 * result to this type. RechargeVipMoneyBlockCompBindingImpl then fills the ten fields from its
 * bindings array, root first as clRoot and ivArrow through tvTitle after it.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_vip_money_block_comp. */
public abstract class RechargeVipMoneyBlockCompBinding extends ViewDataBinding {
    /**
     * Holds the layout's root view, which the subclass takes from slot 0 rather than from an id.
     */
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    public final com.dz.foundation.ui.widget.DzImageView ivArrow;
    public final com.dz.foundation.ui.widget.DzTextView tvBottomDesc;
    public final com.dz.foundation.ui.widget.DzTextView tvCorner;
    public final com.dz.foundation.ui.widget.DzTextView tvCouponTime;
    public final com.dz.foundation.ui.widget.DzTextView tvMoney;
    public final com.dz.foundation.ui.widget.DzTextView tvMoneyDes;
    public final com.dz.foundation.ui.widget.DzTextView tvMoneyUnit;
    public final com.dz.foundation.ui.widget.DzTextView tvOriginalMoney;
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * i is the number of observable fields given to ViewDataBinding, and the subclass passes 0.
     * The views must arrive in parameter order, which is the subclass's slot order 0 to 9.
     */
    protected RechargeVipMoneyBlockCompBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzImageView ivArrow, com.dz.foundation.ui.widget.DzTextView tvBottomDesc, com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvCouponTime, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDes, com.dz.foundation.ui.widget.DzTextView tvMoneyUnit, com.dz.foundation.ui.widget.DzTextView tvOriginalMoney, com.dz.foundation.ui.widget.DzTextView tvTitle) {
        super(obj, view, i);
        this.clRoot = clRoot;
        this.ivArrow = ivArrow;
        this.tvBottomDesc = tvBottomDesc;
        this.tvCorner = tvCorner;
        this.tvCouponTime = tvCouponTime;
        this.tvMoney = tvMoney;
        this.tvMoneyDes = tvMoneyDes;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvOriginalMoney = tvOriginalMoney;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
     * to root.
     */
    public static RechargeVipMoneyBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipMoneyBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeVipMoneyBlockCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_vip_money_block_comp, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    public static RechargeVipMoneyBlockCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipMoneyBlockCompBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeVipMoneyBlockCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_vip_money_block_comp, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, through the default component.
     */
    public static RechargeVipMoneyBlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipMoneyBlockCompBinding bind(View view, Object component) {
        return (RechargeVipMoneyBlockCompBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_vip_money_block_comp);
    }
}
