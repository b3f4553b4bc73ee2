/*
 * Typed access to a constraint layout and the add image of the
 * style1_shelf_add_book_item_list_comp layout, with static inflate and bind helpers. Each helper
 * uses the default binding component and the layout id from LayoutIds. The subclass hands the two
 * views to the constructor, which keeps them in final fields.
 */
package com.dz.business.styles.style1.databinding;

import app.resources5.LayoutIds;

/**
 * Base type for the add-book list item layout (root and the add image).
 */
public abstract class Style1ShelfAddBookItemListCompBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Exposed by its id; NonNull lets callers use it without a null check.
     */
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivAdd;

    /**
     * _localFieldCount counts the observable fields the subclass watches; the two views follow in
     * mapped order.
     */
    public Style1ShelfAddBookItemListCompBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount
    , com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzImageView ivAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAdd = ivAdd;
    }

    /**
     * root may be null; with attachToRoot true the inflated view is added to it.
     */
    @androidx.annotation.NonNull
    public static Style1ShelfAddBookItemListCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<Style1ShelfAddBookItemListCompBinding>inflateInternal(inflater, LayoutIds.style1_shelf_add_book_item_list_comp, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the form above with a null root and attachToRoot false, so the caller places the
     * view.
     */
    @androidx.annotation.NonNull
    public static Style1ShelfAddBookItemListCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<Style1ShelfAddBookItemListCompBinding>inflateInternal(inflater, LayoutIds.style1_shelf_add_book_item_list_comp, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, then casts the result to this type.
     */
    public static Style1ShelfAddBookItemListCompBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (Style1ShelfAddBookItemListCompBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, LayoutIds.style1_shelf_add_book_item_list_comp);
    }
}
