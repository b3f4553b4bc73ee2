/*
 * Declares the view handles for the column convert-style layout and the static entry points that
 * inflate that layout or bind an existing view to it. The three-argument inflate, the one-argument
 * inflate and bind(View) each add the default binding component and forward to a deprecated
 * overload. That overload passes this layout's id to the ViewDataBinding base. A concrete subclass
 * supplies the already-cast view objects through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreCompColumnConvertStyleBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor from the view found under the
     * matching id.
     */
    @NonNull
    public final CardView cvHeader;
    @NonNull
    public final DzImageView ivVipBg;
    @NonNull
    public final DzRecyclerView rv;
    @NonNull
    public final DzTextView tvConvert;
    @NonNull
    public final DzSingleTextView tvSecondTitle;
    @NonNull
    public final DzSingleTextView tvTitle;

    /**
     * The local field count goes straight to the base class, and the six views arrive already cast
     * to their widget types.
     */
    public StoreCompColumnConvertStyleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cvHeader, DzImageView ivVipBg, DzRecyclerView rv,
            DzTextView tvConvert, DzSingleTextView tvSecondTitle, DzSingleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvHeader = cvHeader;
        this.ivVipBg = ivVipBg;
        this.rv = rv;
        this.tvConvert = tvConvert;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static StoreCompColumnConvertStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnConvertStyleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnConvertStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnConvertStyleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot reach the inflater unchanged. When attachToRoot is true, the
        // inflated tree is added to root.
        return ViewDataBinding.<StoreCompColumnConvertStyleBinding>inflateInternal(inflater, LayoutIds.store_comp_column_convert_style, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnConvertStyleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreCompColumnConvertStyleBinding>inflateInternal(inflater, LayoutIds.store_comp_column_convert_style, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnConvertStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given this layout's id, and its result is cast to this binding type.
        return (StoreCompColumnConvertStyleBinding)bind(component, view, LayoutIds.store_comp_column_convert_style);
    }
}
