/*
 * Typed access to the TeenagerModeComp of the teenager_enter_teenager_mode_activity layout, with
 * static inflate and bind helpers. Each of the three plain helpers forwards to a deprecated
 * overload that takes a component, passing DataBindingUtil.getDefaultComponent(). Those overloads
 * do the work through ViewDataBinding, using the layout id from ToastUtils.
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
 * Typed views for the teenager_enter_teenager_mode_activity layout: the teenager mode body.
 */
public abstract class TeenagerEnterTeenagerModeActivityBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the subclass's mapped view. NonNull lets callers skip a
     * null check.
     */
    @NonNull
    public final TeenagerModeComp teenagerMode;

    public TeenagerEnterTeenagerModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TeenagerModeComp teenagerMode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teenagerMode = teenagerMode;
    }

    /**
     * Forwards to the four-argument form. root may be null, and attachToRoot true adds the new
     * view to it.
     */
    public static TeenagerEnterTeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller adds the returned view itself.
     */
    public static TeenagerEnterTeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TeenagerEnterTeenagerModeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated helpers still run through these overloads, so removing them would break
     * the three methods above.
     */
    @Deprecated
    public static TeenagerEnterTeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeenagerEnterTeenagerModeActivityBinding>inflateInternal(inflater, ToastUtils.teenager_enter_teenager_mode_activity, root, attachToRoot, component);
    }

    @Deprecated
    public static TeenagerEnterTeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeenagerEnterTeenagerModeActivityBinding>inflateInternal(inflater, ToastUtils.teenager_enter_teenager_mode_activity, null, false, component);
    }

    @Deprecated
    public static TeenagerEnterTeenagerModeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout to this type.
        return (TeenagerEnterTeenagerModeActivityBinding)bind(component, view, ToastUtils.teenager_enter_teenager_mode_activity);
    }
}
