/*
 * Holds the four typed text views of the teenager_transfinite_dialog_comp layout (title, text,
 * cancel and sure) and the factory methods for them. The short inflate and bind forms fill in the
 * default binding component and call the longer forms. The longer forms inflate or bind through
 * ViewDataBinding with the layout id ToastUtils.teenager_transfinite_dialog_comp.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.resource.ToastUtils;

/**
 * Typed views for the teenager_transfinite_dialog_comp layout: title, text and the two buttons.
 */
public abstract class TeenagerTransfiniteDialogCompBinding extends ViewDataBinding {

    @NonNull
    public final DzTextView tvTitle;
    @NonNull
    public final DzTextView tvDec;
    @NonNull
    public final DzTextView tvCancel;
    @NonNull
    public final DzTextView tvSure;

    /**
     * The subclass passes the four views in this same order: title, text, cancel, sure. Swapping
     * two of them would bind the wrong views to these fields.
     */
    public TeenagerTransfiniteDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzTextView tvTitle
        , DzTextView tvDec
        , DzTextView tvCancel
        , DzTextView tvSure
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDec = tvDec;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the tree to root only when attachToRoot is true; root may be null otherwise.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TeenagerTransfiniteDialogCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeenagerTransfiniteDialogCompBinding>inflateInternal(inflater, ToastUtils.teenager_transfinite_dialog_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached and gets no layout params from
        // a parent.
        return ViewDataBinding.<TeenagerTransfiniteDialogCompBinding>inflateInternal(inflater, ToastUtils.teenager_transfinite_dialog_comp, null, false, component);
    }

    @Deprecated
    public static TeenagerTransfiniteDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout; the result is cast to
        // this type.
        return (TeenagerTransfiniteDialogCompBinding)bind(component, view, ToastUtils.teenager_transfinite_dialog_comp);
    }
}
