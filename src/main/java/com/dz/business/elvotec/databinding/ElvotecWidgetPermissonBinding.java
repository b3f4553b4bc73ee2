/*
 * Exposes the four views named below from the widget permission layout as final fields, with
 * static factories to inflate or bind that layout. The three short factories add DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding and cast what it returns.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import app.res6.LayoutIds;

/**
 * Views of LayoutIds.elvotec_widget_permisson.
 */
public abstract class ElvotecWidgetPermissonBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzTextView btnOk;
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    public final com.dz.foundation.ui.widget.DzLinearLayout llDialog;
    public final com.dz.foundation.ui.widget.DzTextView tvPlan1;

    /**
     * The subclass passes 0 for _localFieldCount, along with the views it located.
     */
    public ElvotecWidgetPermissonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView btnOk, com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzLinearLayout llDialog, com.dz.foundation.ui.widget.DzTextView tvPlan1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.llDialog = llDialog;
        this.tvPlan1 = tvPlan1;
    }

    /**
     * root supplies layout params; attachToRoot decides whether the new view is also added to it.
     */
    public static ElvotecWidgetPermissonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the view is not attached.
     */
    public static ElvotecWidgetPermissonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ElvotecWidgetPermissonBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElvotecWidgetPermissonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding for this layout id is of this class.
        return ((ElvotecWidgetPermissonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_widget_permisson, root, attachToRoot, component));
    }
    @Deprecated
    public static ElvotecWidgetPermissonBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ((ElvotecWidgetPermissonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_widget_permisson, null, false, component));
    }
    @Deprecated
    public static ElvotecWidgetPermissonBinding bind(View view, Object component) {
        // Finds the binding for an existing view under this layout id; a binding of another class
        // fails the cast.
        return (ElvotecWidgetPermissonBinding)bind(component, view, LayoutIds.elvotec_widget_permisson);
    }
}
