/*
 * Gives typed access to the five views of the light pay-way block layout, with the same fields as
 * the pay-way block binding. Its static factories bind or inflate
 * LayoutIds.recharge_pay_way_block_light_comp. Each factory goes through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal and casts the library's result to this type. The concrete
 * subclass fills the fields through the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

public abstract class RechargePayWayBlockLightCompBinding extends ViewDataBinding {
    public final DzImageView imgIcon;
    public final DzView imgPaySelectTag;
    public final DzConstraintLayout rlRoot;
    public final DzTextView tvPayWayName;
    public final DzTextView tvStuckInfo;

    /**
     * Keeps references to views already found by the subclass. The int goes to ViewDataBinding as
     * is, and RechargePayWayBlockLightCompBindingImpl passes 0.
     */
    public RechargePayWayBlockLightCompBinding(Object obj, View view, int i, DzImageView imgIcon, DzView imgPaySelectTag, DzConstraintLayout rlRoot, DzTextView tvPayWayName, DzTextView tvStuckInfo) {
        super(obj, view, i);
        this.imgIcon = imgIcon;
        this.imgPaySelectTag = imgPaySelectTag;
        this.rlRoot = rlRoot;
        this.tvPayWayName = tvPayWayName;
        this.tvStuckInfo = tvStuckInfo;
    }

    /**
     * Uses the default component. The view must be the root of the light layout for the cast to
     * succeed.
     */
    public static RechargePayWayBlockLightCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is attached to viewGroup or whether viewGroup only
     * provides layout parameters.
     */
    public static RechargePayWayBlockLightCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargePayWayBlockLightCompBinding bind(View view, Object obj) {
        // Binds through the given component and casts to this type, so the view must come from the
        // light layout.
        return (RechargePayWayBlockLightCompBinding) ViewDataBinding.bind(obj, view, LayoutIds.recharge_pay_way_block_light_comp);
    }

    @Deprecated
    public static RechargePayWayBlockLightCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RechargePayWayBlockLightCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_pay_way_block_light_comp, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent or attachment, so the caller must add the returned root to a
     * container.
     */
    public static RechargePayWayBlockLightCompBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargePayWayBlockLightCompBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RechargePayWayBlockLightCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_pay_way_block_light_comp, null, false, obj);
    }
}
