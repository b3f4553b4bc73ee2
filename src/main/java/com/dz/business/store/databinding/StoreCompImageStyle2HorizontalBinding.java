/*
 * Gives typed access to the recycler view of the second-style horizontal image layout and holds
 * the factories that create or attach this binding. Each non-deprecated overload fills in
 * DataBindingUtil's default component and calls the matching deprecated one. That overload passes
 * the layout id to ViewDataBinding's bind or inflateInternal and casts the result to this type. A
 * subclass supplies rv through the constructor.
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

public abstract class StoreCompImageStyle2HorizontalBinding extends ViewDataBinding {
    /**
     * Recycler view of the layout, assigned once in the constructor and marked non-null.
     */
    @NonNull
    public final DzRecyclerView rv;

    public StoreCompImageStyle2HorizontalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzRecyclerView rv) {
        // _localFieldCount is how many observable fields the binding tracks; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    /**
     * Attaches a binding to a view that is already inflated, using the default component.
     */
    public static StoreCompImageStyle2HorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompImageStyle2HorizontalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompImageStyle2HorizontalBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id ties the view to this binding type; the cast expects the view to come from
        // this layout.
        return (StoreCompImageStyle2HorizontalBinding)bind(bindingComponent, view, LayoutIds.store_comp_image_style2_horizontal);
    }

    @NonNull
    @Deprecated
    public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters, and the caller adds
        // the returned view itself.
        return (StoreCompImageStyle2HorizontalBinding)inflateInternal(inflater, LayoutIds.store_comp_image_style2_horizontal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreCompImageStyle2HorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout parameters.
        return (StoreCompImageStyle2HorizontalBinding)inflateInternal(inflater, LayoutIds.store_comp_image_style2_horizontal, null, false, bindingComponent);
    }
}
