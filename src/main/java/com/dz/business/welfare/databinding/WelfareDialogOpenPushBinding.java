/*
 * Gives typed access to six views of the welfare_dialog_open_push layout, three image views and
 * three text views, with static factories to inflate that layout or bind a view inflated from it.
 * The short overloads add DataBindingUtil's default component and forward to deprecated overloads,
 * which call the library with LayoutIds.welfare_dialog_open_push. WelfareDialogOpenPushBindingImpl
 * supplies the views. The field names and types match WelfareDialogAddWidgetBinding, yet neither
 * class extends the other, so code written for one does not accept the other.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_dialog_open_push.
 */
public abstract class WelfareDialogOpenPushBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Comes from slot 1 of the subclass's array. The remaining fields take slots 2 to 6 in
     * declaration order, and slot 0 is kept for the root layout.
     */
    public final com.dz.foundation.ui.widget.DzImageView ivDismiss;
    public final com.dz.foundation.ui.widget.DzImageView ivPlan1Ic;
    public final com.dz.foundation.ui.widget.DzImageView ivPlan1TvIc;
    public final com.dz.foundation.ui.widget.DzTextView tvButton;
    public final com.dz.foundation.ui.widget.DzTextView tvPlan1;
    public final com.dz.foundation.ui.widget.DzTextView tvPlan1Content;

    protected WelfareDialogOpenPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivDismiss
        , com.dz.foundation.ui.widget.DzImageView ivPlan1Ic
        , com.dz.foundation.ui.widget.DzImageView ivPlan1TvIc
        , com.dz.foundation.ui.widget.DzTextView tvButton
        , com.dz.foundation.ui.widget.DzTextView tvPlan1
        , com.dz.foundation.ui.widget.DzTextView tvPlan1Content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDismiss = ivDismiss;
        this.ivPlan1Ic = ivPlan1Ic;
        this.ivPlan1TvIc = ivPlan1TvIc;
        this.tvButton = tvButton;
        this.tvPlan1 = tvPlan1;
        this.tvPlan1Content = tvPlan1Content;
    }

    public static WelfareDialogOpenPushBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogOpenPushBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogOpenPushBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareDialogOpenPushBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogOpenPushBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_open_push, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareDialogOpenPushBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogOpenPushBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_open_push, null, false, component);
    }
    @Deprecated
    public static WelfareDialogOpenPushBinding bind(View view, Object component) {
        // The cast holds only if the library maps this layout id to a WelfareDialogOpenPushBinding
        // subclass.
        return (WelfareDialogOpenPushBinding) bind(component, view, LayoutIds.welfare_dialog_open_push);
    }
}
