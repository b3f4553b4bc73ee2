/*
 * Gives typed access to the image view ivDismiss of the welfare_dialog_add_shelf layout and
 * provides static factories to inflate that layout or bind a view already inflated from it. The
 * short overloads supply DataBindingUtil's default component and forward to deprecated overloads,
 * which pass LayoutIds.welfare_dialog_add_shelf to the library.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_dialog_add_shelf.
 */
public abstract class WelfareDialogAddShelfBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's binding array. Slot 0 is the root layout, which this
     * class does not expose.
     */
    public final com.dz.foundation.ui.widget.DzImageView ivDismiss;

    protected WelfareDialogAddShelfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivDismiss
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDismiss = ivDismiss;
    }

    /**
     * LayoutInflater attaches the inflated view to root only when attachToRoot is true; otherwise
     * root only supplies layout params.
     */
    public static WelfareDialogAddShelfBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogAddShelfBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogAddShelfBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareDialogAddShelfBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogAddShelfBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_add_shelf, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareDialogAddShelfBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogAddShelfBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_add_shelf, null, false, component);
    }
    @Deprecated
    public static WelfareDialogAddShelfBinding bind(View view, Object component) {
        // The cast relies on the library resolving this layout id to a
        // WelfareDialogAddShelfBinding subclass.
        return (WelfareDialogAddShelfBinding) bind(component, view, LayoutIds.welfare_dialog_add_shelf);
    }
}
