/*
 * Gives typed access to a layout holding a StatusComponent and a DzRecyclerView, with static
 * factories that inflate that layout or bind to a view already inflated from it. Overloads without
 * a component forward DataBindingUtil.getDefaultComponent() to those that take one. Those call
 * ViewDataBinding with LayoutIds.store_book_style_grid_rank_comp and cast the result. Both view
 * fields are final and filled by the constructor from what the concrete subclass found.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreBookStyleGridRankCompBinding extends ViewDataBinding {
    public final StatusComponent compStatus;
    public final DzRecyclerView rv;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; compStatus and rv
     * are stored as given, without checks.
     */
    public StoreBookStyleGridRankCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StatusComponent compStatus, DzRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compStatus = compStatus;
        this.rv = rv;
    }

    public static StoreBookStyleGridRankCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleGridRankCompBinding bind(View view,
            Object component) {
        return (StoreBookStyleGridRankCompBinding)bind(component, view, LayoutIds.store_book_style_grid_rank_comp);
    }

    public static StoreBookStyleGridRankCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreBookStyleGridRankCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleGridRankCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (StoreBookStyleGridRankCompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_grid_rank_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreBookStyleGridRankCompBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and detached, so the caller must add the root view to a
        // container itself.
        return (StoreBookStyleGridRankCompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_grid_rank_comp, null, false, component);
    }
}
