/*
 * Gives typed access to the two views of the order-setting layout: a DzRecyclerView and a
 * DzTitleBar held in the field tvTitle. The bind and inflate factories use
 * LayoutIds.personal_order_setting_activity. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding and cast the result.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res2.LayoutIds;

public abstract class PersonalOrderSettingActivityBinding extends ViewDataBinding {
    public final DzRecyclerView rv;
    /**
     * Despite the tv prefix, this field holds a DzTitleBar.
     */
    public final DzTitleBar tvTitle;

    /**
     * rv is the first parameter, although its slot in the concrete class comes after the title
     * bar's.
     */
    public PersonalOrderSettingActivityBinding(Object bindingComponent, View view, int localFieldCount, DzRecyclerView rv, DzTitleBar tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an existing tree of this layout, using the default component.
     */
    public static PersonalOrderSettingActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, viewGroup only supplies layout params.
     */
    public static PersonalOrderSettingActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to ViewDataBinding.bind and casts the binding it returns.
     */
    @Deprecated
    public static PersonalOrderSettingActivityBinding bind(View view, Object bindingComponent) {
        return (PersonalOrderSettingActivityBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.personal_order_setting_activity);
    }

    @Deprecated
    public static PersonalOrderSettingActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PersonalOrderSettingActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_order_setting_activity, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root comes back detached.
     */
    public static PersonalOrderSettingActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false to inflateInternal, which the one-argument inflate relies on.
     */
    @Deprecated
    public static PersonalOrderSettingActivityBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (PersonalOrderSettingActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_order_setting_activity, null, false, bindingComponent);
    }
}
