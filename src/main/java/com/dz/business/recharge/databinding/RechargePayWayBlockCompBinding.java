/*
 * Gives typed access to the five views of the pay-way block layout and supplies the static
 * factories that create or attach its binding. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with LayoutIds.recharge_pay_way_block_comp. The library returns
 * the binding registered for that layout, and the factory casts it to this type.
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

public abstract class RechargePayWayBlockCompBinding extends ViewDataBinding {
    public final DzImageView imgIcon;
    public final DzView imgPaySelectTag;
    public final DzConstraintLayout rlRoot;
    public final DzTextView tvPayWayName;
    public final DzTextView tvStuckInfo;

    /**
     * Stores views the subclass has already located. The int is handed to ViewDataBinding
     * unchanged, and RechargePayWayBlockCompBindingImpl passes 0 for it.
     */
    public RechargePayWayBlockCompBinding(Object obj, View view, int i, DzImageView imgIcon, DzView imgPaySelectTag, DzConstraintLayout rlRoot, DzTextView tvPayWayName, DzTextView tvStuckInfo) {
        super(obj, view, i);
        this.imgIcon = imgIcon;
        this.imgPaySelectTag = imgPaySelectTag;
        this.rlRoot = rlRoot;
        this.tvPayWayName = tvPayWayName;
        this.tvStuckInfo = tvStuckInfo;
    }

    /**
     * Binds a view that was already inflated, using the app-wide default component. The cast holds
     * only if the view is the root of this layout.
     */
    public static RechargePayWayBlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true, the inflated root is added to viewGroup. When z is false, viewGroup only
     * supplies layout parameters.
     */
    public static RechargePayWayBlockCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargePayWayBlockCompBinding bind(View view, Object obj) {
        return (RechargePayWayBlockCompBinding) ViewDataBinding.bind(obj, view, LayoutIds.recharge_pay_way_block_comp);
    }

    @Deprecated
    public static RechargePayWayBlockCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RechargePayWayBlockCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_pay_way_block_comp, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters until a
     * caller adds it to a parent.
     */
    public static RechargePayWayBlockCompBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargePayWayBlockCompBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RechargePayWayBlockCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_pay_way_block_comp, null, false, obj);
    }
}
