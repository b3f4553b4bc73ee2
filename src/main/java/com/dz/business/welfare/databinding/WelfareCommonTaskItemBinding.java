/*
 * Gives typed access to six views of the welfare_common_task_item layout: an award image, a
 * read-duration component, and four text views for the award number, button, subtitle and title.
 * Static factories inflate the layout or bind an existing view. The short overloads add
 * DataBindingUtil's default component and forward to deprecated ones, which call the library with
 * the layout id. WelfareCommonTaskItemBindingImpl supplies the views in constructor order.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import app.res4.LayoutIds;

/**
 * Views of LayoutIds.welfare_common_task_item.
 */
public abstract class WelfareCommonTaskItemBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzImageView ivAward;
    /**
     * Unlike the other fields, this one has the module's own WelfareReadDurationComp type rather
     * than a plain widget. The subclass casts slot 1 to that class, and the cast throws
     * ClassCastException if the layout holds a different view there.
     */
    public final com.dz.business.welfare.ui.component.WelfareReadDurationComp readDuration;
    public final com.dz.foundation.ui.widget.DzTextView tvAwardNumber;
    public final com.dz.foundation.ui.widget.DzTextView tvButton;
    public final com.dz.foundation.ui.widget.DzTextView tvSubtitle;
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    protected WelfareCommonTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivAward
        , com.dz.business.welfare.ui.component.WelfareReadDurationComp readDuration
        , com.dz.foundation.ui.widget.DzTextView tvAwardNumber
        , com.dz.foundation.ui.widget.DzTextView tvButton
        , com.dz.foundation.ui.widget.DzTextView tvSubtitle
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        // All six fields are final and are assigned right after super(), so they never change
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAward = ivAward;
        this.readDuration = readDuration;
        this.tvAwardNumber = tvAwardNumber;
        this.tvButton = tvButton;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static WelfareCommonTaskItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged; only the component is
        // defaulted.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareCommonTaskItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WelfareCommonTaskItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelfareCommonTaskItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareCommonTaskItemBinding>inflateInternal(inflater, LayoutIds.welfare_common_task_item, root, attachToRoot, component);
    }
    @Deprecated
    public static WelfareCommonTaskItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<WelfareCommonTaskItemBinding>inflateInternal(inflater, LayoutIds.welfare_common_task_item, null, false, component);
    }
    @Deprecated
    public static WelfareCommonTaskItemBinding bind(View view, Object component) {
        return (WelfareCommonTaskItemBinding) bind(component, view, LayoutIds.welfare_common_task_item);
    }
}
