/*
 * Declares the view holder for one VIP comment item, with a content text view and a name text view
 * as final fields. Its inflate overloads create a fresh item through
 * ViewDataBinding.inflateInternal, while bind wraps an existing view through ViewDataBinding.bind.
 * Both are keyed by this item layout's id and default to DataBindingUtil's component.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_vip_comment_item_comp. */
public abstract class RechargeVipCommentItemCompBinding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzTextView tvContent;
    public final com.dz.foundation.ui.widget.DzTextView tvName;

    /**
     * Content view first, name view second, matching the order in which the subclass casts them.
     * The int is the observed-field count for ViewDataBinding.
     */
    protected RechargeVipCommentItemCompBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzTextView tvName) {
        super(obj, view, i);
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    /**
     * Passing the parent with attachToRoot false applies its layout parameters without adding the
     * view.
     */
    public static RechargeVipCommentItemCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipCommentItemCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeVipCommentItemCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_vip_comment_item_comp, root, attachToRoot, component);
    }

    public static RechargeVipCommentItemCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipCommentItemCompBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeVipCommentItemCompBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_vip_comment_item_comp, null, false, component);
    }

    /**
     * Wraps an item view that was already inflated from this layout.
     */
    public static RechargeVipCommentItemCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipCommentItemCompBinding bind(View view, Object component) {
        return (RechargeVipCommentItemCompBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_vip_comment_item_comp);
    }
}
