/*
 * Holds the icon and name views of one share item layout and offers static factories that inflate
 * or bind it. Each short factory adds the default component from DataBindingUtil and calls a
 * deprecated overload. That overload passes the layout id to ViewDataBinding and casts the binding
 * that comes back.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import app.res6.LayoutIds;

/**
 * Views of LayoutIds.elvotec_share_item_comp: an icon and a name.
 */
public abstract class ElvotecShareItemCompBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzImageView ivIcon;
    public final com.dz.foundation.ui.widget.DzTextView tvName;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public ElvotecShareItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivIcon, com.dz.foundation.ui.widget.DzTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * root gives layout params and, if attachToRoot is true, becomes the parent of the new view.
     */
    public static ElvotecShareItemCompBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent, so the inflated view stays detached.
     */
    public static ElvotecShareItemCompBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ElvotecShareItemCompBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElvotecShareItemCompBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Cast without a check; a binding of another class throws ClassCastException.
        return ((ElvotecShareItemCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_share_item_comp, root, attachToRoot, component));
    }
    @Deprecated
    public static ElvotecShareItemCompBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ((ElvotecShareItemCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_share_item_comp, null, false, component));
    }
    @Deprecated
    public static ElvotecShareItemCompBinding bind(View view, Object component) {
        // For a view that already exists: looks up its binding under this layout id and casts it.
        return (ElvotecShareItemCompBinding)bind(component, view, LayoutIds.elvotec_share_item_comp);
    }
}
