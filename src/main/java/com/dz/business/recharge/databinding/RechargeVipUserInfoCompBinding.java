/*
 * Holds typed references to the avatar image, user id text and VIP state text of the
 * recharge_vip_user_info_comp layout, plus static factories to inflate or bind it. Each
 * convenience overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload resolves the layout through LayoutIds and casts the binding the library
 * returns.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

public abstract class RechargeVipUserInfoCompBinding extends ViewDataBinding {

    public final DzImageView imgUserIcon;

    public final DzTextView tvUserId;

    public final DzTextView tvVipState;

    /**
     * Stores the three views found by the concrete class. Passing 0 for the local field count
     * means no observable fields are registered.
     */
    public RechargeVipUserInfoCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzImageView imgUserIcon, DzTextView tvUserId,
            DzTextView tvVipState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserIcon = imgUserIcon;
        this.tvUserId = tvUserId;
        this.tvVipState = tvVipState;
    }

    public static RechargeVipUserInfoCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
     * layout parameters.
     */
    public static RechargeVipUserInfoCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipUserInfoCompBinding bind(View view,
            Object component) {
        return (RechargeVipUserInfoCompBinding)bind(component, view, LayoutIds.recharge_vip_user_info_comp);
    }

    @Deprecated
    public static RechargeVipUserInfoCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeVipUserInfoCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_user_info_comp, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, leaving the caller to place the returned
     * root view.
     */
    public static RechargeVipUserInfoCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipUserInfoCompBinding inflate(LayoutInflater inflater,
            Object component) {
        return (RechargeVipUserInfoCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_user_info_comp, null, false, component);
    }
}
