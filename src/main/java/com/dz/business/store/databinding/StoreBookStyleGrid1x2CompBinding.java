/*
 * Gives typed access to a layout holding one DzRecyclerView, with static factories that either
 * inflate that layout or bind to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those
 * call ViewDataBinding with LayoutIds.store_book_style_grid_1x2_comp and cast the result to this
 * type. A concrete subclass builds the instance and hands the found view to the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import ui.fragments.LayoutIds;

public abstract class StoreBookStyleGrid1x2CompBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view found in the layout, so it cannot be swapped
     * later.
     */
    public final DzRecyclerView rv;

    public StoreBookStyleGrid1x2CompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public static StoreBookStyleGrid1x2CompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleGrid1x2CompBinding bind(View view,
            Object component) {
        // The cast relies on the binding created for this layout id being an instance of this
        // class.
        return (StoreBookStyleGrid1x2CompBinding)bind(component, view, LayoutIds.store_book_style_grid_1x2_comp);
    }

    public static StoreBookStyleGrid1x2CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreBookStyleGrid1x2CompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookStyleGrid1x2CompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (StoreBookStyleGrid1x2CompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_grid_1x2_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreBookStyleGrid1x2CompBinding inflate(LayoutInflater inflater,
            Object component) {
        return (StoreBookStyleGrid1x2CompBinding)ViewDataBinding.inflateInternal(inflater,
                LayoutIds.store_book_style_grid_1x2_comp, null, false, component);
    }
}
