/*
 * Exposes an image view and two text views of LayoutIds.welfare_sign_in_item as public final
 * fields. A caller gets an instance by inflating the layout, optionally into a parent, or by
 * binding a view already inflated from it. Every path reaches a ViewDataBinding helper with that
 * layout id, and the undeprecated overloads add DataBindingUtil's default component before
 * delegating.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_sign_in_item.
 */
public abstract class WelfareSignInItemBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzImageView ivIconBg;
    public final com.dz.foundation.ui.widget.DzTextView tvAward;
    public final com.dz.foundation.ui.widget.DzTextView tvDay;

    /**
     * The fields are final and set once here, so a binding refers to the same three views for its
     * whole life.
     */
    protected WelfareSignInItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivIconBg
        , com.dz.foundation.ui.widget.DzTextView tvAward
        , com.dz.foundation.ui.widget.DzTextView tvDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconBg = ivIconBg;
        this.tvAward = tvAward;
        this.tvDay = tvDay;
    }

    public static WelfareSignInItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as passing a null parent and false, so the returned root gets no layout parameters from
     * a parent.
     */
    public static WelfareSignInItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareSignInItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareSignInItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareSignInItemBinding>inflateInternal(inflater, LayoutIds.welfare_sign_in_item, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareSignInItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareSignInItemBinding>inflateInternal(inflater, LayoutIds.welfare_sign_in_item, null, false, component);
    }
    @Deprecated
    public static WelfareSignInItemBinding bind(View view, Object component) {
        return (WelfareSignInItemBinding) bind(component, view, LayoutIds.welfare_sign_in_item);
    }
}
