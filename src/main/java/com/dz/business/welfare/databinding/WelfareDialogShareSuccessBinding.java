/*
 * Holds the four views of LayoutIds.welfare_dialog_share_success as public final fields: a
 * constraint container, a Lottie animation view named ivAlert, an image view ivBg and a text view
 * tvTips. The static inflate overloads create the layout, and the bind overloads wrap one that is
 * already inflated. Both routes end in ViewDataBinding helpers, and the undeprecated forms fill in
 * DataBindingUtil's default component.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_dialog_share_success.
 */
public abstract class WelfareDialogShareSuccessBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzConstraintLayout clTips;
    /**
     * Typed as LottieAnimationView, so callers can start and control an animation on this field
     * directly.
     */
    public final com.airbnb.lottie.LottieAnimationView ivAlert;
    public final com.dz.foundation.ui.widget.DzImageView ivBg;
    public final com.dz.foundation.ui.widget.DzTextView tvTips;

    /**
     * _bindingComponent is passed on unchanged; it is whatever component the inflate or bind call
     * received.
     */
    protected WelfareDialogShareSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clTips
        , com.airbnb.lottie.LottieAnimationView ivAlert
        , com.dz.foundation.ui.widget.DzImageView ivBg
        , com.dz.foundation.ui.widget.DzTextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTips = clTips;
        this.ivAlert = ivAlert;
        this.ivBg = ivBg;
        this.tvTips = tvTips;
    }

    public static WelfareDialogShareSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a detached layout, since root is null and attachToRoot is false; the caller adds
     * getRoot() to a parent.
     */
    public static WelfareDialogShareSuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogShareSuccessBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareDialogShareSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogShareSuccessBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_share_success, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareDialogShareSuccessBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogShareSuccessBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_share_success, null, false, component);
    }
    @Deprecated
    public static WelfareDialogShareSuccessBinding bind(View view, Object component) {
        return (WelfareDialogShareSuccessBinding) bind(component, view, LayoutIds.welfare_dialog_share_success);
    }
}
