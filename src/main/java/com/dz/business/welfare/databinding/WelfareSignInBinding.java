/*
 * Holds the two views of LayoutIds.welfare_sign_in, a DzRecyclerView and a DzTextView, as public
 * final fields. inflate builds that layout attached to a given parent, laid out against it, or
 * detached; bind wraps a view already inflated from it. Each path goes through ViewDataBinding,
 * and the undeprecated overloads only add DataBindingUtil's default component.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_sign_in.
 */
public abstract class WelfareSignInBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Nothing in this binding fills the list; callers set its adapter and data themselves.
     */
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvSignIn;
    public final com.dz.foundation.ui.widget.DzTextView tvSignIn;

    protected WelfareSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvSignIn
        , com.dz.foundation.ui.widget.DzTextView tvSignIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSignIn = rvSignIn;
        this.tvSignIn = tvSignIn;
    }

    public static WelfareSignInBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareSignInBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareSignInBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareSignInBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareSignInBinding>inflateInternal(inflater, LayoutIds.welfare_sign_in, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareSignInBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareSignInBinding>inflateInternal(inflater, LayoutIds.welfare_sign_in, null, false, component);
    }
    @Deprecated
    public static WelfareSignInBinding bind(View view, Object component) {
        // The returned binding is cast to this type, so the view must come from this layout.
        return (WelfareSignInBinding) bind(component, view, LayoutIds.welfare_sign_in);
    }
}
