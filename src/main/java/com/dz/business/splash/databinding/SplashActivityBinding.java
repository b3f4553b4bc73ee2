/*
 * Exposes the views of the splash_activity layout as typed final fields and supplies the static
 * entry points that create a binding for that layout or attach one to an existing view. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and forward to
 * their deprecated counterparts. Those counterparts make the inflateInternal or bind call with
 * SplashLayoutIds.splash_activity and cast the result to this type.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashLayoutIds;
import com.dz.business.splash.ui.component.SplashAdComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SplashActivityBinding extends ViewDataBinding {
    public final DzConstraintLayout clBottom;
    public final SplashAdComp compSplashAd;
    public final DzConstraintLayout dzRoot;
    public final Guideline guideline;
    public final DzImageView ivLogo;
    public final DzTextView tvCopyright;

    /**
     * Called by the generated subclass once it has located the views. Each field is assigned once
     * here and stays fixed for the life of the binding, and _localFieldCount is passed to
     * ViewDataBinding unchanged (the subclass passes 0).
     */
    public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout clBottom, SplashAdComp compSplashAd, DzConstraintLayout dzRoot, Guideline guideline, DzImageView ivLogo, DzTextView tvCopyright) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.compSplashAd = compSplashAd;
        this.dzRoot = dzRoot;
        this.guideline = guideline;
        this.ivLogo = ivLogo;
        this.tvCopyright = tvCopyright;
    }

    /**
     * Inflates a fresh copy of the layout. With attachToRoot true the new view is added to root;
     * with false the caller must add getRoot() itself.
     */
    public static SplashActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reaches the overload that passes a null parent and attachToRoot false, so the returned root
     * view is not yet in any hierarchy.
     */
    public static SplashActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static SplashActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the inflater producing a binding for splash_activity, the layout ID
        // passed in.
        return (SplashActivityBinding)ViewDataBinding.inflateInternal(inflater, SplashLayoutIds.splash_activity, root, attachToRoot, component);
    }

    @Deprecated
    public static SplashActivityBinding inflate(LayoutInflater inflater, Object component) {
        return (SplashActivityBinding)ViewDataBinding.inflateInternal(inflater, SplashLayoutIds.splash_activity, null, false, component);
    }

    @Deprecated
    public static SplashActivityBinding bind(View view, Object component) {
        return (SplashActivityBinding)ViewDataBinding.bind(component, view, SplashLayoutIds.splash_activity);
    }
}
