/*
 * Gives callers typed handles to the five views of LayoutIds.store_column_title_comp: a title, a
 * second title, and an action row made of a text and an image. Static factories create instances.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers read the public final view fields right after
 * creation, and this type holds no other state.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreColumnTitleCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivAction;

    @NonNull
    public final DzLinearLayout llAction;

    @NonNull
    public final DzTextView tvAction;

    @NonNull
    public final DzSingleTextView tvSecondTitle;

    @NonNull
    public final DzSingleTextView tvTitle;

    /**
     * Stores each view exactly as passed. The caller must have already located and cast them.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    public StoreColumnTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DzImageView ivAction, DzLinearLayout llAction, DzTextView tvAction, DzSingleTextView tvSecondTitle,
        DzSingleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAction = ivAction;
        this.llAction = llAction;
        this.tvAction = tvAction;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * With no parent and no attaching, the root's XML layout params are not resolved against any
     * container. Use the three-argument overload when the view will live inside a ViewGroup.
     */
    public static StoreColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // The cast assumes this layout id resolves to a binding of this class. Any other binding
        // type behind the id would throw ClassCastException here.
        return (StoreColumnTitleCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_column_title_comp, null, false, component);
    }

    /**
     * With attachToParent true, the inflated root is added to parent. With false, parent only
     * supplies layout params, and the caller must add the root itself.
     */
    public static StoreColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreColumnTitleCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, Object component) {
        return (StoreColumnTitleCompBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.store_column_title_comp, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one. The view must
     * come from LayoutIds.store_column_title_comp for the cast below to hold.
     */
    public static StoreColumnTitleCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreColumnTitleCompBinding bind(@NonNull View view, Object component) {
        return (StoreColumnTitleCompBinding)ViewDataBinding.bind(component, view, LayoutIds.store_column_title_comp);
    }
}
