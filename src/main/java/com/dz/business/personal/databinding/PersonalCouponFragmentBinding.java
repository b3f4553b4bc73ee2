/*
 * Provides typed access to the refresh layout and list of the personal_coupon_fragment layout.
 * Inflate overloads call ViewDataBinding.inflateInternal with that layout id, and bind overloads
 * wrap an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The two views are passed to the constructor and kept in final fields.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res2.LayoutIds;

public abstract class PersonalCouponFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DzSmartRefreshLayout dzRefreshLayout;
    @NonNull
    public final DzRecyclerView rvList;

    /**
     * The refresh layout comes first and the list second; the field types differ, so a swap fails
     * to compile.
     */
    public PersonalCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzSmartRefreshLayout dzRefreshLayout, DzRecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dzRefreshLayout = dzRefreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then takes the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the tree to root. With false, root only
        // provides layout parameters.
        return ViewDataBinding.<PersonalCouponFragmentBinding>inflateInternal(inflater, LayoutIds.personal_coupon_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and false, so the caller must attach the result.
        return ViewDataBinding.<PersonalCouponFragmentBinding>inflateInternal(inflater, LayoutIds.personal_coupon_fragment, null, false, component);
    }

    public static PersonalCouponFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up with this layout id via ViewDataBinding.bind and casts it.
        return (PersonalCouponFragmentBinding)bind(component, view, LayoutIds.personal_coupon_fragment);
    }
}
