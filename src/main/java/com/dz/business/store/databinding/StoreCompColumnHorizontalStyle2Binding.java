/*
 * Declares the single list view of the horizontal style-2 column layout and the static ways to
 * inflate or bind it. The short overloads add DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads pass this layout's id to ViewDataBinding. A concrete
 * subclass supplies the list view.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreCompColumnHorizontalStyle2Binding extends ViewDataBinding {
    /**
     * The one view handle, set once in the constructor.
     */
    @NonNull
    public final DzRecyclerView rv;

    /**
     * Passes the component, root and local field count to the base and keeps the list view.
     */
    public StoreCompColumnHorizontalStyle2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, DzRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and attachToRoot false, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding bind(@NonNull View view) {
        // Binds an existing view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by this layout's id. attachToRoot true adds the tree to root.
        return ViewDataBinding.<StoreCompColumnHorizontalStyle2Binding>inflateInternal(inflater, LayoutIds.store_comp_column_horizontal_style2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must place the returned root.
        return ViewDataBinding.<StoreCompColumnHorizontalStyle2Binding>inflateInternal(inflater, LayoutIds.store_comp_column_horizontal_style2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnHorizontalStyle2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind gets this layout's id, and the result is cast to this class.
        return (StoreCompColumnHorizontalStyle2Binding)bind(component, view, LayoutIds.store_comp_column_horizontal_style2);
    }
}
