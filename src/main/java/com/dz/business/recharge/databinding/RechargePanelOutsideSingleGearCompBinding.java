/*
 * Declares the money and pay-way recycler views of the single-gear outside panel and the static
 * calls that inflate or wrap its layout. Each overload reaches a ViewDataBinding helper with
 * LayoutIds.recharge_panel_outside_single_gear_comp and casts the returned binding to this type.
 * The overloads without a component argument take the default component from DataBindingUtil. The
 * final fields are set once by the subclass constructor and are usable right after inflation.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

public abstract class RechargePanelOutsideSingleGearCompBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

    // methods
    public RechargePanelOutsideSingleGearCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay
        ) {
        // The subclass passes 0 here, so ViewDataBinding tracks no observable fields for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMoney = rvMoney;
        this.rvPayWay = rvPayWay;
    }

    @NonNull
    public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The component from getDefaultComponent is null unless one was set process-wide, and it
        // is forwarded unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and its layout_ attributes get no
        // parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargePanelOutsideSingleGearCompBinding bind(@NonNull android.view.View view) {
        // Does not inflate; the view must already be the root of this layout so the existing
        // children can be wrapped.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout params and the new tree is not
        // added to it.
        return (RechargePanelOutsideSingleGearCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_panel_outside_single_gear_comp, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RechargePanelOutsideSingleGearCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (RechargePanelOutsideSingleGearCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_panel_outside_single_gear_comp, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RechargePanelOutsideSingleGearCompBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the layout id resolves to this binding class.
        return (RechargePanelOutsideSingleGearCompBinding)bind(component, view, LayoutIds.recharge_panel_outside_single_gear_comp);
    }
}
