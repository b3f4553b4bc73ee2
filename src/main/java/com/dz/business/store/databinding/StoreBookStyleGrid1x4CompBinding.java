/*
 * Gives typed access to a layout holding one DzRecyclerView, with static factories that inflate
 * that layout or bind to a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call ViewDataBinding
 * with LayoutIds.store_book_style_grid_1x4_comp and cast the result to this type. The concrete
 * subclass finds the view and passes it to the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreBookStyleGrid1x4CompBinding extends ViewDataBinding {
    /**
     * Final and assigned once, from the view the concrete subclass located.
     */
    public final DzRecyclerView rv;

    public StoreBookStyleGrid1x4CompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public static StoreBookStyleGrid1x4CompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleGrid1x4CompBinding bind(View view,
            Object component) {
        return (StoreBookStyleGrid1x4CompBinding)bind(component, view, LayoutIds.store_book_style_grid_1x4_comp);
    }

    public static StoreBookStyleGrid1x4CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreBookStyleGrid1x4CompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleGrid1x4CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (StoreBookStyleGrid1x4CompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_grid_1x4_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreBookStyleGrid1x4CompBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent and no attachment, the caller must add the returned root view to a
        // container itself.
        return (StoreBookStyleGrid1x4CompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_grid_1x4_comp, null, false, component);
    }
}
