/*
 * Typed holder for the style1_shelf_fragment layout, exposing the refresh layout, the recycler
 * view and the edit panel component as final fields; the root view itself is not a field here.
 * Subclasses resolve the views and pass them to the constructor. Callers obtain an instance
 * through the static inflate overloads or through bind on an existing view. The shorter overloads
 * fill in the default component and forward to the longer ones.
 */
package com.dz.business.styles.style1.databinding;

import app.resources5.LayoutIds;

public abstract class Style1ShelfFragmentBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.dz.business.shelf.ui.component.ShelfEditPanelComp bottomLayout;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;
    @androidx.annotation.NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

    /**
     * Views arrive in alphabetical field order (bottomLayout, drv, refreshLayout), and the
     * subclass's casts must keep that order.
     */
    public Style1ShelfFragmentBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount
    , com.dz.business.shelf.ui.component.ShelfEditPanelComp bottomLayout,
        com.dz.foundation.ui.view.recycler.DzRecyclerView drv,
        com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.drv = drv;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    public static Style1ShelfFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static Style1ShelfFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Forwards with no parent, so the returned view is not attached anywhere until the caller
        // adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Style1ShelfFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflation goes through ViewDataBinding.inflateInternal with this layout id, so the
        // result is the binding for style1_shelf_fragment.
        return androidx.databinding.ViewDataBinding.<Style1ShelfFragmentBinding>inflateInternal(inflater, LayoutIds.style1_shelf_fragment, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Style1ShelfFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<Style1ShelfFragmentBinding>inflateInternal(inflater, LayoutIds.style1_shelf_fragment, null, false, component);
    }
    public static Style1ShelfFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Style1ShelfFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // view should be the root of a style1_shelf_fragment tree for the cast to this type to
        // hold.
        return (Style1ShelfFragmentBinding)bind(component, view, LayoutIds.style1_shelf_fragment);
    }
}
