/*
 * Gives typed access to the frame layout fl in the welfare_activity layout and offers static
 * factories that inflate the layout or bind an existing view. The short overloads substitute
 * DataBindingUtil's default component and forward to deprecated overloads, which call the library
 * with LayoutIds.welfare_activity. WelfareActivityBindingImpl fills the field.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_activity.
 */
public abstract class WelfareActivityBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once by the constructor from slot 1 of the subclass's binding array, which is the slot
     * that sViewsWithIds assigns to R.id.fl.
     */
    public final com.dz.foundation.ui.widget.DzFrameLayout fl;

    protected WelfareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzFrameLayout fl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
    }

    public static WelfareActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareActivityBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareActivityBinding>inflateInternal(inflater, LayoutIds.welfare_activity, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareActivityBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a view hierarchy itself.
        return androidx.databinding.ViewDataBinding.<WelfareActivityBinding>inflateInternal(inflater, LayoutIds.welfare_activity, null, false, component);
    }
    @Deprecated
    public static WelfareActivityBinding bind(View view, Object component) {
        return (WelfareActivityBinding) bind(component, view, LayoutIds.welfare_activity);
    }
}
