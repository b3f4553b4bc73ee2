/*
 * Holds the typed bottom bar and pager of the teenager_mode_activity layout and offers the ways to
 * create the binding. The one- and three-argument inflate forms and the one-argument bind pass the
 * default binding component on to their longer forms. Those longer forms do the work through
 * ViewDataBinding with the layout id ToastUtils.teenager_mode_activity.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;
import com.dz.foundation.ui.view.navigation.BottomBarLayout;

import app.resource.ToastUtils;

/**
 * Typed views for the teenager_mode_activity layout: a ViewPager2 of the tab pages and the bottom bar.
 */
public abstract class TeenagerModeActivityBinding extends ViewDataBinding {

    @NonNull
    public final BottomBarLayout bottomBar;
    @NonNull
    public final ViewPager2 viewPager;

    public TeenagerModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomBarLayout bottomBar
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        // Both views are set once here, in the order the subclass passes them from its mapped
        // array: bottom bar first, then pager.
        this.viewPager = viewPager;
    }

    public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the new tree to root; the binding for the new tree is
        // returned either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TeenagerModeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeenagerModeActivityBinding>inflateInternal(inflater, ToastUtils.teenager_mode_activity, root, attachToRoot, component);
    }

    @Deprecated
    public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and the caller must add the root
        // view itself.
        return ViewDataBinding.<TeenagerModeActivityBinding>inflateInternal(inflater, ToastUtils.teenager_mode_activity, null, false, component);
    }

    @Deprecated
    public static TeenagerModeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout; the result is cast to
        // this type.
        return (TeenagerModeActivityBinding)bind(component, view, ToastUtils.teenager_mode_activity);
    }
}
