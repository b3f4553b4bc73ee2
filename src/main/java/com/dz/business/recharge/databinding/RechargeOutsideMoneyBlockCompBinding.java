/*
 * Declares the view holder for the outside money-block layout: a root container and four text
 * views, all final. Factories either inflate this layout through ViewDataBinding.inflateInternal
 * or attach to an existing view through ViewDataBinding.bind. The overloads that take no component
 * look up DataBindingUtil's default before delegating. Because the root container is exposed as a
 * field, callers can reach it directly.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_outside_money_block_comp. */
public abstract class RechargeOutsideMoneyBlockCompBinding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    public final com.dz.foundation.ui.widget.DzTextView tvCorner;
    public final com.dz.foundation.ui.widget.DzTextView tvDesc;
    public final com.dz.foundation.ui.widget.DzTextView tvMoney;
    public final com.dz.foundation.ui.widget.DzTextView tvMoneyGift;

    /**
     * Field order here must match the order in which the subclass casts its mapped views,
     * container first. The int is handed to ViewDataBinding unchanged.
     */
    protected RechargeOutsideMoneyBlockCompBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyGift) {
        super(obj, view, i);
        this.clRoot = clRoot;
        this.tvCorner = tvCorner;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvMoneyGift = tvMoneyGift;
    }

    /**
     * With attachToRoot true, the new root is added to root at once; with false, root only
     * supplies layout parameters.
     */
    public static RechargeOutsideMoneyBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeOutsideMoneyBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeOutsideMoneyBlockCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_outside_money_block_comp, root, attachToRoot, component);
    }

    /**
     * No parent is involved, so the returned root is detached and must be placed by the caller.
     */
    public static RechargeOutsideMoneyBlockCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeOutsideMoneyBlockCompBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeOutsideMoneyBlockCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_outside_money_block_comp, null, false, component);
    }

    public static RechargeOutsideMoneyBlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses views already inflated from this layout; the layout id tells the base class which
     * binding type to build.
     */
    @Deprecated
    public static RechargeOutsideMoneyBlockCompBinding bind(View view, Object component) {
        return (RechargeOutsideMoneyBlockCompBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_outside_money_block_comp);
    }
}
