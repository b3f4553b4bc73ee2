/*
 * Gives typed access to the splash_ad_comp layout by keeping the bottom spacer and both ad
 * components as final fields, and provides the static inflate and bind entry points. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads, which
 * inflate or bind SplashLayoutIds.splash_ad_comp and cast the result.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashLayoutIds;
import com.dz.business.splash.ui.component.SplashSelfAdComp;
import com.dz.business.splash.ui.component.SplashThirdAdComp;

public abstract class SplashAdCompBinding extends ViewDataBinding {
    public final Space bottomSpace;
    public final SplashSelfAdComp compSelfAd;
    public final SplashThirdAdComp compThirdAd;

    /**
     * Each field is set once by the generated subclass from the views it mapped, so the order of
     * the view arguments must match that subclass's casts.
     */
    public SplashAdCompBinding(Object _bindingComponent, View _root, int _localFieldCount, Space bottomSpace, SplashSelfAdComp compSelfAd, SplashThirdAdComp compThirdAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.compSelfAd = compSelfAd;
        this.compThirdAd = compThirdAd;
    }

    public static SplashAdCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Ends in the overload that passes a null parent and attachToRoot false, so the caller must
     * place getRoot() into a hierarchy.
     */
    public static SplashAdCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SplashAdCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashAdCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SplashAdCompBinding)ViewDataBinding.inflateInternal(inflater, SplashLayoutIds.splash_ad_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static SplashAdCompBinding inflate(LayoutInflater inflater, Object component) {
        return (SplashAdCompBinding)ViewDataBinding.inflateInternal(inflater, SplashLayoutIds.splash_ad_comp, null, false, component);
    }

    @Deprecated
    public static SplashAdCompBinding bind(View view, Object component) {
        // Binds an existing view that was inflated from splash_ad_comp; the cast relies on that
        // layout ID.
        return (SplashAdCompBinding)ViewDataBinding.bind(component, view, SplashLayoutIds.splash_ad_comp);
    }
}
