/*
 * Holds direct references to the layout's two text views, tvAllow and tvReject, and offers static
 * ways to inflate or bind that layout. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take a component.
 * Those overloads pass this layout's id from LayoutIds to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import app.res6.LayoutIds;

/**
 * Views of LayoutIds.elvotec_push_guide_oppo.
 */
public abstract class ElvotecPushGuideOppoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final references, set once by the constructor from the views its subclass located.
     */
    public final com.dz.foundation.ui.widget.DzTextView tvAllow;
    public final com.dz.foundation.ui.widget.DzTextView tvReject;

    protected ElvotecPushGuideOppoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView tvAllow
        , com.dz.foundation.ui.widget.DzTextView tvReject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllow = tvAllow;
        this.tvReject = tvReject;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ElvotecPushGuideOppoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view itself.
     */
    public static ElvotecPushGuideOppoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ElvotecPushGuideOppoBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElvotecPushGuideOppoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ElvotecPushGuideOppoBinding>inflateInternal(inflater, LayoutIds.elvotec_push_guide_oppo, root, attachToRoot, component);
    }
    @Deprecated
    public static ElvotecPushGuideOppoBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<ElvotecPushGuideOppoBinding>inflateInternal(inflater, LayoutIds.elvotec_push_guide_oppo, null, false, component);
    }
    @Deprecated
    public static ElvotecPushGuideOppoBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ElvotecPushGuideOppoBinding) bind(component, view, LayoutIds.elvotec_push_guide_oppo);
    }
}
