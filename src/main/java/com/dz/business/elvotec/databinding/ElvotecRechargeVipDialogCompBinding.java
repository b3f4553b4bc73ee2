/*
 * Gives typed, final fields for the views of the VIP recharge dialog layout, plus static factories
 * that inflate or bind that layout. The three short factories pass the default component from
 * DataBindingUtil to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding and cast the binding it returns. The concrete subclass locates each view and
 * supplies it to the constructor.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import com.dz.business.elvotec.ui.RechargeRightsComp;

import app.res6.LayoutIds;

/**
 * Typed access to the views of LayoutIds.elvotec_recharge_vip_dialog_comp. Each field is set once
 * in the constructor and never reassigned.
 */
public abstract class ElvotecRechargeVipDialogCompBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzButton btnAction;
    public final com.dz.foundation.ui.widget.DzLinearLayout clBottom;
    public final com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot;
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    public final com.dz.foundation.ui.widget.DzImageView ivTopBg;
    public final com.dz.foundation.ui.widget.DzNestedScrollView rechargeContent;
    public final RechargeRightsComp rightsComp;
    public final com.dz.foundation.ui.widget.DzTextView tvHours;
    public final com.dz.foundation.ui.widget.DzTextView tvMinutes;
    public final com.dz.foundation.ui.widget.DzTextView tvSeconds;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked; the
     * implementation in this package passes 0.
     */
    public ElvotecRechargeVipDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzButton btnAction, com.dz.foundation.ui.widget.DzLinearLayout clBottom
        , com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot, com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzImageView ivTopBg, com.dz.foundation.ui.widget.DzNestedScrollView rechargeContent
        , RechargeRightsComp rightsComp, com.dz.foundation.ui.widget.DzTextView tvHours
        , com.dz.foundation.ui.widget.DzTextView tvMinutes, com.dz.foundation.ui.widget.DzTextView tvSeconds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.clBottom = clBottom;
        this.compAgreementRoot = compAgreementRoot;
        this.ivClose = ivClose;
        this.ivTopBg = ivTopBg;
        this.rechargeContent = rechargeContent;
        this.rightsComp = rightsComp;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
    }

    /**
     * With attachToRoot false, root only supplies layout params. With true, the inflated view is
     * also added to root.
     */
    public static ElvotecRechargeVipDialogCompBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the inflated root is not attached and gets no layout params from a
     * parent.
     */
    public static ElvotecRechargeVipDialogCompBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from this layout; nothing new is inflated.
     */
    public static ElvotecRechargeVipDialogCompBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElvotecRechargeVipDialogCompBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for this layout id is of this class; otherwise it
        // throws ClassCastException.
        return ((ElvotecRechargeVipDialogCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_recharge_vip_dialog_comp, root, attachToRoot, component));
    }
    @Deprecated
    public static ElvotecRechargeVipDialogCompBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ((ElvotecRechargeVipDialogCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_recharge_vip_dialog_comp, null, false, component));
    }
    @Deprecated
    public static ElvotecRechargeVipDialogCompBinding bind(View view, Object component) {
        // The result is cast without a check, so a binding of another type throws
        // ClassCastException.
        return (ElvotecRechargeVipDialogCompBinding)bind(component, view, LayoutIds.elvotec_recharge_vip_dialog_comp);
    }
}
