/*
 * Gives typed access to the recycler view of the vertical image layout and holds the factories
 * that create or attach this binding. Each overload without a component adds DataBindingUtil's
 * default component and calls its deprecated twin. The twin hands the layout id to
 * ViewDataBinding's bind or inflateInternal and casts the result to this type. A subclass passes
 * in the recycler view.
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

public abstract class StoreCompImageVerticalBinding extends ViewDataBinding {
    /**
     * Recycler view of the vertical layout, assigned once and marked non-null.
     */
    @NonNull
    public final DzRecyclerView rv;

    public StoreCompImageVerticalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzRecyclerView rv) {
        // _localFieldCount counts the observable fields tracked by the binding; the subclass gives
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static StoreCompImageVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompImageVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCompImageVerticalBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Uses the layout id to tie the view to this binding type; the cast expects a view from
        // this layout.
        return (StoreCompImageVerticalBinding)bind(bindingComponent, view, LayoutIds.store_comp_image_vertical);
    }

    @NonNull
    @Deprecated
    public static StoreCompImageVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot false means root only supplies layout parameters, and the caller adds the
        // view.
        return (StoreCompImageVerticalBinding)inflateInternal(inflater, LayoutIds.store_comp_image_vertical, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreCompImageVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreCompImageVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the returned root is not attached anywhere.
        return (StoreCompImageVerticalBinding)inflateInternal(inflater, LayoutIds.store_comp_image_vertical, null, false, bindingComponent);
    }
}
