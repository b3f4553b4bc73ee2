/*
 * Abstract binding type for shelf_add_book_item_comp, which holds its single id'd view, ivAdd, as
 * a final field. The short inflate and bind overloads supply DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those overloads inflate or bind against the layout id held in
 * ShelfResourceIds. ShelfAddBookItemCompBindingImpl looks up ivAdd by id and passes it to the
 * protected constructor.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

/**
 * Binding for the shelf_add_book_item_comp layout: one public field per view with an id.
 */
public abstract class ShelfAddBookItemCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivAdd;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because it
     * observes no fields.
     */
    protected ShelfAddBookItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dz.foundation.ui.widget.DzImageView ivAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
    }

    @NonNull
    public static ShelfAddBookItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShelfAddBookItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShelfAddBookItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfAddBookItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the new view is added to root. With a null
        // root, the view is returned unattached.
        return ViewDataBinding.<ShelfAddBookItemCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_add_book_item_comp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ShelfAddBookItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to the overload above with a null root and attachToRoot false.
        return ViewDataBinding.<ShelfAddBookItemCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_add_book_item_comp, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ShelfAddBookItemCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from shelf_add_book_item_comp.
        return (ShelfAddBookItemCompBinding) bind(bindingComponent, view, ShelfResourceIds.shelf_add_book_item_comp);
    }
}
