/*
 * Exposes the three views of layout LayoutIds.welfare_dialog_receive_success (clBg, tvAward and
 * tvTomorrow) as public final fields, so callers reach them without findViewById. The static
 * inflate methods build that layout from an inflater, and the bind methods wrap a view already
 * inflated from it. Every path ends in a ViewDataBinding helper that resolves the binding for the
 * layout id. The shorter overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which take the component explicitly.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_dialog_receive_success.
 */
public abstract class WelfareDialogReceiveSuccessBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzConstraintLayout clBg;
    public final com.dz.foundation.ui.widget.DzTextView tvAward;
    public final com.dz.foundation.ui.widget.DzTextView tvTomorrow;

    /**
     * The subclass passes the views already found and cast; _localFieldCount is the number of
     * observable fields the binding will watch.
     */
    protected WelfareDialogReceiveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clBg
        , com.dz.foundation.ui.widget.DzTextView tvAward
        , com.dz.foundation.ui.widget.DzTextView tvTomorrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.tvAward = tvAward;
        this.tvTomorrow = tvTomorrow;
    }

    public static WelfareDialogReceiveSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    public static WelfareDialogReceiveSuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareDialogReceiveSuccessBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareDialogReceiveSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogReceiveSuccessBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_receive_success, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareDialogReceiveSuccessBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareDialogReceiveSuccessBinding>inflateInternal(inflater, LayoutIds.welfare_dialog_receive_success, null, false, component);
    }
    @Deprecated
    public static WelfareDialogReceiveSuccessBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout rather than creating new views; the cast
        // expects the binding resolved for the layout id to be of this type.
        return (WelfareDialogReceiveSuccessBinding) bind(component, view, LayoutIds.welfare_dialog_receive_success);
    }
}
