/*
 * Declares the view handles for the column-free layout (countdown component, list, more link,
 * title and header view) and the static ways to inflate or bind it. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads give this layout's id to ViewDataBinding. The constructor receives the views from a
 * concrete subclass.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.ui.component.TimeCountDownComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzView;

import ui.fragments.LayoutIds;

public abstract class StoreCompColumnFreeBinding extends ViewDataBinding {
    /**
     * Views resolved from the column-free layout. tvMore is a plain TextView and vHeader a DzView,
     * while the title uses DzSingleTextView.
     */
    @NonNull
    public final TimeCountDownComp compTimeCount;
    @NonNull
    public final DzRecyclerView rv;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final DzSingleTextView tvTitle;
    @NonNull
    public final DzView vHeader;

    /**
     * Stores each view once and passes the binding component, root and local field count up to
     * ViewDataBinding.
     */
    public StoreCompColumnFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TimeCountDownComp compTimeCount, DzRecyclerView rv, TextView tvMore,
            DzSingleTextView tvTitle, DzView vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compTimeCount = compTimeCount;
        this.rv = rv;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.vHeader = vHeader;
    }

    @NonNull
    public static StoreCompColumnFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the root is
        // returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreCompColumnFreeBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout by id. With attachToRoot true the tree is added to root.
        return ViewDataBinding.<StoreCompColumnFreeBinding>inflateInternal(inflater, LayoutIds.store_comp_column_free, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is not attached to anything.
        return ViewDataBinding.<StoreCompColumnFreeBinding>inflateInternal(inflater, LayoutIds.store_comp_column_free, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StoreCompColumnFreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind receives this layout's id, and the result is cast to this class.
        return (StoreCompColumnFreeBinding)bind(component, view, LayoutIds.store_comp_column_free);
    }
}
