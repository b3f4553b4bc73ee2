/*
 * Declares the views of a pay-way item, which has an icon, a select marker, a name text and a
 * second text line under a root constraint layout, along with the static calls that inflate or
 * wrap the layout. Every overload reaches a ViewDataBinding helper with
 * LayoutIds.recharge_pay_way_block_comp2, and the helper's result is cast to this type. The
 * overloads without a component argument use DataBindingUtil's default component. Unlike the panel
 * bindings, the root itself is a public field here, rlRoot, so callers can act on the whole item
 * through it.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

public abstract class RechargePayWayBlockComp2Binding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView imgIcon;

    @NonNull
    public final com.dz.foundation.ui.widget.DzView imgPaySelectTag;

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout rlRoot;

    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPayWayName;

    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvStuckInfo;

    // methods
    public RechargePayWayBlockComp2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView imgIcon
        , com.dz.foundation.ui.widget.DzView imgPaySelectTag
        , com.dz.foundation.ui.widget.DzConstraintLayout rlRoot
        , com.dz.foundation.ui.widget.DzTextView tvPayWayName
        , com.dz.foundation.ui.widget.DzTextView tvStuckInfo
        ) {
        // The subclass passes 0 observable fields, so no change tracking is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgPaySelectTag = imgPaySelectTag;
        this.rlRoot = rlRoot;
        this.tvPayWayName = tvPayWayName;
        this.tvStuckInfo = tvStuckInfo;
    }

    @NonNull
    public static RechargePayWayBlockComp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set process-wide, and it is forwarded as
        // is.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargePayWayBlockComp2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the item's root comes back detached and without
        // parent-derived layout params. For list use, the three-argument overload with the list as
        // root and false keeps those params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargePayWayBlockComp2Binding bind(@NonNull android.view.View view) {
        // Wraps existing views and inflates none; the view must be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RechargePayWayBlockComp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root to a parent itself.
        return (RechargePayWayBlockComp2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_pay_way_block_comp2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RechargePayWayBlockComp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (RechargePayWayBlockComp2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_pay_way_block_comp2, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RechargePayWayBlockComp2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast succeeds only if that class is
        // this one.
        return (RechargePayWayBlockComp2Binding)bind(component, view, LayoutIds.recharge_pay_way_block_comp2);
    }
}
