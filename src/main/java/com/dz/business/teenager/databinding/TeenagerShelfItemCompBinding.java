/*
 * Holds the typed cover image and name text of the teenager_shelf_item_comp layout, along with the
 * factory methods for the binding. Each short form fills in the default binding component and
 * calls a longer form. The longer forms inflate or bind using the layout id
 * ToastUtils.teenager_shelf_item_comp.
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

/**
 * Typed views for the teenager_shelf_item_comp layout: a book cover and its name.
 */
public abstract class TeenagerShelfItemCompBinding extends ViewDataBinding {

    @NonNull
    public final DzImageView ivBook;
    @NonNull
    public final DzTextView tvName;

    public TeenagerShelfItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivBook
        , DzTextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBook = ivBook;
        // Assigned once; the subclass supplies both views from its mapped view array, cover first,
        // then name.
        this.tvName = tvName;
    }

    public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; root may be null when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TeenagerShelfItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for the new tree's layout params; with attachToRoot true the
        // tree is also added to it.
        return ViewDataBinding.<TeenagerShelfItemCompBinding>inflateInternal(inflater, ToastUtils.teenager_shelf_item_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeenagerShelfItemCompBinding>inflateInternal(inflater, ToastUtils.teenager_shelf_item_comp, null, false, component);
    }

    @Deprecated
    public static TeenagerShelfItemCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of this layout; the cast returns the typed binding for
        // it.
        return (TeenagerShelfItemCompBinding)bind(component, view, ToastUtils.teenager_shelf_item_comp);
    }
}
