/*
 * Typed handle for the style1_shelf_book_header_comp layout, exposing its one view,
 * bookHeaderContainer, as a final field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads only fill in
 * the default component from DataBindingUtil. Subclasses find the view and pass it to the
 * constructor, which stores it once.
 */
package com.dz.business.styles.style1.databinding;

import app.resources5.LayoutIds;

public abstract class Style1ShelfBookHeaderCompBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzView bookHeaderContainer;

    /**
     * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields; the
     * subclass in this package passes 0.
     */
    public Style1ShelfBookHeaderCompBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount
    , com.dz.foundation.ui.widget.DzView bookHeaderContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookHeaderContainer = bookHeaderContainer;
    }

    @androidx.annotation.NonNull
    public static Style1ShelfBookHeaderCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static Style1ShelfBookHeaderCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Style1ShelfBookHeaderCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<Style1ShelfBookHeaderCompBinding>inflateInternal(inflater, LayoutIds.style1_shelf_book_header_comp, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Style1ShelfBookHeaderCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with false means the inflated view is returned unattached and no parent
        // layout parameters are applied to it.
        return androidx.databinding.ViewDataBinding.<Style1ShelfBookHeaderCompBinding>inflateInternal(inflater, LayoutIds.style1_shelf_book_header_comp, null, false, component);
    }
    public static Style1ShelfBookHeaderCompBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Style1ShelfBookHeaderCompBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so view is expected to be the root of a
        // style1_shelf_book_header_comp tree.
        return (Style1ShelfBookHeaderCompBinding)bind(component, view, LayoutIds.style1_shelf_book_header_comp);
    }
}
