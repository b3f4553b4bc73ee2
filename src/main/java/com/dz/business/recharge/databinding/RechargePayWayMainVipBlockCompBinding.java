/*
 * Gives typed access to the four views of the main VIP pay-way block layout, whose root is a
 * linear layout rather than a constraint layout. Every static factory reaches ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with LayoutIds.recharge_pay_way_main_vip_block_comp. The
 * returned binding is cast to this type, and the concrete subclass supplies the views through the
 * constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

public abstract class RechargePayWayMainVipBlockCompBinding extends ViewDataBinding {
    public final DzImageView imgIcon;
    public final DzView imgPaySelectTag;
    public final DzLinearLayout llRoot;
    public final DzTextView tvPayWayName;

    /**
     * Takes views already resolved by the subclass. The int passes straight to ViewDataBinding,
     * and RechargePayWayMainVipBlockCompBindingImpl gives 0.
     */
    public RechargePayWayMainVipBlockCompBinding(Object obj, View view, int i, DzImageView imgIcon, DzView imgPaySelectTag, DzLinearLayout llRoot, DzTextView tvPayWayName) {
        super(obj, view, i);
        this.imgIcon = imgIcon;
        this.imgPaySelectTag = imgPaySelectTag;
        this.llRoot = llRoot;
        this.tvPayWayName = tvPayWayName;
    }

    /**
     * Binds with the default component. The view must be a root of this layout for the cast to
     * hold.
     */
    public static RechargePayWayMainVipBlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches the inflated root to viewGroup only when z is true. Otherwise viewGroup just shapes
     * the layout parameters.
     */
    public static RechargePayWayMainVipBlockCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargePayWayMainVipBlockCompBinding bind(View view, Object obj) {
        return (RechargePayWayMainVipBlockCompBinding) ViewDataBinding.bind(obj, view, LayoutIds.recharge_pay_way_main_vip_block_comp);
    }

    @Deprecated
    public static RechargePayWayMainVipBlockCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RechargePayWayMainVipBlockCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_pay_way_main_vip_block_comp, viewGroup, z, obj);
    }

    /**
     * Inflates detached and without a parent, so no layout parameters are set on the root.
     */
    public static RechargePayWayMainVipBlockCompBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargePayWayMainVipBlockCompBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RechargePayWayMainVipBlockCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_pay_way_main_vip_block_comp, null, false, obj);
    }
}
