/*
 * Declares the typed holder for the main_activity layout: six public final view references, set
 * once by the constructor that a subclass calls after locating the views. The static inflate and
 * bind methods are the entry points. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with LayoutIds.main_activity so the data-binding mapper
 * selects the implementation for this layout.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.TouchInterceptorConstraintLayout;
import com.dz.business.main.ui.comp.KeepReadComp;
import com.dz.foundation.ui.view.navigation.BottomBarLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;

import app.res.LayoutIds;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final BottomBarLayout bottomBar;
    public final KeepReadComp compKeepRead;
    public final FrameLayout flPendant;
    public final DzLinearLayout llSpeedTip;
    public final TouchInterceptorConstraintLayout touchInterceptorContentView;
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged, and each view argument arrives
     * already located and cast by the subclass.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomBarLayout bottomBar, KeepReadComp compKeepRead, FrameLayout flPendant,
            DzLinearLayout llSpeedTip, TouchInterceptorConstraintLayout touchInterceptorContentView,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.compKeepRead = compKeepRead;
        this.flPendant = flPendant;
        this.llSpeedTip = llSpeedTip;
        this.touchInterceptorContentView = touchInterceptorContentView;
        this.viewPager = viewPager;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the
        // view takes root's layout parameters but is not added to it.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, LayoutIds.main_activity, root, attachToRoot, bindingComponent);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given and nothing is attached, so the inflated view gets no layout
        // parameters from a container.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, LayoutIds.main_activity, null, false, bindingComponent);
    }

    public static MainActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(View view,
            Object bindingComponent) {
        // Binding an existing view goes through the mapper, so the view's tag must be
        // "layout/main_activity_0" or DataBinderMapperImpl throws IllegalArgumentException.
        return (MainActivityBinding)bind(bindingComponent, view, LayoutIds.main_activity);
    }
}
