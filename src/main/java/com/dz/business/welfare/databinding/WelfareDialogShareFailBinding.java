/*
 * Gives typed access to the five views of LayoutIds.welfare_dialog_share_fail through public final
 * fields: a constraint container, two image views and two text views. Callers either inflate the
 * layout with a static inflate method or wrap an existing root with bind. The short forms add
 * DataBindingUtil's default component and forward to the deprecated forms, which hand the layout
 * id to ViewDataBinding.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_dialog_share_fail.
 */
public abstract class WelfareDialogShareFailBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzConstraintLayout clTips;
    public final com.dz.foundation.ui.widget.DzImageView ivAlert;
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    public final com.dz.foundation.ui.widget.DzTextView tvShare;
    public final com.dz.foundation.ui.widget.DzTextView tvTips;

    /**
     * Stores the views in the order the subclass passes them; each field is final, so this is the
     * only place it is set.
     */
    protected WelfareDialogShareFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clTips
        , com.dz.foundation.ui.widget.DzImageView ivAlert
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzTextView tvShare
        , com.dz.foundation.ui.widget.DzTextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTips = clTips;
        this.ivAlert = ivAlert;
        this.ivClose = ivClose;
        this.tvShare = tvShare;
        this.tvTips = tvTips;
    }

    /**
     * With attachToRoot true the inflated layout is added to root at once; with false, root only
     * supplies layout parameters.
     */
    public static WelfareDialogShareFailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogShareFailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogShareFailBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareDialogShareFailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogShareFailBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_share_fail, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareDialogShareFailBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogShareFailBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_share_fail, null, false, component);
    }
    @Deprecated
    public static WelfareDialogShareFailBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return (WelfareDialogShareFailBinding) bind(component, view, LayoutIds.welfare_dialog_share_fail);
    }
}
