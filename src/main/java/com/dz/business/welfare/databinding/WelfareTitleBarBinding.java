/*
 * Gives public final access to the two views of LayoutIds.welfare_title_bar, an image view and a
 * text view. The static inflate overloads create that layout, either into a parent or detached,
 * and the bind overloads wrap an existing root. The shorter forms add DataBindingUtil's default
 * component and forward to the deprecated forms, which call ViewDataBinding with the layout id.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_title_bar.
 */
public abstract class WelfareTitleBarBinding extends androidx.databinding.ViewDataBinding {
    /**
     * No listeners are attached here; callers wire their own click handling onto these views.
     */
    public final com.dz.foundation.ui.widget.DzImageView ivBack;
    public final com.dz.foundation.ui.widget.DzTextView tvRule;

    protected WelfareTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivBack
        , com.dz.foundation.ui.widget.DzTextView tvRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRule = tvRule;
    }

    public static WelfareTitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareTitleBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from the layout; no new views are created.
     */
    public static WelfareTitleBarBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareTitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareTitleBarBinding>inflateInternal(inflater, LayoutIds.welfare_title_bar, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareTitleBarBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareTitleBarBinding>inflateInternal(inflater, LayoutIds.welfare_title_bar, null, false, component);
    }
    @Deprecated
    public static WelfareTitleBarBinding bind(View view, Object component) {
        return (WelfareTitleBarBinding) bind(component, view, LayoutIds.welfare_title_bar);
    }
}
