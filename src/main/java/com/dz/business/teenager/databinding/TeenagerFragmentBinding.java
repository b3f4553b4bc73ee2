/*
 * Holds the typed view of the teenager_fragment layout and offers the ways to get a binding:
 * inflating the layout, or binding a root that is already inflated. The short inflate and bind
 * forms pass the default binding component on to the longer forms. The longer forms do the work
 * through ViewDataBinding with the layout id ToastUtils.teenager_fragment.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.ui.compoment.TeenagerModeComp;

import app.resource.ToastUtils;

/**
 * Typed views for the teenager_fragment layout: the teenager mode body with the turn-off button.
 */
public abstract class TeenagerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TeenagerModeComp teenagerMode;

    public TeenagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TeenagerModeComp teenagerMode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; the subclass passes in the view it found at the teenager_mode id.
        this.teenagerMode = teenagerMode;
    }

    public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TeenagerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is also added to root; root may be null when
        // attachToRoot is false.
        return ViewDataBinding.<TeenagerFragmentBinding>inflateInternal(inflater, ToastUtils.teenager_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeenagerFragmentBinding>inflateInternal(inflater, ToastUtils.teenager_fragment, null, false, component);
    }

    @Deprecated
    public static TeenagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this same layout; the cast gives this
        // binding type.
        return (TeenagerFragmentBinding)bind(component, view, ToastUtils.teenager_fragment);
    }
}
