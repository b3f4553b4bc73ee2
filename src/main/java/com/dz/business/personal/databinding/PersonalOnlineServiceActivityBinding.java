/*
 * Gives typed access to two views of the online-service layout: a title bar and a frame layout
 * that serves as a content container. The bind and inflate factories use
 * LayoutIds.personal_online_service_activity. The overloads without a component forward with
 * DataBindingUtil's default component to the deprecated overloads, which cast what ViewDataBinding
 * returns.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzFrameLayout;

import app.res2.LayoutIds;

public abstract class PersonalOnlineServiceActivityBinding extends ViewDataBinding {
    public final DzFrameLayout contentRoot;
    public final DzTitleBar titleBar;

    /**
     * contentRoot comes before titleBar, the reverse of their slot order in the concrete class.
     */
    public PersonalOnlineServiceActivityBinding(Object bindingComponent, View view, int localFieldCount, DzFrameLayout contentRoot, DzTitleBar titleBar) {
        super(bindingComponent, view, localFieldCount);
        this.contentRoot = contentRoot;
        this.titleBar = titleBar;
    }

    /**
     * Binds an existing tree of this layout, using the default component.
     */
    public static PersonalOnlineServiceActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, viewGroup only supplies layout params, and the caller adds the
     * root.
     */
    public static PersonalOnlineServiceActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to ViewDataBinding.bind and casts the binding it returns.
     */
    @Deprecated
    public static PersonalOnlineServiceActivityBinding bind(View view, Object bindingComponent) {
        return (PersonalOnlineServiceActivityBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.personal_online_service_activity);
    }

    @Deprecated
    public static PersonalOnlineServiceActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (PersonalOnlineServiceActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_online_service_activity, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    public static PersonalOnlineServiceActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false to inflateInternal. This is the path the one-argument inflate
     * takes.
     */
    @Deprecated
    public static PersonalOnlineServiceActivityBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (PersonalOnlineServiceActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.personal_online_service_activity, null, false, bindingComponent);
    }
}
