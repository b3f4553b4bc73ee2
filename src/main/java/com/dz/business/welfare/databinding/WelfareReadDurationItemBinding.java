/*
 * Binds the three views of LayoutIds.welfare_read_duration_item to public final fields: a plain
 * DzView named ivProgressCenter, plus text views tvAward and tvTime. The static inflate methods
 * create the layout, and bind wraps an existing one. All of them reach ViewDataBinding with that
 * layout id, and the undeprecated forms supply DataBindingUtil's default component.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_read_duration_item.
 */
public abstract class WelfareReadDurationItemBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzView ivProgressCenter;
    public final com.dz.foundation.ui.widget.DzTextView tvAward;
    public final com.dz.foundation.ui.widget.DzTextView tvTime;

    /**
     * The three views arrive already resolved and cast by the subclass; this constructor only
     * stores them.
     */
    protected WelfareReadDurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzView ivProgressCenter
        , com.dz.foundation.ui.widget.DzTextView tvAward
        , com.dz.foundation.ui.widget.DzTextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProgressCenter = ivProgressCenter;
        this.tvAward = tvAward;
        this.tvTime = tvTime;
    }

    /**
     * Passing a parent with attachToRoot false lets the root take its layout parameters from that
     * parent without being added to it.
     */
    public static WelfareReadDurationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareReadDurationItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareReadDurationItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareReadDurationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareReadDurationItemBinding>inflateInternal(inflater, LayoutIds.welfare_read_duration_item, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareReadDurationItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareReadDurationItemBinding>inflateInternal(inflater, LayoutIds.welfare_read_duration_item, null, false, component);
    }
    /**
     * The deprecated overloads do the actual work; the undeprecated ones only add the default
     * component before calling them.
     */
    @Deprecated
    public static WelfareReadDurationItemBinding bind(View view, Object component) {
        return (WelfareReadDurationItemBinding) bind(component, view, LayoutIds.welfare_read_duration_item);
    }
}
