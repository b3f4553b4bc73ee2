/*
 * Declares the binding for elvotec_open_push_permission_comp and exposes two DzImageViews and two
 * DzTextViews. The plain inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package com.dz.business.elvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.LayoutIds;

/**
 * Holds the four views of elvotec_open_push_permission_comp. The fields are final and set once, in
 * the constructor.
 */
public abstract class ElvotecOpenPushPermissionCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivClose;
    @NonNull
    public final DzImageView ivPush;
    @NonNull
    public final DzTextView tvDesc;
    @NonNull
    public final DzTextView tvOpen;
    /**
     * The views pair up by type, ivClose with ivPush and tvDesc with tvOpen. Swapping either pair
     * in a call still compiles but binds fields to the wrong views.
     */
    public ElvotecOpenPushPermissionCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivClose
        , DzImageView ivPush
        , DzTextView tvDesc
        , DzTextView tvOpen
    ) {
        // _localFieldCount is handed to ViewDataBinding as the number of observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivPush = ivPush;
        this.tvDesc = tvDesc;
        this.tvOpen = tvOpen;
    }
    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ElvotecOpenPushPermissionCompBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false.
     */
    public static ElvotecOpenPushPermissionCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ElvotecOpenPushPermissionCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElvotecOpenPushPermissionCompBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ElvotecOpenPushPermissionCompBinding>inflateInternal(inflater, LayoutIds.elvotec_open_push_permission_comp, root, attachToRoot, component);
    }
    @Deprecated
    public static ElvotecOpenPushPermissionCompBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        // Uses the same layout id as the other overloads, with a null root and no attaching.
        return ViewDataBinding.<ElvotecOpenPushPermissionCompBinding>inflateInternal(inflater, LayoutIds.elvotec_open_push_permission_comp, null, false, component);
    }
    @Deprecated
    public static ElvotecOpenPushPermissionCompBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ElvotecOpenPushPermissionCompBinding)bind(component, view, LayoutIds.elvotec_open_push_permission_comp);
    }
}
