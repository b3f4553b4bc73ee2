/*
 * Declares the two recycler-view references of the single-gear outside panel, one for money
 * options and one for pay ways, and offers static ways to inflate or wrap that layout. Every
 * overload ends in a ViewDataBinding helper called with
 * LayoutIds.recharge_panel_outside_single_gear_comp2, and the helper's result is cast to this
 * type. The overloads without a component argument pass the default component from
 * DataBindingUtil. Both fields are final, are set by the subclass constructor, and can be read as
 * soon as inflation returns.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

public abstract class RechargePanelOutsideSingleGearComp2Binding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

    // methods
    public RechargePanelOutsideSingleGearComp2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay
        ) {
        // The count of observable fields to track is chosen by the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMoney = rvMoney;
        this.rvPayWay = rvPayWay;
    }

    @NonNull
    public static RechargePanelOutsideSingleGearComp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null if DataBindingUtil.setDefaultComponent was never
        // called. It is forwarded as is.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargePanelOutsideSingleGearComp2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached without parent-derived layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargePanelOutsideSingleGearComp2Binding bind(@NonNull android.view.View view) {
        // Wraps a view tree already inflated from this layout, so the view must be that layout's
        // root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RechargePanelOutsideSingleGearComp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to build layout params, and the caller must
        // add the returned root to a parent itself.
        return (RechargePanelOutsideSingleGearComp2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_panel_outside_single_gear_comp2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RechargePanelOutsideSingleGearComp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (RechargePanelOutsideSingleGearComp2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_panel_outside_single_gear_comp2, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RechargePanelOutsideSingleGearComp2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build, and the cast relies on
        // that being this class.
        return (RechargePanelOutsideSingleGearComp2Binding)bind(component, view, LayoutIds.recharge_panel_outside_single_gear_comp2);
    }
}
