/*
 * Gives typed access to seven views of the welfare_dialog_guide_share layout: a constraint layout
 * clTips, two image views and four text views. Static factories inflate the layout or bind an
 * existing view. The short overloads insert DataBindingUtil's default component and call
 * deprecated overloads, which pass LayoutIds.welfare_dialog_guide_share to the library.
 * WelfareDialogGuideShareBindingImpl supplies the views in the constructor's parameter order.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_dialog_guide_share.
 */
public abstract class WelfareDialogGuideShareBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Unlike the other fields, this one is a layout container; it is filled from slot 0 of the
     * subclass's mapped array.
     */
    public final com.dz.foundation.ui.widget.DzConstraintLayout clTips;
    public final com.dz.foundation.ui.widget.DzImageView ivAddGold;
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    public final com.dz.foundation.ui.widget.DzTextView tvAward;
    public final com.dz.foundation.ui.widget.DzTextView tvKd;
    public final com.dz.foundation.ui.widget.DzTextView tvShare;
    public final com.dz.foundation.ui.widget.DzTextView tvTips1;

    protected WelfareDialogGuideShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clTips
        , com.dz.foundation.ui.widget.DzImageView ivAddGold
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzTextView tvAward
        , com.dz.foundation.ui.widget.DzTextView tvKd
        , com.dz.foundation.ui.widget.DzTextView tvShare
        , com.dz.foundation.ui.widget.DzTextView tvTips1
    ) {
        // The assignments follow super() in parameter order. Every field is final, so none can be
        // swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTips = clTips;
        this.ivAddGold = ivAddGold;
        this.ivClose = ivClose;
        this.tvAward = tvAward;
        this.tvKd = tvKd;
        this.tvShare = tvShare;
        this.tvTips1 = tvTips1;
    }

    public static WelfareDialogGuideShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag pass through unchanged to LayoutInflater by way of
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogGuideShareBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogGuideShareBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareDialogGuideShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogGuideShareBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_guide_share, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareDialogGuideShareBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogGuideShareBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_guide_share, null, false, component);
    }
    @Deprecated
    public static WelfareDialogGuideShareBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout. The cast succeeds only if the library
        // maps this layout id to a WelfareDialogGuideShareBinding subclass.
        return (WelfareDialogGuideShareBinding) bind(component, view, LayoutIds.welfare_dialog_guide_share);
    }
}
