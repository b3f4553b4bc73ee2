/*
 * Declares the typed binding for the teenager password layout and exposes six views as public
 * final fields: a DzInputNumberView for the entered digits, a DzLinearLayout, three DzTextViews
 * and a DzTitleBar. The subclass constructor fills the fields once. The convenience factories pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads inflate or
 * bind ToastUtils.teenager_password_activity through ViewDataBinding and cast the result to this
 * class.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.teenager.ui.widget.DzInputNumberView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource.ToastUtils;

public abstract class TeenagerPasswordActivityBinding extends ViewDataBinding {

    @NonNull
    public final DzInputNumberView invPassword;
    @NonNull
    public final DzLinearLayout llReset;
    @NonNull
    public final DzTextView tvDec;
    @NonNull
    public final DzTextView tvDetermine;
    @NonNull
    public final DzTextView tvReset;
    /**
     * tvTitle is a DzTitleBar, not a text view, so callers use the title bar's API on it.
     */
    @NonNull
    public final DzTitleBar tvTitle;
    /**
     * The view parameters are in the same alphabetical order as the fields, and the subclass fills
     * each from its own slot number.
     */
    public TeenagerPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzInputNumberView invPassword
        , DzLinearLayout llReset
        , DzTextView tvDec
        , DzTextView tvDetermine
        , DzTextView tvReset
        , DzTitleBar tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invPassword = invPassword;
        this.llReset = llReset;
        this.tvDec = tvDec;
        this.tvDetermine = tvDetermine;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot decides whether the new tree is added to root or only takes its layout params
     * from root.
     */
    public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent and no attachment; an activity can then pass the resulting root view to
     * setContentView.
     */
    public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing inflated tree; it inflates nothing.
     */
    public static TeenagerPasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument deprecated form, so both use the
        // same layout id.
        return ViewDataBinding.<TeenagerPasswordActivityBinding>inflateInternal(inflater, ToastUtils.teenager_password_activity, root, attachToRoot, component);
    }
    @Deprecated
    public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeenagerPasswordActivityBinding>inflateInternal(inflater, ToastUtils.teenager_password_activity, null, false, component);
    }
    @Deprecated
    public static TeenagerPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast turns the base binding into this type so callers can reach the six view fields.
        return (TeenagerPasswordActivityBinding)bind(component, view, ToastUtils.teenager_password_activity);
    }
}
