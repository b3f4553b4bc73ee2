/*
 * Declares the typed view handles for the update-app dialog layout and the static entry points
 * that create or attach a binding for it. Each inflate and bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload calls the ViewDataBinding helper with the main_update_app_dialog layout id, and the
 * concrete subclass supplies the views through the constructor.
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
public abstract class MainUpdateAppDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivHead;
    @NonNull
    public final com.dz.foundation.ui.widget.DzNestedScrollView layoutContent;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDetermine;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView viewMask;

    /**
     * Views arrive already cast and are stored as final fields, so they stay fixed for the
     * binding's life; _localFieldCount is the number of observable fields the base class tracks.
     */
    public MainUpdateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzImageView ivHead
        , com.dz.foundation.ui.widget.DzNestedScrollView layoutContent
        , com.dz.foundation.ui.widget.DzTextView tvCancel
        , android.widget.TextView tvContent
        , com.dz.foundation.ui.widget.DzTextView tvDetermine
        , com.dz.foundation.ui.widget.DzTextView tvTitle
        , com.dz.foundation.ui.widget.DzView viewMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.layoutContent = layoutContent;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDetermine = tvDetermine;
        this.tvTitle = tvTitle;
        this.viewMask = viewMask;
    }

    @NonNull
    public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false inflates a detached view tree; the caller
        // must add the root view to a window or container itself.
        return ViewDataBinding.<MainUpdateAppDialogBinding>inflateInternal(inflater, LayoutIds.main_update_app_dialog, null, false, component);
    }

    @NonNull
    public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<MainUpdateAppDialogBinding>inflateInternal(inflater, LayoutIds.main_update_app_dialog, root, attachToRoot, component);
    }

    public static MainUpdateAppDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainUpdateAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of main_update_app_dialog; the cast relies on the
        // binding class registered for that layout id.
        return (MainUpdateAppDialogBinding)bind(component, view, LayoutIds.main_update_app_dialog);
    }
}
