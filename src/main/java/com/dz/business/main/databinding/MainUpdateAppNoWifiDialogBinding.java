/*
 * Holds typed handles to the six named views of the main_update_app_no_wifi_dialog layout and
 * offers inflate and bind factories for it. Calls without a component take DataBindingUtil's
 * default one and go through the deprecated overloads, which hand the layout id to
 * ViewDataBinding; the resulting concrete binding passes the views to this constructor.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class MainUpdateAppNoWifiDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivHead;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDetermine;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * Unlike the update-app dialog binding there is no scroll container or mask view here, and
     * tvContent is a plain TextView rather than a DzTextView.
     */
    public MainUpdateAppNoWifiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzImageView ivHead
        , com.dz.foundation.ui.widget.DzTextView tvCancel
        , android.widget.TextView tvContent
        , com.dz.foundation.ui.widget.DzTextView tvDetermine
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDetermine = tvDetermine;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached.
        return ViewDataBinding.<MainUpdateAppNoWifiDialogBinding>inflateInternal(inflater, LayoutIds.main_update_app_no_wifi_dialog, null, false, component);
    }

    @NonNull
    public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component; root may be null, in which case attachToRoot has
        // no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainUpdateAppNoWifiDialogBinding>inflateInternal(inflater, LayoutIds.main_update_app_no_wifi_dialog, root, attachToRoot, component);
    }

    public static MainUpdateAppNoWifiDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainUpdateAppNoWifiDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The caller must pass the root view of this layout; the result is cast to this type.
        return (MainUpdateAppNoWifiDialogBinding)bind(component, view, LayoutIds.main_update_app_no_wifi_dialog);
    }
}
