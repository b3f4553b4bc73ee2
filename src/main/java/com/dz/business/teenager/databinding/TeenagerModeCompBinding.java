/*
 * Declares the typed binding for the teenager-mode component layout and exposes its nine views,
 * two DzImageViews and seven DzTextViews, as public final fields. A subclass constructor fills the
 * fields once, and nothing here reassigns them. Each static factory without a component argument
 * passes DataBindingUtil's default component to the matching deprecated overload. That overload
 * asks ViewDataBinding to inflate or bind the layout resource ToastUtils.teenager_mode_comp and
 * casts the result to this type.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource.ToastUtils;

public abstract class TeenagerModeCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivBack;
    @NonNull
    public final DzImageView ivHead;
    @NonNull
    public final DzTextView tvAgreement;
    @NonNull
    public final DzTextView tvContent1;
    @NonNull
    public final DzTextView tvContent2;
    @NonNull
    public final DzTextView tvContent3;
    @NonNull
    public final DzTextView tvContent4;
    @NonNull
    public final DzTextView tvDetermine;
    @NonNull
    public final DzTextView tvTeenagerMode;
    /**
     * The view parameters come in the same alphabetical order as the fields, not in layout order.
     * The subclass maps each one from its own slot number, and it passes 0 for _localFieldCount
     * because nothing observable is tracked.
     */
    public TeenagerModeCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivBack
        , DzImageView ivHead
        , DzTextView tvAgreement
        , DzTextView tvContent1
        , DzTextView tvContent2
        , DzTextView tvContent3
        , DzTextView tvContent4
        , DzTextView tvDetermine
        , DzTextView tvTeenagerMode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.tvAgreement = tvAgreement;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvDetermine = tvDetermine;
        this.tvTeenagerMode = tvTeenagerMode;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout params for the new root view, as with LayoutInflater.
     */
    public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
     * view have no parent to resolve against.
     */
    public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree that has already been inflated, instead of inflating a new copy of the
     * layout.
     */
    public static TeenagerModeCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeenagerModeCompBinding>inflateInternal(inflater, ToastUtils.teenager_mode_comp, root, attachToRoot, component);
    }
    @Deprecated
    public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeenagerModeCompBinding>inflateInternal(inflater, ToastUtils.teenager_mode_comp, null, false, component);
    }
    @Deprecated
    public static TeenagerModeCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the cast narrows it to this binding type for
        // callers.
        return (TeenagerModeCompBinding)bind(component, view, ToastUtils.teenager_mode_comp);
    }
}
