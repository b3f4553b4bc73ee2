/*
 * Declares the typed view references for the outside recharge panel, which has a money list, a
 * "more" row with an arrow, a divider, a coupon area and a pay-way list, and offers static ways to
 * get them. Every inflate and bind overload ends in a ViewDataBinding helper with the layout id
 * LayoutIds.recharge_panel_outside_comp. The helper returns the concrete binding for that layout,
 * and the overload casts it to this type. The overloads without a component argument fill in the
 * process-wide default component, and the overloads that take one are marked deprecated. The
 * fields are final and set once by the subclass constructor, so callers can read them straight
 * after inflation without null checks.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

public abstract class RechargePanelOutsideCompBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clCompCoupon;

    @NonNull
    public final com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon;

    @NonNull
    public final com.dz.foundation.ui.widget.DzView dzLine;

    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView imgArrow;

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout llMore;

    /**
     * The two recycler views are separate lists; rvMoney comes from slot 1 and rvPayWay from slot
     * 8.
     */
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvMore;

    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPayWayMore;

    // methods
    public RechargePanelOutsideCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clCompCoupon
        , com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon
        , com.dz.foundation.ui.widget.DzView dzLine
        , com.dz.foundation.ui.widget.DzImageView imgArrow
        , com.dz.foundation.ui.widget.DzConstraintLayout llMore
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay
        , com.dz.foundation.ui.widget.DzTextView tvMore
        , com.dz.foundation.ui.widget.DzTextView tvPayWayMore
        ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observable fields. The concrete
        // binding passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCompCoupon = clCompCoupon;
        this.compCoupon = compCoupon;
        this.dzLine = dzLine;
        this.imgArrow = imgArrow;
        this.llMore = llMore;
        this.rvMoney = rvMoney;
        this.rvPayWay = rvPayWay;
        this.tvMore = tvMore;
        this.tvPayWayMore = tvPayWayMore;
    }

    @NonNull
    public static RechargePanelOutsideCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set with DataBindingUtil.setDefaultComponent,
        // or null if none was set. Either value is passed through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargePanelOutsideCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and its layout_ attributes are
        // not turned into parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargePanelOutsideCompBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a tree inflated from this same layout. This method does not
        // inflate anything; it wraps the existing views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RechargePanelOutsideCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding as a ViewDataBinding, so the
        // cast is needed. With attachToRoot false, root only supplies layout params and the new
        // view is not added to it.
        return (RechargePanelOutsideCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_panel_outside_comp, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RechargePanelOutsideCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give the same detached result as the one-argument overload, but
        // with the caller's component.
        return (RechargePanelOutsideCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_panel_outside_comp, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RechargePanelOutsideCompBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding class to build, and the cast holds only if that class
        // is this one.
        return (RechargePanelOutsideCompBinding)bind(component, view, LayoutIds.recharge_panel_outside_comp);
    }
}
